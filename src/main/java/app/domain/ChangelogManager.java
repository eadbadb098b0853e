/*
 * Works out which release notes a player has not yet seen and whether a what's-new screen should
 * appear. The constructor builds a hash map that links each app version number to its list of note
 * strings. getPendingMessages keeps only the versions above the version stored in
 * SharedPreferencesManager under one key, then flattens their lists into one. hasUnseenUpdates
 * compares the built-in version with the stored one, and markVersionSeen writes the built-in
 * version back, which clears the pending notes. That stored value is the only state the methods
 * share.
 */
package app.domain;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import app.preferences.SharedPreferencesManager;

public final class ChangelogManager {
    /**
     * Single shared Companion instance, created in the static block; the class holds no state and
     * no methods beyond its constructors.
     */
    public static final Companion companion;
    public static final int DEFAULT_LIMIT = 8;
    /**
     * Preference store that holds the last seen app version under the key
     * DetectUpgradeUseCase.APP_VERSION_KEY; every read and the one write go through it.
     */
    private final SharedPreferencesManager prefs;

    static {
        Companion companion2 = new Companion(null);
        companion = companion2;
    }

    /**
     * Rejects a null preferences manager with the Kotlin null check before storing it, then builds
     * the fixed version-to-notes table.
     */
    public ChangelogManager(SharedPreferencesManager sharedPrefs) {
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        this.prefs = sharedPrefs;
        // Keys are app version numbers and values are the note lines for that release; an empty
        // list means that release adds nothing to the pending output. A new release's notes go
        // under its key here, and they appear only while the built-in version used by
        // markVersionSeen and hasUnseenUpdates is at least that key.
        this.messagesByVersion = MapsKt.hashMapOf(TuplesKt.to(54, CollectionsKt.emptyList()),
                TuplesKt.to(55, CollectionsKt.listOf(new String[]{"9 round games are now available to play", "Scoreboards now let you see the top scores from yesterday"})),
                TuplesKt.to(56, CollectionsKt.emptyList()),
                TuplesKt.to(61, CollectionsKt.listOf("The dictionary has been updated. Say hello to new words such as BIRDWATCH and GATEKEEP.")),
                TuplesKt.to(62, CollectionsKt.listOf("Look out for the new daily mash-up feature where you will be able to try out new games. Hit Play and then find the mash-up option in the left menu.")),
                TuplesKt.to(63, CollectionsKt.listOf(new String[]{"In numbers only mode and quick games, you can now pick all of the selections", "Look out for the new daily mash-up feature where you will be able to try out new games such as fun mode. Hit Play and then find the mash-up option in the left menu."})),
                TuplesKt.to(64, CollectionsKt.listOf(new String[]{"We've improved Telvafen shuffles so that they look less like the answer", "We've fixed a bug introduced in 1.63 that meant numbers targets could get repeated"})), TuplesKt.to(65, CollectionsKt.emptyList()), TuplesKt.to(66, CollectionsKt.emptyList()), TuplesKt.to(67, CollectionsKt.listOf(new String[]{"We've added loads of new things in the new menu which can be accessed from the home screen", "From the menu you can sign up to our newsletter to keep updated with new and exciting news and competitions"})), TuplesKt.to(68, CollectionsKt.emptyList()), TuplesKt.to(69, CollectionsKt.emptyList()), TuplesKt.to(70, CollectionsKt.emptyList()), TuplesKt.to(71, CollectionsKt.emptyList()), TuplesKt.to(72, CollectionsKt.emptyList()), TuplesKt.to(73, CollectionsKt.listOf(new String[]{"\uD83D\uDEA8Attention, players!\uD83D\uDEA8 \nThe new and improved numbers screen is now here. We've redesigned it to be easier to use, and more fun to play along with if you run out of time looking for a solution.", "In keeping with the improved look of the numbers screen, we've also updated the font used for letters and conundrums to match."})), TuplesKt.to(74, CollectionsKt.emptyList()), TuplesKt.to(75, CollectionsKt.emptyList()), TuplesKt.to(76, CollectionsKt.emptyList()),
                TuplesKt.to(77, CollectionsKt.emptyList()),
                TuplesKt.to(78, CollectionsKt.listOf("Say hello to our newest variant Decadown. In a round of Decadown, there's an extra number or extra letter to play with. Find Decadown in the daily mash up on Monday Tuesday and Wednesday.")),
                TuplesKt.to(79, CollectionsKt.emptyList()), TuplesKt.to(80, CollectionsKt.emptyList()), TuplesKt.to(81, CollectionsKt.emptyList()), TuplesKt.to(82, CollectionsKt.emptyList()), TuplesKt.to(83, CollectionsKt.emptyList()), TuplesKt.to(84, CollectionsKt.emptyList()), TuplesKt.to(85, CollectionsKt.emptyList()), TuplesKt.to(86, CollectionsKt.emptyList()), TuplesKt.to(87, CollectionsKt.emptyList()), TuplesKt.to(88, CollectionsKt.emptyList()), TuplesKt.to(89, CollectionsKt.emptyList()), TuplesKt.to(90, CollectionsKt.emptyList()), TuplesKt.to(91, CollectionsKt.emptyList()), TuplesKt.to(92, CollectionsKt.emptyList()), TuplesKt.to(93, CollectionsKt.listOf("Conundrums now have a bit of a new look. We hope you like it!")), TuplesKt.to(94, CollectionsKt.emptyList()), TuplesKt.to(95, CollectionsKt.emptyList()), TuplesKt.to(96, CollectionsKt.emptyList()), TuplesKt.to(97, CollectionsKt.emptyList()), TuplesKt.to(98, CollectionsKt.emptyList()), TuplesKt.to(99, CollectionsKt.emptyList()), TuplesKt.to(100, CollectionsKt.emptyList()), TuplesKt.to(101, CollectionsKt.emptyList()), TuplesKt.to(102, CollectionsKt.listOf("We have a prototype feature for playing head to head games coming soon. If you'd like to be involved, email us at contact@gamestudio.example")), TuplesKt.to(103, CollectionsKt.emptyList()), TuplesKt.to(104, CollectionsKt.emptyList()), TuplesKt.to(105, CollectionsKt.emptyList()), TuplesKt.to(106, CollectionsKt.emptyList()), TuplesKt.to(107, CollectionsKt.emptyList()), TuplesKt.to(108, CollectionsKt.emptyList()), TuplesKt.to(109, CollectionsKt.emptyList()), TuplesKt.to(110, CollectionsKt.emptyList()), TuplesKt.to(111, CollectionsKt.emptyList()), TuplesKt.to(112, CollectionsKt.emptyList()), TuplesKt.to(113, CollectionsKt.emptyList()), TuplesKt.to(114, CollectionsKt.emptyList()), TuplesKt.to(115, CollectionsKt.emptyList()), TuplesKt.to(116, CollectionsKt.emptyList()), TuplesKt.to(117, CollectionsKt.listOf("We've made an update to the dictionary to reflect the latest words being added to the English language. Say hello to new words like HOLIDAYER and SEASIDER!")), TuplesKt.to(118, CollectionsKt.listOf("The weekly challenge leaderboard is here! Now you can see who has the highest total points across all of the daily challenges since the week began.")), TuplesKt.to(119, CollectionsKt.listOf("Missed a daily challenge? Subscribers can now go back in time and play old challenges.")), TuplesKt.to(120, CollectionsKt.emptyList()), TuplesKt.to(121, CollectionsKt.emptyList()), TuplesKt.to(122, CollectionsKt.emptyList()), TuplesKt.to(123, CollectionsKt.emptyList()), TuplesKt.to(124, CollectionsKt.listOf("The letters game has a new look. We hope you like it!")), TuplesKt.to(125, CollectionsKt.emptyList()), TuplesKt.to(126, CollectionsKt.emptyList()), TuplesKt.to(127, CollectionsKt.emptyList()), TuplesKt.to(128, CollectionsKt.emptyList()), TuplesKt.to(129, CollectionsKt.emptyList()), TuplesKt.to(130, CollectionsKt.emptyList()), TuplesKt.to(131, CollectionsKt.listOf("In line with recent changes made to the Oxford Dictionary, the game dictionary has been tidied up.")), TuplesKt.to(132, CollectionsKt.emptyList()),
                TuplesKt.to(133, CollectionsKt.emptyList()),
                TuplesKt.to(134, CollectionsKt.listOf("Check out the updated daily challenge page to see what your best streak is")),
                TuplesKt.to(135, CollectionsKt.emptyList()), TuplesKt.to(136, CollectionsKt.emptyList()), TuplesKt.to(137, CollectionsKt.emptyList()), TuplesKt.to(138, CollectionsKt.emptyList()), TuplesKt.to(139, CollectionsKt.emptyList()), TuplesKt.to(140, CollectionsKt.emptyList()), TuplesKt.to(141, CollectionsKt.emptyList()), TuplesKt.to(142, CollectionsKt.listOf("Want to stay up to date with latest announcements and features? Add your email.")), TuplesKt.to(143, CollectionsKt.emptyList()), TuplesKt.to(144, CollectionsKt.emptyList()), TuplesKt.to(145, CollectionsKt.listOf("Look out for our brand new multiplayer mode")), TuplesKt.to(146, CollectionsKt.emptyList()), TuplesKt.to(147, CollectionsKt.emptyList()), TuplesKt.to(148, CollectionsKt.emptyList()), TuplesKt.to(149, CollectionsKt.emptyList()), TuplesKt.to(150, CollectionsKt.emptyList()), TuplesKt.to(151, CollectionsKt.emptyList()), TuplesKt.to(152, CollectionsKt.emptyList()), TuplesKt.to(153, CollectionsKt.emptyList()), TuplesKt.to(154, CollectionsKt.emptyList()), TuplesKt.to(155, CollectionsKt.emptyList()), TuplesKt.to(156, CollectionsKt.emptyList()), TuplesKt.to(157, CollectionsKt.emptyList()), TuplesKt.to(157, CollectionsKt.listOf("We've updated the game dictionary to reflect the latest state of the English language. Say hello to several new words including BABYWEAR DATASET and INTERRAIL")), TuplesKt.to(159, CollectionsKt.emptyList()), TuplesKt.to(160, CollectionsKt.emptyList()), TuplesKt.to(161, CollectionsKt.emptyList()), TuplesKt.to(162, CollectionsKt.emptyList()), TuplesKt.to(163, CollectionsKt.emptyList()), TuplesKt.to(164, CollectionsKt.emptyList()), TuplesKt.to(165, CollectionsKt.emptyList()), TuplesKt.to(166, CollectionsKt.emptyList()), TuplesKt.to(167, CollectionsKt.emptyList()), TuplesKt.to(168, CollectionsKt.emptyList()), TuplesKt.to(169, CollectionsKt.emptyList()), TuplesKt.to(170, CollectionsKt.emptyList()), TuplesKt.to(171, CollectionsKt.emptyList()), TuplesKt.to(172, CollectionsKt.emptyList()), TuplesKt.to(173, CollectionsKt.emptyList()), TuplesKt.to(174, CollectionsKt.emptyList()), TuplesKt.to(175, CollectionsKt.emptyList()), TuplesKt.to(176, CollectionsKt.emptyList()), TuplesKt.to(177, CollectionsKt.listOf("Hi Everybody, we're adding some new themes and visuals to the app. Lets us know what colour schemes you'd like to see!")), TuplesKt.to(178, CollectionsKt.listOf("To choose between blue or black, tap the dark mode switch in the menu screen")), TuplesKt.to(179, CollectionsKt.emptyList()), TuplesKt.to(180, CollectionsKt.emptyList()), TuplesKt.to(181, CollectionsKt.emptyList()), TuplesKt.to(182, CollectionsKt.emptyList()), TuplesKt.to(183, CollectionsKt.emptyList()), TuplesKt.to(184, CollectionsKt.emptyList()), TuplesKt.to(185, CollectionsKt.emptyList()), TuplesKt.to(186, CollectionsKt.listOf("Make sure you try out the daily challenge to see the new interactive round by round breakdown. It lets you see how you did against all players.")), TuplesKt.to(187, CollectionsKt.emptyList()), TuplesKt.to(188, CollectionsKt.emptyList()), TuplesKt.to(189, CollectionsKt.emptyList()), TuplesKt.to(190, CollectionsKt.emptyList()), TuplesKt.to(191, CollectionsKt.listOf("We've made an exciting new mode called Telvolio. Go to \"Play\" and then select the \"More\" tab to try it.")), TuplesKt.to(192, CollectionsKt.emptyList()), TuplesKt.to(193, CollectionsKt.emptyList()), TuplesKt.to(194, CollectionsKt.emptyList()), TuplesKt.to(195, CollectionsKt.emptyList()), TuplesKt.to(196, CollectionsKt.emptyList()), TuplesKt.to(197, CollectionsKt.emptyList()), TuplesKt.to(198, CollectionsKt.emptyList()), TuplesKt.to(199, CollectionsKt.emptyList()), TuplesKt.to(200, CollectionsKt.listOf("Have you played Telvolio yet?. Go to \"Play\" and then select the \"More\" tab to try it.")), TuplesKt.to(201, CollectionsKt.emptyList()), TuplesKt.to(202, CollectionsKt.emptyList()));
    }

    /**
     * Raw map from Integer version to List of String; filled once in the constructor and only read
     * after that.
     */
    private final HashMap messagesByVersion;

    /**
     * Works in two passes: first it filters the keys down to versions above the stored one, then
     * it fetches each kept key's list and flattens the lists. Example: a stored 190 keeps 191 to
     * 202; only 191 and 200 have notes, so two strings come back. The output order follows HashMap
     * key iteration, which is not guaranteed to be by version.
     */
    public final List getPendingMessages() {
        Set keys = this.messagesByVersion.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
        Iterable keyIterable = (Iterable) keys;
        Collection newerVersions = new ArrayList();
        for (Object key : keyIterable) {
            int version = ((Number) key).intValue();
            // The stored version is read again for each key. With no stored value, the default 0
            // makes every version count as newer, so the notes of every release are returned.
            if (version > this.prefs.getLong("DetectUpgradeUseCase.APP_VERSION_KEY", 0L)) {
                newerVersions.add(key);
            }
        }
        Iterable versions = (Iterable) newerVersions;
        Collection messageLists = new ArrayList();
        for (Object versionKey : versions) {
            int versionNumber = ((Number) versionKey).intValue();
            // Looks the list up again by boxed Integer. The null check drops only keys without a
            // mapping; empty lists are still added but add nothing when flattened.
            Object messages = this.messagesByVersion.get(Integer.valueOf(versionNumber));
            if (messages != null) {
                messageLists.add((List) messages);
            }
        }
        Iterable allLists = (List) messageLists;
        // Joins the per-version lists into one list of strings, in the order the lists were
        // collected.
        return CollectionsKt.flatten(allLists);
    }

    /**
     * Records the built-in version as seen, so getPendingMessages then returns only notes for keys
     * above 202, and the table has none.
     */
    public final void markVersionSeen() {
        this.prefs.putLong("DetectUpgradeUseCase.APP_VERSION_KEY", 202L);
    }

    /** Whether the what's-new screen is shown: there are unseen updates. */
    public final boolean shouldShowWhatsNew() {
        // Delegates with no extra condition, so it shares the side effect of hasUnseenUpdates,
        // which writes the version on a fresh install.
        return hasUnseenUpdates();
    }

    /**
     * Has a side effect: a stored value of 0 is replaced with the built-in version before any
     * comparison.
     */
    public final boolean hasUnseenUpdates() {
        boolean hasUpdates;
        // A fresh install records the current version so no changelog is shown.
        if (prefs.getLong("DetectUpgradeUseCase.APP_VERSION_KEY", 0L) == 0L) {
            // Trace for a fresh install: the read gives 0, this call writes 202, and the
            // comparison below becomes 202 > 202, which is false.
            markVersionSeen();
        }
        long appVersion = 202L;
        // The Long.MAX_VALUE default means a missing value never counts as older, so the result is
        // false in that case.
        long seenVersion = prefs.getLong("DetectUpgradeUseCase.APP_VERSION_KEY", Long.MAX_VALUE);
        // Both conditions are needed, because a newer build is not enough when every pending
        // version has an empty list. Example: a stored 201 gives 202 > 201, but only key 202
        // qualifies and its list is empty, so the result is false. A stored 199 picks up the note
        // under 200 and returns true.
        if (appVersion > seenVersion && !getPendingMessages().isEmpty()) {
            hasUpdates = true;
        } else {
            hasUpdates = false;
        }
        return hasUpdates;
    }

    /**
     * Empty holder with only constructors; the public constructor that takes
     * DefaultConstructorMarker just forwards to the private one, so the static block can create
     * the instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
