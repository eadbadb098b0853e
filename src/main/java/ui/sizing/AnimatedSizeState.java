package ui.sizing;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import s.E0_2;

import i1.r_2;

/**
 * Holds the latest measured size; SizeMeasurePolicy writes into this state.
 */
public final class AnimatedSizeState implements SizeAnimation {
    private E0_2 animationSpec;
    private final MutableState state;

    public AnimatedSizeState(E0_2 animationSpec2) {
        this.animationSpec = animationSpec2;
        this.state = SnapshotStateKt.mutableStateOf(r_2.b(r_2.b.a()), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final MutableState getState() {
        return this.state;
    }
}
