/*
 * Builds g_2 shapes from c_2 corner sizes. a, b and d apply one size to all four corners through
 * c. e takes one dp value per corner, in the order topStart, topEnd, bottomEnd, bottomStart. g
 * returns a cached shape built by b(50).
 */
package G;

public abstract class h_2 {
    private static final g_2 a;

    static {
        a = b(50);
    }

    public static final g_2 a(float px) {
        return c(c_2.a(px));
    }

    public static final g_2 b(int percent) {
        return c(c_2.b(percent));
    }

    public static final g_2 c(b_2 size) {
        return new g_2(size, size, size, size);
    }

    public static final g_2 d(float dp) {
        return c(c_2.c(dp));
    }

    public static final g_2 e(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new g_2(c_2.c(topStart), c_2.c(topEnd), c_2.c(bottomEnd), c_2.c(bottomStart));
    }

    // Corners whose bit is set in the mask default to 0.dp.
    public static g_2 f(float topStart, float topEnd, float bottomEnd, float bottomStart, int mask, Object marker) {
        // For example, mask 5 sets bits 1 and 4. That replaces topStart and bottomEnd with
        // i1.h_2.g(0) and keeps the other two arguments as passed, before e builds the shape.
        if ((mask & 1) != 0) {
            topStart = i1.h_2.g(0);
        }
        if ((mask & 2) != 0) {
            topEnd = i1.h_2.g(0);
        }
        if ((mask & 4) != 0) {
            bottomEnd = i1.h_2.g(0);
        }
        if ((mask & 8) != 0) {
            bottomStart = i1.h_2.g(0);
        }
        return e(topStart, topEnd, bottomEnd, bottomStart);
    }

    public static final g_2 g() {
        return a;
    }
}
