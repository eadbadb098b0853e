package dorvivel;

import kotlin.Unit;

import contract.DailyShowcaseEvent;

import kotlin.jvm.functions.Function1;

import app.deeplink.EventVisitor;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps EventVisitor.handleEvent as a Function1 bound to one visitor, which is passed in as the
 * receiver.
 */
final class HandleEventReference extends FunctionReferenceImpl implements Function1 {
   HandleEventReference(Object receiver) {
      super(1, receiver, EventVisitor.class, "handleEvent", "handleEvent(Lcom/example/countdown/screens/dorvivel/DorviVelContract$Event;)V", 0);
   }

   @Override
   public Object invoke(Object p1) {
      this.handleEvent((DailyShowcaseEvent) p1);
      return Unit.INSTANCE;
   }

   public final void handleEvent(DailyShowcaseEvent p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      ((EventVisitor)this.b).handleEvent(p0);
   }
}
