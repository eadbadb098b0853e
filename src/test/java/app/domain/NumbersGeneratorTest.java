/*
 * Checks NumbersGenerator.lookup for each variant. Twenty draws per variant must each have the
 * expected size, distinct large numbers from the variant's pool placed first, small numbers from 1
 * to 10 after them, and a target inside the variant's inclusive range. Variant J must throw
 * IllegalStateException.
 */
package app.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.challenge.NumbersSelection;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import kotlin.random.Random;

import org.junit.Test;

public class NumbersGeneratorTest {
    /**
     * Random.Default is unseeded, so each variant is drawn twenty times rather than trusting a
     * single outcome.
     */
    private final NumbersGenerator generator = new NumbersGenerator(Random.Default);

    private void check(String variant, int largeCount, int size, List<Integer> pool, int low, int high) {
        // Each pool holds four numbers, so larger counts are clamped: a largeCount of 5 gives
        // large = 4, and the rest of the selection is small numbers.
        int large = Math.min(4, largeCount);
        for (int i = 0; i < 20; i++) {
            NumbersSelection selection = generator.lookup(variant, largeCount);
            List<?> numbers = selection.getSelection();
            assertEquals(size, numbers.size());
            assertTrue(pool.containsAll(numbers.subList(0, large)));
            // Putting the large numbers into a set checks that none was drawn twice.
            assertEquals(large, new HashSet<>(numbers.subList(0, large)).size());
            for (Object small : numbers.subList(large, size)) {
                assertTrue((Integer) small >= 1 && (Integer) small <= 10);
            }
            // Both bounds are inclusive; for N, targets from 101 to 999 pass.
            assertTrue(selection.getTarget() >= low && selection.getTarget() <= high);
        }
    }

    @Test
    public void selectionAndTargetFollowTheVariant() {
        check("N", 2, 6, Arrays.asList(100, 75, 50, 25), 101, 999);
        check("F", 1, 6, Arrays.asList(100, 75, 50, 25), 101, 999);
        check("M", 4, 5, Arrays.asList(50, 40, 30, 20), 51, 249);
        // Five large asked for: the four of the pool, then small ones.
        check("D", 5, 7, Arrays.asList(100, 75, 50, 25), 1001, 2499);
    }

    @Test(expected = IllegalStateException.class)
    public void jokerdownHasNoNumbers() {
        generator.lookup("J", 2);
    }
}
