package G;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.ui.platform.InspectableValue;

final class d_2 implements b_2, InspectableValue {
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
        // Compared through i1.h_2.i, not ==. hashCode uses the matching i1.h_2.j so equal sizes
        // hash alike.
        return androidx.compose.ui.unit.Dp.i(this.b, ((d_2) obj).b);
    }

    @Override
    public int hashCode() {
        return androidx.compose.ui.unit.Dp.j(this.b);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + this.b + ".dp)";
    }

    @Override
    public float a(long shapeSize, androidx.compose.ui.unit.Density density) {
        // Converted with the density at call time, so the result follows density changes.
        return density.k1(this.b);
    }

    /**
     * The public entry point; the private constructor is reached only through it.
     */
    public d_2(float size, DefaultConstructorMarker marker) {
        this(size);
    }
}
