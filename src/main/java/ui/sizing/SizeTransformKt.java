package ui.sizing;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function1;

public abstract class SizeTransformKt {
    private static final Function1 converter = SizeTransformFactory.INSTANCE;

    /**
     * Always returns the same shared converter, whatever companion is passed.
     */
    public static final Function1 sizeTransform(Color.a_2 companion) {
        return converter;
    }
}
