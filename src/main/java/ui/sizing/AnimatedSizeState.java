/*
 * Holds an animation spec and a state object made once at construction. SizeMeasurePolicy writes
 * the packed measured size into that state.
 */
package ui.sizing;

import Z.A0_2;
import Z.I1_2;

import s.E0_2;

import i1.r_2;

public final class AnimatedSizeState implements SizeAnimation {
    private E0_2 animationSpec;
    private final A0_2 state;

    public AnimatedSizeState(E0_2 animationSpec2) {
        this.animationSpec = animationSpec2;
        this.state = I1_2.h(r_2.b(r_2.b.a()), null, 2, null);
    }

    public final A0_2 getState() {
        return this.state;
    }
}
