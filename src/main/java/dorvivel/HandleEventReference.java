/*
 * Wraps EventVisitor.handleEvent as a one-argument Kotlin function bound to a given visitor.
 * invoke casts its argument to RoundEvent, rejects null, calls handleEvent on the receiver and
 * returns Unit.
 */
package dorvivel;

import kotlin.Unit;

import rounds.RoundEvent;

import kotlin.jvm.functions.Function1;

import app.deeplink.EventVisitor;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class HandleEventReference extends FunctionReferenceImpl implements Function1 {
   HandleEventReference(Object receiver) {
      super(1, receiver, EventVisitor.class, "handleEvent", "handleEvent(Ljava/lang/Object;)V", 0);
   }

   @Override
   public Object invoke(Object p1) {
      this.handleEvent((RoundEvent) p1);
      return Unit.INSTANCE;
   }

   public final void handleEvent(RoundEvent p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      ((EventVisitor)this.receiver).handleEvent(p0);
   }
}
