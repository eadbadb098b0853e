/*
 * Factory for b_2 corner sizes. a keeps a raw float in f_2, c passes the value and a null marker
 * to d_2, and b wraps a percentage in e_2. A private instance, built once in the static block,
 * resolves every corner to 0.
 */
package G;

import androidx.compose.ui.platform.S0_2;

public abstract class c_2 {
    private static final b_2 a;

    static {
        final class ZeroCornerSize implements b_2, S0_2 {
            ZeroCornerSize() {
            }

            @Override
            public float a(long shapeSize, i1.d_2 density) {
                return 0.0f;
            }

            @Override
            public String toString() {
                return "ZeroCornerSize";
            }
        }
        a = new ZeroCornerSize();
    }

    public static final b_2 a(float size) {
        return new f_2(size);
    }

    public static final b_2 c(float size) {
        return new d_2(size, null);
    }

    /**
     * The int percent widens to float, and e_2 flags values outside 0 to 100 when it is built.
     */
    public static final b_2 b(int percent) {
        return new e_2(percent);
    }
}
