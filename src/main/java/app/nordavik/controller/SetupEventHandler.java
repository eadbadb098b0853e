package app.nordavik.controller;

import A6.I_2;

import P6.l_2;

import Q6.q_2;
import Q6.t_2;

import app.nordavik.NordaVikContract;

import app.deeplink.EventVisitor;

/**
 * Adapts EventVisitor.handleEvent to a one-argument function. The name and signature strings must
 * keep describing that method.
 */
final class SetupEventHandler extends q_2 implements l_2 {
    SetupEventHandler(Object receiver) {
        super(1, receiver, EventVisitor.class, "handleEvent",
                "handleEvent(Lcom/example/countdown/nordavik" +
                "/NordaVikContract$Event;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a NordaVikContract.Event fails this cast.
        this.handleEvent10((NordaVikContract.Event) p1);
        return I_2.a;
    }

    public final void handleEvent10(NordaVikContract.Event menuEvent) {
        t_2.e(menuEvent, "p0");
        ((EventVisitor) this.b).handleEvent(menuEvent);
    }
}
