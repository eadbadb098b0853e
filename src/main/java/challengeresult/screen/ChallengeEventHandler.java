package challengeresult.screen;

import A6.I_2;

import P6.l_2;

import Q6.q_2;
import Q6.t_2;

import app.countdown.UiEvent;
import app.deeplink.EventVisitor;

/**
 * Function reference to {@link EventVisitor#handleEvent}, used as the screen's event callback.
 */
final class ChallengeEventHandler extends q_2 implements l_2 {
    /**
     * p0 is the EventVisitor that receives the calls. The arity of 1 and the name "handleEvent"
     * identify the target method.
     */
    ChallengeEventHandler(Object p0) {
        super(1, p0, EventVisitor.class, "handleEvent", "handleEvent(Lexample/app/countdown/screens/challengeresult/ChallengeResultContract$Event;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        // An argument that is not a UiEvent throws ClassCastException.
        handleEvent((UiEvent) p0);
        return I_2.a;
    }

    public final void handleEvent(UiEvent p0) {
        t_2.e(p0, "p0");
        ((EventVisitor) this.b).handleEvent(p0);
    }
}
