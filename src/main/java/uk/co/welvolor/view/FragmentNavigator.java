/*
 * Defines forward and backward fragment navigation, a hook that lets the shown fragment claim the
 * Back press, and the helper that fills in goTo's defaults.
 */
package uk.co.welvolor.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

public interface FragmentNavigator {
    public interface BackInterceptor {
        boolean handleBackPress();
    }

    static void goTo$default(FragmentNavigator navigator, Fragment fragment, boolean forgetBackStack, Function1 inTransaction, int mask, Object superMarker) {
        if(superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: goTo");
        }
        // Bit 2 marks forgetBackStack as omitted, defaulting it to false so the move is recorded;
        // bit 4 marks inTransaction as omitted and supplies one that changes nothing.
        if((mask & 2) != 0) {
            forgetBackStack = false;
        }
        if((mask & 4) != 0) {
            inTransaction = tx -> {
                Intrinsics.checkNotNullParameter(tx, "<this>");
                return Unit.INSTANCE;
            };
        }
        navigator.goTo(fragment, forgetBackStack, inTransaction);
    }

    void goTo(Fragment fragment, boolean forgetBackStack, Function1 inTransaction);

    void pop(int steps);

    void popOrFinish();
}
