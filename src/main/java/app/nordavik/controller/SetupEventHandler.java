package app.nordavik.controller;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.nordavik.NordaVikContract;

import app.deeplink.EventVisitor;

/**
 * Adapts EventVisitor.handleEvent to a one-argument function. The name and signature strings must
 * keep describing that method.
 */
final class SetupEventHandler extends FunctionReferenceImpl implements Function1 {
    SetupEventHandler(Object receiver) {
        super(1, receiver, EventVisitor.class, "handleEvent",
                "handleEvent(Lcom/example/countdown/nordavik" +
                "/NordaVikContract$Event;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a NordaVikContract.Event fails this cast.
        this.handleEvent10((NordaVikContract.Event) p1);
        return Unit.INSTANCE;
    }

    public final void handleEvent10(NordaVikContract.Event menuEvent) {
        Intrinsics.checkNotNullParameter(menuEvent, "p0");
        ((EventVisitor) this.b).handleEvent(menuEvent);
    }
}
