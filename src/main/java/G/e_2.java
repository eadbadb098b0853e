/*
 * Corner size given as a percentage of the shape. a multiplies l_2.h(shapeSize) by percent/100, so
 * 50 on a size of 200 gives 100. Equality compares the stored float with Float.compare.
 */
package G;

import androidx.compose.ui.platform.S0_2;

import s0.l_2;

final class e_2 implements b_2, S0_2 {
    private final float b;

    public e_2(float percent) {
        this.b = percent;
        // The field is assigned before this check, so the range test runs on a value that is
        // already stored. Any percent below 0 or above 100 reaches z.e_2.a with the message.
        if (percent < 0.0f || percent > 100.0f) {
            z.e_2.a("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof e_2)) {
            return false;
        }
        return Float.compare(this.b, ((e_2) obj).b) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.b);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + this.b + "%)";
    }

    @Override
    public float a(long shapeSize, i1.d_2 density) {
        return l_2.h(shapeSize) * (this.b / 100.0f);
    }
}
