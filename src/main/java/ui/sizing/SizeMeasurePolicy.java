package ui.sizing;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.unit.IntSize;

import java.util.ArrayList;
import java.util.List;

final class SizeMeasurePolicy implements MeasurePolicy {
    private boolean hasLaidOut;
    private final AnimatedSizeState stateHolder;

    public SizeMeasurePolicy(AnimatedSizeState stateHolder2) {
        this.stateHolder = stateHolder2;
    }

    /**
     * Measures every child with the same constraints and takes the largest width and height; with
     * no children the result is 0 by 0.
     */
    @Override
    public MeasureResult b(androidx.compose.ui.layout.MeasureScope scope, List list, long constraints) {
        int maxWidth = 0;
        int maxHeight = 0;
        List placeables = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            androidx.compose.ui.layout.Placeable placeable = ((Measurable) list.get(index)).b0(constraints);
            maxWidth = Math.max(maxWidth, placeable.Q0());
            maxHeight = Math.max(maxHeight, placeable.I0());
            placeables.add(placeable);
        }
        // Once scope.i1() has been true, hasLaidOut stays set, and later passes update the state
        // only when it is true again.
        if (scope.i1()) {
            this.hasLaidOut = true;
            // Packs width into the high 32 bits and height into the low 32, for example 200 by 100
            // becomes (200 << 32) | 100.
            this.stateHolder.getState().setValue(IntSize.b(IntSize.c((((long) maxWidth) << 32) | (((long) maxHeight) & 4294967295L))));
        } else if (!this.hasLaidOut) {
            this.stateHolder.getState().setValue(IntSize.b(IntSize.c((((long) maxWidth) << 32) | (((long) maxHeight) & 4294967295L))));
        }
        return androidx.compose.ui.layout.MeasureScope.Q(scope, maxWidth, maxHeight, null, new PlaceChildren(placeables), 4, null);
    }

    /**
     * Returns the largest child value, or 0 with no children, because children are stacked, not
     * laid side by side.
     */
    @Override
    public int c(IntrinsicMeasureScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int maxIntrinsicWidth = ((IntrinsicMeasurable) list.get(0)).v(i);
        int lastIndex = CollectionsKt.getLastIndex(list);
        if (1 <= lastIndex) {
            int i2 = 1;
            while (true) {
                int iMaxIntrinsicWidth = ((IntrinsicMeasurable) list.get(i2)).v(i);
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
    public int f(IntrinsicMeasureScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int maxIntrinsicHeight = ((IntrinsicMeasurable) list.get(0)).Y(i);
        int lastIndex = CollectionsKt.getLastIndex(list);
        if (1 <= lastIndex) {
            int i2 = 1;
            while (true) {
                int iMaxIntrinsicHeight = ((IntrinsicMeasurable) list.get(i2)).Y(i);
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

    /**
     * Also takes the largest child minimum, so the box is never smaller than the child that needs
     * the most room.
     */
    @Override
    public int h(IntrinsicMeasureScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int minIntrinsicWidth = ((IntrinsicMeasurable) list.get(0)).v0(i);
        int lastIndex = CollectionsKt.getLastIndex(list);
        if (1 <= lastIndex) {
            for (int i3 = 1; i3 <= lastIndex; i3++) {
                int iMinIntrinsicWidth = ((IntrinsicMeasurable) list.get(i3)).v0(i);
                if (iMinIntrinsicWidth > minIntrinsicWidth) {
                    minIntrinsicWidth = iMinIntrinsicWidth;
                }
            }
        }
        return minIntrinsicWidth;
    }

    @Override
    public int i(IntrinsicMeasureScope scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int minIntrinsicHeight = ((IntrinsicMeasurable) list.get(0)).a0(i);
        int lastIndex = CollectionsKt.getLastIndex(list);
        if (1 <= lastIndex) {
            int i2 = 1;
            while (true) {
                int iMinIntrinsicHeight = ((IntrinsicMeasurable) list.get(i2)).a0(i);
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
    static final class PlaceChildren extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        final List placeables;

        PlaceChildren(List placeables) {
            super(1);
            this.placeables = placeables;
        }

        public final void place(androidx.compose.ui.layout.Placeable.PlacementScope placementScope) {
            List list = placeables;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                androidx.compose.ui.layout.Placeable.PlacementScope.z(placementScope, (androidx.compose.ui.layout.Placeable) list.get(i), 0, 0, 0.0F, 4, null);
            }
        }

        @Override
        public Object invoke(Object o) {
            place((androidx.compose.ui.layout.Placeable.PlacementScope) o);
            return Unit.INSTANCE;
        }
    }
}
