/*
 * Returns the one shared SizeTransformFactory function; the companion argument is never read.
 */
package ui.sizing;

import t0.s0_2;

import P6.l_2;

public abstract class SizeTransformKt {
    private static final l_2 converter = SizeTransformFactory.INSTANCE;

    public static final l_2 sizeTransform(s0_2.a_2 companion) {
        return converter;
    }
}
