package ui.sizing;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.animation.core.Transition;

import androidx.compose.ui.unit.IntSize;

/**
 * Holds the latest measured size; SizeMeasurePolicy writes into this state.
 */
public final class AnimatedSizeState implements SizeAnimation {
    private Transition animationSpec;
    private final MutableState state;

    public AnimatedSizeState(Transition animationSpec2) {
        this.animationSpec = animationSpec2;
        this.state = SnapshotStateKt.mutableStateOf(IntSize.b(IntSize.Companion.a()), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final MutableState getState() {
        return this.state;
    }
}
