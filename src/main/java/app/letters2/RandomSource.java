/*
 * Holds one shared unseeded Random that LetterStack uses for every draw.
 */
package app.letters2;

import java.util.Random;

public abstract class RandomSource {
    private static final Random random = new Random();

    public static final Random getRandom() {
        return random;
    }
}
