/*
 * A layout policy that measures every child with the incoming constraints, sizes itself to the
 * largest reported extents and places all children at offset 0,0. During measurement it also
 * writes the packed size into the shared AnimatedSizeState. hasLaidOut gates that write: once a
 * pass with i1() true has run, later passes with i1() false leave the state alone. The four
 * intrinsic methods each return the largest value their children report, or 0 when there are no
 * children.
 */
package ui.sizing;

import J0.A_2;
import J0.B_2;
import J0.C_2;
import J0.l_2;
import J0.m_2;

import A6.I_2;

import B6.v_2;

import i1.r_2;

import java.util.ArrayList;
import java.util.List;

final class SizeMeasurePolicy implements B_2 {
    /**
     * Set by the first measure pass in which scope.i1() is true, and never reset afterwards.
     */
    private boolean hasLaidOut;
    private final AnimatedSizeState stateHolder;

    public SizeMeasurePolicy(AnimatedSizeState stateHolder2) {
        this.stateHolder = stateHolder2;
    }

    @Override
    public C_2 b(androidx.compose.ui.layout.l_2 scope, List list, long constraints) {
        int maxWidth = 0;
        int maxHeight = 0;
        // Presized to the child count. PlaceChildren later walks this list in the same order the
        // children were measured.
        List placeables = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            androidx.compose.ui.layout.s_2 placeable = ((A_2) list.get(index)).b0(constraints);
            maxWidth = Math.max(maxWidth, placeable.Q0());
            maxHeight = Math.max(maxHeight, placeable.I0());
            placeables.add(placeable);
        }
        if (scope.i1()) {
            this.hasLaidOut = true;
            // Packs maxWidth into the high 32 bits and maxHeight into the low 32 bits. The mask
            // keeps a negative height from filling the high half with sign bits. For example, 200
            // and 100 give 200 * 2^32 + 100.
            this.stateHolder.getState().setValue(r_2.b(r_2.c((((long) maxWidth) << 32) | (((long) maxHeight) & 4294967295L))));
        } else if (!this.hasLaidOut) {
            // Until the first i1() pass has run, every measure still publishes its size, so the
            // state follows the latest measurement.
            this.stateHolder.getState().setValue(r_2.b(r_2.c((((long) maxWidth) << 32) | (((long) maxHeight) & 4294967295L))));
        }
        // Reports the largest child extents as this layout's size, so with no children the size is
        // 0 by 0.
        return androidx.compose.ui.layout.l_2.Q(scope, maxWidth, maxHeight, null, new PlaceChildren(placeables), 4, null);
    }

    @Override
    public int c(m_2 scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // Seeds the result with the first child. The loop then visits indices 1 through
        // v_2.p(list) and keeps the larger v(i) result, and a single child skips the loop.
        int maxIntrinsicWidth = ((l_2) list.get(0)).v(i);
        int lastIndex = v_2.p(list);
        if (1 <= lastIndex) {
            int i2 = 1;
            while (true) {
                int iMaxIntrinsicWidth = ((l_2) list.get(i2)).v(i);
                if (iMaxIntrinsicWidth > maxIntrinsicWidth) {
                    maxIntrinsicWidth = iMaxIntrinsicWidth;
                }
                if (i2 == lastIndex) {
                    break;
                }
                i2++;
            }
        }
        return maxIntrinsicWidth;
    }

    @Override
    public int f(m_2 scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int maxIntrinsicHeight = ((l_2) list.get(0)).Y(i);
        int lastIndex = v_2.p(list);
        if (1 <= lastIndex) {
            int i2 = 1;
            while (true) {
                int iMaxIntrinsicHeight = ((l_2) list.get(i2)).Y(i);
                if (iMaxIntrinsicHeight > maxIntrinsicHeight) {
                    maxIntrinsicHeight = iMaxIntrinsicHeight;
                }
                if (i2 == lastIndex) {
                    break;
                }
                i2++;
            }
        }
        return maxIntrinsicHeight;
    }

    @Override
    public int h(m_2 scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // Keeps the largest v0(i) across all children, not the smallest, using the same
        // seed-then-scan pattern as the other intrinsic methods.
        int minIntrinsicWidth = ((l_2) list.get(0)).v0(i);
        int lastIndex = v_2.p(list);
        if (1 <= lastIndex) {
            for (int i3 = 1; i3 <= lastIndex; i3++) {
                int iMinIntrinsicWidth = ((l_2) list.get(i3)).v0(i);
                if (iMinIntrinsicWidth > minIntrinsicWidth) {
                    minIntrinsicWidth = iMinIntrinsicWidth;
                }
            }
        }
        return minIntrinsicWidth;
    }

    @Override
    public int i(m_2 scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int minIntrinsicHeight = ((l_2) list.get(0)).a0(i);
        int lastIndex = v_2.p(list);
        if (1 <= lastIndex) {
            int i2 = 1;
            while (true) {
                int iMinIntrinsicHeight = ((l_2) list.get(i2)).a0(i);
                if (iMinIntrinsicHeight > minIntrinsicHeight) {
                    minIntrinsicHeight = iMinIntrinsicHeight;
                }
                if (i2 == lastIndex) {
                    break;
                }
                i2++;
            }
        }
        return minIntrinsicHeight;
    }

    // Places every measured child at the top-left corner
    static final class PlaceChildren extends Q6.u_2 implements P6.l_2 {
        final List placeables;

        PlaceChildren(List placeables) {
            super(1);
            this.placeables = placeables;
        }

        public final void place(androidx.compose.ui.layout.s_2.a_2 placementScope) {
            List list = placeables;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                androidx.compose.ui.layout.s_2.a_2.z(placementScope, (androidx.compose.ui.layout.s_2) list.get(i), 0, 0, 0.0F, 4, null);
            }
        }

        @Override
        public Object invoke(Object o) {
            place((androidx.compose.ui.layout.s_2.a_2) o);
            return I_2.a;
        }
    }
}
