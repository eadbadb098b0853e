/*
 * Adapts a receiver, cast to EventVisitor on each call, into a Kotlin one-argument function.
 * invoke casts its argument to GameEffect, handleEvent rejects null and forwards it to the
 * receiver's handleEvent, and Unit is returned.
 */
package app.numbers.controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.deeplink.EventVisitor;

import countdown.ui.GameEffect;

final class HandleEventFunction extends FunctionReferenceImpl implements Function1 {
    HandleEventFunction(Object receiver) {
        super(1, receiver, EventVisitor.class, "handleEvent", "handleEvent(Luk/co/example/countdown/screens/numbers/NumbersScreenContract$Event;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        handleEvent((GameEffect) p1);
        return Unit.INSTANCE;
    }

    public final void handleEvent(GameEffect p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((EventVisitor) this.receiver).handleEvent(p0);
    }
}
