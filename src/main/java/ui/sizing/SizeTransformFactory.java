package ui.sizing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import androidx.compose.animation.core.AnimationVector4D;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

/**
 * Stateless singleton that builds a two-way converter for a given colorSpace.
 */
final class SizeTransformFactory extends Lambda implements Function1 {
    public static final SizeTransformFactory INSTANCE = new SizeTransformFactory();

    SizeTransformFactory() {
        super(1);
    }

    public final TwoWayConverter createSizeTransform(ColorSpace colorSpace) {
        // The forward direction is one shared instance; the reverse direction is bound to the
        // colorSpace passed in.
        return VectorConvertersKt.K(SizeToRectConverter.INSTANCE, new RectToSizeConverter(colorSpace));
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a c_2 fails with ClassCastException.
        return createSizeTransform((ColorSpace) obj);
    }

    static final class SizeToRectConverter extends Lambda implements Function1 {
        public static final SizeToRectConverter INSTANCE = new SizeToRectConverter();

        SizeToRectConverter() {
            super(1);
        }

        public final AnimationVector4D toRect(long it) {
            long oklab = Color.k(it, ColorSpaces.a.D());
            return new AnimationVector4D(Color.p(oklab), Color.t(oklab), Color.s(oklab), Color.q(oklab));
        }

        @Override
        public Object invoke(Object obj) {
            return toRect(((Color) obj).w());
        }
    }

    static final class RectToSizeConverter extends Lambda implements Function1 {
        final ColorSpace colorSpace;

        RectToSizeConverter(ColorSpace colorSpace) {
            super(1);
            this.colorSpace = colorSpace;
        }

        /**
         * Clamps each component before converting back, so values that overshoot during
         * interpolation stay in range.
         */
        public final long toSize(AnimationVector4D vec) {
            // The first and fourth components are held to 0 to 1, the middle two to -0.5 to 0.5.
            float r = vec.g();
            if (r < 0.0f) {
                r = 0.0f;
            }
            if (r > 1.0f) {
                r = 1.0f;
            }
            float g = vec.h();
            if (g < -0.5f) {
                g = -0.5f;
            }
            if (g > 0.5f) {
                g = 0.5f;
            }
            float l = vec.i();
            if (l < -0.5f) {
                l = -0.5f;
            }
            if (l > 0.5f) {
                l = 0.5f;
            }
            float f = vec.f();
            if (f < 0.0f) {
                f = 0.0f;
            }
            if (f > 1.0f) {
                f = 1.0f;
            }
            return Color.k(ColorKt.a(r, g, l, f, ColorSpaces.a.D()), this.colorSpace);
        }

        @Override
        public Object invoke(Object obj) {
            return Color.i(toSize((AnimationVector4D) obj));
        }
    }
}
