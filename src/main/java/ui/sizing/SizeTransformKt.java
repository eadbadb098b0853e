package ui.sizing;

import t0.s0_2;

import kotlin.jvm.functions.Function1;

public abstract class SizeTransformKt {
    private static final Function1 converter = SizeTransformFactory.INSTANCE;

    /**
     * Always returns the same shared converter, whatever companion is passed.
     */
    public static final Function1 sizeTransform(s0_2.a_2 companion) {
        return converter;
    }
}
