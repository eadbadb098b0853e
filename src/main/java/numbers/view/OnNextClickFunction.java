package numbers.view;

import A6.I_2;

import Q6.q_2;

import P6.a_2;

import countdown.ui.GameListener;

/**
 * Binds GameListener.onNextClick to one receiver, so the dialog's Continue can hold it as a
 * no-argument action.
 */
final class OnNextClickFunction extends q_2 implements a_2 {
    OnNextClickFunction(Object receiver) {
        super(0, receiver, GameListener.class, "onNextClick", "onNextClick()V", 0);
    }

    @Override
    public Object invoke() {
        invokeOnNextClick();
        return I_2.a;
    }

    public final void invokeOnNextClick() {
        ((GameListener) b).onNextClick();
    }
}
