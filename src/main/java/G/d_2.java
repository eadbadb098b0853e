/*
 * Corner size held as a dp float, as its toString shows. It resolves by converting the value
 * through density.k1 and ignores the shape size. Equality and hashing use i1.h_2 helpers instead
 * of Float methods. The public constructor ignores its marker and delegates to the private one.
 */
package G;

import Q6.k_2;

import androidx.compose.ui.platform.S0_2;

final class d_2 implements b_2, S0_2 {
    private final float b;

    private d_2(float size) {
        this.b = size;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof d_2)) {
            return false;
        }
        return i1.h_2.i(this.b, ((d_2) obj).b);
    }

    @Override
    public int hashCode() {
        return i1.h_2.j(this.b);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + this.b + ".dp)";
    }

    @Override
    public float a(long shapeSize, i1.d_2 density) {
        return density.k1(this.b);
    }

    public d_2(float size, k_2 marker) {
        this(size);
    }
}
