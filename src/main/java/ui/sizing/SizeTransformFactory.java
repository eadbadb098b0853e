/*
 * Builds a pair of one-argument functions around a c_2 value. One passes a packed long with
 * k_2.a.D() to s0_2.k and spreads the result into a four-float r_2. The other clamps an r_2,
 * builds a value with t0_2.a and converts it back through s0_2.k into the stored c_2.
 * createSizeTransform hands both functions to m1_2.K, and invoke lets the shared INSTANCE act as a
 * function of the c_2 argument.
 */
package ui.sizing;

import Q6.u_2;

import P6.l_2;

import s.r_2;

import t0.s0_2;
import t0.t0_2;

import u0.c_2;
import u0.k_2;

import s.S0_2;
import s.m1_2;

final class SizeTransformFactory extends u_2 implements l_2 {
    public static final SizeTransformFactory INSTANCE = new SizeTransformFactory();

    SizeTransformFactory() {
        super(1);
    }

    public final S0_2 createSizeTransform(c_2 colorSpace) {
        return m1_2.K(SizeToRectConverter.INSTANCE, new RectToSizeConverter(colorSpace));
    }

    @Override
    public Object invoke(Object obj) {
        return createSizeTransform((c_2) obj);
    }

    static final class SizeToRectConverter extends u_2 implements l_2 {
        public static final SizeToRectConverter INSTANCE = new SizeToRectConverter();

        SizeToRectConverter() {
            super(1);
        }

        public final r_2 toRect(long it) {
            long oklab = s0_2.k(it, k_2.a.D());
            return new r_2(s0_2.p(oklab), s0_2.t(oklab), s0_2.s(oklab), s0_2.q(oklab));
        }

        @Override
        public Object invoke(Object obj) {
            // The argument arrives as an s0_2 object, and w() yields the long that toRect expects.
            return toRect(((s0_2) obj).w());
        }
    }

    static final class RectToSizeConverter extends u_2 implements l_2 {
        final c_2 colorSpace;

        RectToSizeConverter(c_2 colorSpace) {
            super(1);
            this.colorSpace = colorSpace;
        }

        public final long toSize(r_2 vec) {
            // The first and last components are clamped to 0..1 and the middle two to -0.5..0.5.
            // For example, 1.3 becomes 1 and -0.7 becomes -0.5 before t0_2.a sees them.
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
            // The clamped values are built with k_2.a.D(), the same value toRect converts into,
            // and then converted into the colorSpace captured at construction.
            return s0_2.k(t0_2.a(r, g, l, f, k_2.a.D()), this.colorSpace);
        }

        @Override
        public Object invoke(Object obj) {
            return s0_2.i(toSize((r_2) obj));
        }
    }
}
