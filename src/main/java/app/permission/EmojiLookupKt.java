/*
 * Maps a single word to a fixed list of candidate emoji strings through one static lookup. The
 * word is upper-cased with root-locale rules and then matched against the labels of a string
 * switch, where several word forms can share one result list. Any word that is not listed yields
 * null rather than an empty list. The class holds no state, so calls are independent and need no
 * setup or ordering.
 */
package app.permission;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

/**
 * Declared abstract and given only a static method, so it is not instantiated; callers use
 * EmojiLookupKt.emojisFor(word) directly. The raw List return type gives callers an
 * unparameterized list, though every element the switch places in it is a String.
 */
public abstract class EmojiLookupKt
{
    /**
     * Looks up the candidate emoticons for a single word. The word is matched case-insensitively.
     *
     * @return 	The candidate emoticons for the given key, or null when the key is not known
     */

    public static List emojisFor(String key ) {
        // A null key fails here with an exception before any lookup, so null never reaches the
        // switch; the parameter name reported in that error is the Kotlin receiver placeholder
        // rather than key.
        Intrinsics.checkNotNullParameter(key, "<this>");
        String uK = key.toUpperCase(java.util.Locale.ROOT);
        // String.toUpperCase never returns null, so this check always passes.
        Intrinsics.checkNotNullExpressionValue(uK, "toUpperCase(...)");
        // Java switches on a String by hash code followed by equals, so matching is exact on the
        // upper-cased key. For example, "Trees" becomes "TREES" and returns three candidates,
        // while "Peaches" becomes "PEACHES", which has no label, and returns null. No stemming or
        // plural handling is done. Duplicate case labels are a compile error, so each word belongs
        // to exactly one group, and adding a word that is already present elsewhere will not
        // build.
        switch (uK) {
            case "ARTIST":
            case "ARTISTS":
            case "PAINT":
            case "PAINTERS":
            	// The labels above fall through to one return, so ARTIST, ARTISTS, PAINT and
            	// PAINTERS all give the same one-element list, while PAINTER, which is not a
            	// label, gives null. With one argument, listOf builds a singleton list, which
            	// rejects add and remove.
            	return CollectionsKt.listOf("\uD83C\uDFA8");
                
            case "HEART":
            case "HEARTS":
            	return CollectionsKt.listOf("\u2764\ufe0f");

            case "TREE":
            case "TREES":
            case "FOREST":
            case "FORESTS":
            	// listOf over an array returns a fixed-size list backed by the array created on
            	// this call, so each call allocates a new list whose size equals the array length,
            	// here three. The size counts strings, not chars: one entry can have a String
            	// length greater than one.
            	return CollectionsKt.listOf(new String[]{"\uD83C\uDF34","\uD83C\uDF33","\uD83C\uDF32"}); 

            case "SNOW":
            case "SNOWY":
            case "SNOWIER":
            case "SNOWIEST":
                return CollectionsKt.listOf(new String[]{"\u2744\ufe0f","\u2603\ufe0f","\u26c4"});

            case "KOALA":
            case "KOALAS":
                return CollectionsKt.listOf("\uD83D\uDC28");

            case "FRUIT":
            case "FRUITS":
            case "FRUITY":
            case "FRUITIER":
            case "FRUITIEST":
            case "FRUITAGE":
                // FRUIT and its derived forms return seven candidates. Some of these strings are
                // also the single result of later cases such as LEMON and GRAPE, so a
                // fruit-specific word and the general word can yield overlapping output.
                return CollectionsKt.listOf(new String[]{"\uD83C\uDF49","\uD83C\uDF51","\uD83C\uDF4B","\uD83C\uDF47","\uD83C\uDF4C","\uD83E\uDD5D","\uD83C\uDF4D"});

            case "APPLE":
            case "APPLES":
                return CollectionsKt.listOf("\uD83C\uDF4E");

            case "LEMON":
            case "LEMONS":
                return CollectionsKt.listOf("\uD83C\uDF4B");


            case "GRAPE":
            case "GRAPES":
                return CollectionsKt.listOf("\uD83C\uDF47");
                
            case "MELON":
            case "MELONS":
                return CollectionsKt.listOf("\uD83C\uDF48");

            case "BERRY":
            case "BERRIES":
            case "STRAWBERRY":
                return CollectionsKt.listOf("\uD83C\uDF53");

            case "MANGO":
            case "MANGOES":
                return CollectionsKt.listOf("\uD83E\uDD6D");

            case "PEACH":
            case "PEACHIEST":
                return CollectionsKt.listOf("\uD83C\uDF51");

            case "TOMATO":
            case "TOMATOES":
                return CollectionsKt.listOf("\uD83C\uDF45");

            case "EARTHY":
            case "GLOBES":
                // Only EARTHY and GLOBES are labels here, so EARTH and GLOBE reach the default and
                // return null.
                return CollectionsKt.listOf(new String[]{"\uD83C\uDF0E","\uD83C\uDF0D","\uD83C\uDF0F"});

            case "PINEAPPLE":
                return CollectionsKt.listOf("\uD83C\uDF4D");

            case "ORANGE":
                return CollectionsKt.listOf("\uD83C\uDF4A");
                
            case "SUNNY":
                return CollectionsKt.listOf("\u2600\ufe0f");

            case "CLOUD":
                return CollectionsKt.listOf("\u2601\ufe0f");

            case "RAINY":
                return CollectionsKt.listOf("\uD83C\uDF27\ufe0f");

            case "STORM":
                return CollectionsKt.listOf("\uD83C\uDF29\ufe0f");

            case "WATER":
                return CollectionsKt.listOf(new String[]{"\uD83D\uDCA7","\uD83C\uDF0A","\uD83D\uDCA6"});

            case "PLANE":
                return CollectionsKt.listOf("\u2708\ufe0f");

            case "CLOCK":
            case "CLOCKS":
                return CollectionsKt.listOf("\u23f0");

            case "WATCH":
                return CollectionsKt.listOf("\u231A");

            case "VOMIT":
            case "VOMITS":
                return CollectionsKt.listOf("\uD83E\uDD2E");

            case "LOAF":
            case "LOAVES":
            case "BREAD":
                return CollectionsKt.listOf(new String[]{"\uD83C\uDF5E","\uD83E\uDD56"});

            case "BEERY":
            case "BEERIER":
            case "BEERIEST":
                return CollectionsKt.listOf(new String[]{"\uD83C\uDF7A","\uD83C\uDF7B"});

            case "DEVIL":
            case "DEVILS":
                return CollectionsKt.listOf("\uD83D\uDE08");

            case "GHOST":
            case "GHOSTS":
            case "GHOSTLY":
            case "GHOUL":
            case "GHOULS":
                return CollectionsKt.listOf("\uD83D\uDC7B");

            case "ANGEL":
            case "ANGELS":
                return CollectionsKt.listOf("\uD83D\uDE07");

            case "CROWN":
            case "QUEEN":
                return CollectionsKt.listOf("\uD83D\uDC51");

            case "CLOWN":
            case "CLOWNS":
            case "CLOWNERY":
            case "CLOWNING":
            case "CLOWNED":
                return CollectionsKt.listOf("\uD83E\uDD21");

            case "CANDY":
            case "CANDIES":
                return CollectionsKt.listOf("\uD83C\uDF6C");

            case "HAPPY":
            case "HAPPIER":
            case "HAPPIEST":
                return CollectionsKt.listOf(new String[]{"\uD83D\uDE0A","\uD83D\uDE00","\uD83D\uDE01"});

            case "SMILE":
                return CollectionsKt.listOf("\uD83D\uDE01");

            case "LAUGHTER":
            case "LAUGH":
            case "GUFFAW":
            case "CHUCKLE":
            case "CHUCKLED":
            case "CHUCKLES":
                return CollectionsKt.listOf(new String[]{"\uD83D\uDE02","\uD83E\uDD23"});

            case "FISH":
            case "FISHY":
            case "FISHED":
            case "FISHES":
                return CollectionsKt.listOf("\uD83D\uDC1F");

            case "ANIMAL":
            case "ANIMALS":
                return CollectionsKt.listOf(new String[]{"\uD83D\uDC36","\uD83D\uDE3A","\uD83D\uDC37","\uD83D\uDC34","\uD83E\uDD92"});


            case "BIRD":
            case "BIRDS":
            case "BIRDIES":
                return CollectionsKt.listOf(new String[]{"\uD83D\uDD4A\ufe0f","\uD83E\uDDA9","\uD83E\uDD9C","\uD83E\uDD89","\uD83D\uDC26","\uD83D\uDC26\u200d\u2b1b"});

            case "PARROT":
            case "PARROTS":
                return CollectionsKt.listOf("\uD83E\uDD9C");

            case "FLAMINGO":
            case "FLAMINGOS":
                return CollectionsKt.listOf("\uD83E\uDDA9");

            case "EAGLE":
            case "EAGLES":
                return CollectionsKt.listOf("\uD83E\uDD85");

            case "DOGGY":
                return CollectionsKt.listOf("\uD83D\uDC36");
            case "KITTY":
                return CollectionsKt.listOf("\uD83D\uDC31");

            case "TIGER":
            case "TIGERS":
                return CollectionsKt.listOf("\uD83D\uDC05");

            case "ZEBRA":
            case "ZEBRAS":
                return CollectionsKt.listOf("\uD83E\uDD93");

            case "ANT":
            case "ANTS":
                return CollectionsKt.listOf("\uD83D\uDC1C");

            case "SNAIL":
            case "SNAILS":
            case "GASTROPOD":
                return CollectionsKt.listOf("\uD83D\uDC0C");

            // GOATIER and GOATIEST are the only labels for this result, so GOAT itself returns
            // null.
            case "GOATIER":
            case "GOATIEST":
                return CollectionsKt.listOf("\uD83D\uDC10");

            case "CROCODILE":
                return CollectionsKt.listOf("\uD83D\uDC0A");

            case "CHILI":
                return CollectionsKt.listOf("\uD83C\uDF36\ufe0f");

            case "MOUNT":
                return CollectionsKt.listOf("\uD83C\uDFD4\ufe0f");

            case "ROCKY":
                return CollectionsKt.listOf("\u26f0\ufe0f");

            case "CAMPY":
                return CollectionsKt.listOf("\uD83C\uDFD5\ufe0f");

            case "HOUSE":
            case "HOUSES":
                return CollectionsKt.listOf("\uD83C\uDFE0");

            case "WITCH":
            case "WITCHES":
                return CollectionsKt.listOf(new String[]{"\uD83D\uDD2E","\uD83E\uDDF9"});

            case "PIRATE":
            case "PIRATES":
                return CollectionsKt.listOf(new String[]{"\uD83E\uDD9C","\uD83E\uDE9D","\uD83D\uDEA2"});

            case "ARSEHOLE":
            case "ARSEHOLES":
            case "CUNT":
            case "CUNTS":
            case "FUCK":
            case "FUCKED":
            case "FUCKER":
            case "FUCKERS":
            case "FUCKING":
            case "SHITE":
            case "SHITTING":
            case "WANKER":
            case "WANKERS":
            case "WANKING":
                // The last two array entries are the same string, so this list has four elements
                // but only three distinct values. Any uniform pick by index returns that repeated
                // string twice as often as each of the others.
                return CollectionsKt.listOf(new String[]{"\uD83D\uDE4A","\uD83D\uDE48","\uD83E\uDD2C","\uD83E\uDD2C"});

            case "POO":
            case "POOP":
            case "POOPY":
            case "POOING":
            case "POOPED":
            case "POOPING":
            case "SHIT":
            case "SHITTY":
            case "SHITTIER":
            case "SHITTIEST":
                return CollectionsKt.listOf("\uD83D\uDCA9");

            case "EGG":
            case "EGGS":
            case "EGGIER":
            case "EGGIEST":
                return CollectionsKt.listOf("\uD83E\uDD5A");

            case "QUIET":
            case "QUIETEN":
            case "QUIETEST":
            case "QUIETLY":
                return CollectionsKt.listOf("\uD83E\uDD2B");

            case "BRAIN":
            case "BRAINS":
                return CollectionsKt.listOf("\uD83E\uDDE0");
            case "THUMB":
                // Only the singular THUMB matches; THUMBS returns null.
                return CollectionsKt.listOf("\uD83D\uDC4D");
            case "FLAME":
                return CollectionsKt.listOf("\uD83D\uDD25");

            case "FIREMAN":
                return CollectionsKt.listOf(new String[]{"\uD83D\uDE92","\uD83D\uDD25"});

            case "SPARK":
                return CollectionsKt.listOf(new String[]{"\u26a1","\u2728"});

            case "STARRY":
            case "STAR":
            case "STARRIER":
                return CollectionsKt.listOf(new String[]{"\u2b50","\uD83C\uDF1F"});

            case "SPACE":
                return CollectionsKt.listOf(new String[]{"\u2728","\uD83D\uDE80","\uD83C\uDF19"});

            case "ROCKET":
                return CollectionsKt.listOf("\uD83D\uDE80");

            case "ROBOT":
            case "ROBOTS":
                return CollectionsKt.listOf("\uD83E\uDD16");

            case "DIVER":
                return CollectionsKt.listOf("\uD83E\uDD3F");

            case "CHAMPAGNE":
                return CollectionsKt.listOf("\uD83C\uDF7E");

            case "PHONE":
                return CollectionsKt.listOf("\uD83D\uDCF1");

            case "MUSIC":
            case "MUSICAL":
                return CollectionsKt.listOf(new String[]{"\uD83C\uDFB5","\uD83C\uDFB6"});

            case "DANCE":
                return CollectionsKt.listOf("\uD83D\uDC83");

            case "PARTY":
            case "PARTIES":
            case "PARTIED":
            case "PARTYING":
                return CollectionsKt.listOf(new String[]{"\uD83C\uDF89","\uD83C\uDF88","\uD83C\uDFB6","\uD83C\uDF82", "\uD83E\uDD73"});

            case "DICEY":
                return CollectionsKt.listOf("\uD83C\uDFB2");

            case "MOUSE":
                return CollectionsKt.listOf("\uD83D\uDC2D");

            case "CHAMELEON":
                return CollectionsKt.listOf("\uD83E\uDD8E");

            case "REPTILE":
            case "REPTILES":
                return CollectionsKt.listOf(new String[]{"\uD83E\uDD8E","\uD83D\uDC0D"});

            case "COCKTAIL":
                return CollectionsKt.listOf(new String[]{"\uD83C\uDF79","\uD83C\uDF78"}); 

            case "NEGRONI":
            case "MANHATTAN":
                // NEGRONI and MANHATTAN return a list equal in content to the COCKTAIL case but
                // built from a separate array, so editing the candidates of one group leaves the
                // other unchanged.
                return CollectionsKt.listOf(new String[]{"\uD83C\uDF79","\uD83C\uDF78"}); 

            case "ADORE":
            case "ADORES":
            case "ADORING":
                return CollectionsKt.listOf(new String[]{"\uD83D\uDC95","\uD83E\uDD70","\uD83D\uDE18","\uD83E\uDEF6",  "\u2764\ufe0f"});

            case "SUSHI":
                return CollectionsKt.listOf("\uD83C\uDF63");

            case "SALON":
                return CollectionsKt.listOf(new String[]{"\uD83D\uDC87","\uD83D\uDC85"});

            case "PIZZA": 
                return CollectionsKt.listOf("\uD83C\uDF55");
            case "CROISSANT":
                return CollectionsKt.listOf("\uD83E\uDD50");
            case "DUCK": 
                // DUCK is handled here, while DUCKS, DUCKIES and QUACK form a separate group
                // further down that returns the same single string. Both groups have to be edited
                // to change what any duck word maps to.
                return CollectionsKt.listOf("\uD83E\uDD86");
            case "OINK": 
            case "OINKED": 
            case "OINKING": 
            case "PIGGY": 
            case "PIGGIES": 
            case "PIGLETS": 
                // Among pig words, only PIGGY, PIGGIES and PIGLETS appear alongside the OINK
                // forms, so PIG and PIGLET return null.
                return CollectionsKt.listOf(new String[]{"\uD83D\uDC3D","\uD83D\uDC37"});

            case "JELLYFISH": 
                return CollectionsKt.listOf("\ud83e\udebc");

            case "FLOWERS": 
            case "FLOWER": 
                return CollectionsKt.listOf(new String[]{"\uD83D\uDC90","\uD83C\uDF39","\uD83C\uDF3B","\uD83C\uDF38"});

            case "ELEPHANT": 
                return CollectionsKt.listOf("\uD83D\uDC18");

            case "LEOPARD": 
            case "LEOPARDS": 
                return CollectionsKt.listOf("\uD83D\uDC06");

            case "GIRAFFE": 
                return CollectionsKt.listOf("\uD83E\uDD92");

            case "TURTLE": 
            case "TURTLES": 
                return CollectionsKt.listOf("\uD83D\uDC22");

            case "DUCKIES":
            case "QUACK":
            case "DUCKS":
                return CollectionsKt.listOf("\uD83E\uDD86");
                
            case "WINNER": 
                return CollectionsKt.listOf("\uD83C\uDFC5");

            // MEDAL is a separate case from WINNER but returns a list with the same single string.
            case "MEDAL": 
                return CollectionsKt.listOf("\uD83C\uDFC5");

            case "MONEY": 
                return CollectionsKt.listOf("\uD83D\uDCB0");

            case "CRICKET":
            case "BATTING":
            case "CRICKETER": 
                return CollectionsKt.listOf("\uD83C\uDFCF");

            case "TENNIS": 
                return CollectionsKt.listOf("\uD83C\uDFBE");

            case "BOXING": 
                return CollectionsKt.listOf("\uD83E\uDD4A");

            case "LIGHT": 
                return CollectionsKt.listOf("\uD83D\uDCA1");

            case "BUTTERFLY": 
                return CollectionsKt.listOf("\uD83E\uDD8B");

            case "MAGIC": 
                return CollectionsKt.listOf("\uD83E\uDE84");

            case "LOVEY": 
                return CollectionsKt.listOf("\uD83D\uDC95");

            case "VALENTINE": 
                // The last two entries repeat one string, giving a three-element list with two
                // distinct values.
                return CollectionsKt.listOf(new String[]{"\uD83C\uDF39", "\u2764\ufe0f", "\u2764\ufe0f"});

            case "POLICE": 
            case "POLICED": 
            case "POLICES": 
            case "POLICING": 
                return CollectionsKt.listOf(new String[]{"\uD83D\uDC6E\u200d\u2642\ufe0f", "\uD83D\uDC6E\u200d\u2640", "\uD83D\uDE93","\uD83D\uDEA8"});

            case "TRAINS": 
            case "TRAIN": 
                return CollectionsKt.listOf("\uD83D\uDE82");

            case "OFFICER": 
            case "OFFICERS": 
                // OFFICER and OFFICERS repeat the four strings of the POLICE group in their own
                // array, so the two groups stay equal only if both are edited together.
                return CollectionsKt.listOf(new String[]{"\uD83D\uDC6E\u200d\u2642\ufe0f", "\uD83D\uDC6E\u200d\u2640", "\uD83D\uDE93","\uD83D\uDEA8"});

            case "CARROT": 
            case "CARROTS": 
                return CollectionsKt.listOf("\uD83E\uDD55");

            default:
                // Any upper-cased key with no label lands here, including empty and
                // whitespace-padded input, and gets null rather than an empty list. Callers must
                // therefore check for null before iterating or calling size.
                return null;
        }
    } 
}
