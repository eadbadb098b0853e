/*
 * Adapts an EventVisitor into a one-argument Kotlin function for the leaderboard screen: each call
 * casts its argument to LeaderboardEvent, passes it to handleEvent and returns Unit.
 */
package app.leaderboard;

import app.deeplink.EventVisitor;

import app.scores.LeaderboardEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class LeaderboardEventHandler extends FunctionReferenceImpl implements Function1 {
    LeaderboardEventHandler(Object receiver) {
        // Arity 1 and the receiver, plus the owning class, method name and signature that identify
        // the referenced handleEvent.
        super(1, receiver, EventVisitor.class, "handleEvent",
                "handleEvent(Lcom/example/countdown/screens/leaderboard/LeaderboardContract$Event;)V", 0);
    }

    @Override
    public Object invoke(Object event) {
        // A non-LeaderboardEvent argument fails here with ClassCastException before reaching the
        // visitor.
        dispatch((LeaderboardEvent) event);
        return Unit.INSTANCE;
    }

    public final void dispatch(LeaderboardEvent event) {
        ((EventVisitor) receiver).handleEvent(event);
    }
}
