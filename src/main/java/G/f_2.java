/*
 * Fixed corner size: a returns the stored float unchanged and ignores shape size and density.
 * Because equals uses Float.compare, NaN equals NaN, while 0.0 and -0.0 are unequal.
 */
package G;

import androidx.compose.ui.platform.S0_2;

final class f_2 implements b_2, S0_2 {

    private final float b;

    public f_2(float size) {
        this.b = size;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof f_2)) {
            return false;
        }
        return Float.compare(this.b, ((f_2) obj).b) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.b);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + this.b + ".px)";
    }

    @Override
    public float a(long shapeSize, i1.d_2 density) {
        return this.b;
    }
}
