/*
 * Adapts an EventVisitor into a Function1 so that a screen can call it with an event. invoke casts
 * its argument to ChallengeNavigationEvent, rejects null, and passes the event to visitResult on
 * the visitor held as the receiver. An argument of any other type fails with ClassCastException.
 */
package challenge.list;

import app.challenge.ui.ChallengeNavigationEvent;
import app.deeplink.EventVisitor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class HandleEventReference extends FunctionReferenceImpl implements Function1 {
      HandleEventReference(Object p0) {
         super(1, p0, EventVisitor.class, "handleEvent", "handleEvent(Luk/co/example/countdown/screens/challengelist/ChallengeDashboardContract$Event;)V", 0);
      }

      public final void handleEvent7(ChallengeNavigationEvent p0) {
         Intrinsics.checkNotNullParameter(p0, "p0");
         ((EventVisitor)this.receiver).visitResult(p0);
      }

      @Override
      public Object invoke(Object p0) {
         this.handleEvent7((ChallengeNavigationEvent)p0);
         return Unit.INSTANCE;
      }
   }
