/*
 * Supplies ViewModelLazy with the activity's ViewModelStore, where the created view model is kept
 * and found again on later accesses.
 */
package uk.co.welvolor.countdown.screens.dictionary;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider
        extends Lambda
        implements Function0 {

    final ComponentActivity activity;

    public StoreProvider(ComponentActivity activity) {
        // Arity 0 declares a no-argument lambda, matching Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
