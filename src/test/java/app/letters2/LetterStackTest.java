/*
 * Draws letters from the two letter stacks through their shared drawLetter call and checks what is
 * left with remaining. Draws are random, so the tests check only the alphabet and an upper bound
 * per letter, never an exact sequence.
 */
package app.letters2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LetterStackTest {
    /**
     * Concatenates count successive draws, so the string's length always equals count and the
     * stack shrinks by that many.
     */
    private String draw(LetterStack stack, int count) {
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < count; i++) {
            letters.append(stack.drawLetter());
        }
        return letters.toString();
    }

    private long count(String letters, char letter) {
        return letters.chars().filter(c -> c == letter).count();
    }

    @Test
    public void vowelPoolDrawsWithinItsCounts() {
        VowelPool pool = new VowelPool();
        String letters = draw(pool, 62);
        // Each draw takes one of the 67 vowels.
        assertEquals(5, pool.remaining());
        assertTrue(letters.matches("[AEIOU]+"));
        // The per-letter caps sum to 67 (15 + 21 + 13 + 13 + 5), the whole pool, so no letter can
        // exceed its share.
        assertTrue(count(letters, 'A') <= 15 && count(letters, 'E') <= 21 && count(letters, 'I') <= 13);
        assertTrue(count(letters, 'O') <= 13 && count(letters, 'U') <= 5);
    }

    @Test
    public void sevenTileBagDrawsConsonantsAndRefillsUnderFive() {
        SevenTileBag bag = new SevenTileBag();
        assertTrue(draw(bag, 68).matches("[B-DF-HJ-NP-TV-Z]+"));
        assertEquals(5, bag.remaining());
        draw(bag, 1);
        // One more draw from 5 takes the bag under five and leaves 73, the 68 + 5 it held at the
        // start, so it has been refilled.
        assertEquals(73, bag.remaining());
    }
}
