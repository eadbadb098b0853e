/*
 * Supplies ViewModelLazy with the activity's default ViewModelProvider.Factory, fetched again on
 * each invoke.
 */
package uk.co.welvolor.countdown.screens.dictionary;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider
        extends Lambda
        implements Function0 {

    final ComponentActivity activity;

    public FactoryProvider(ComponentActivity activity) {
        // Arity 0 declares a no-argument lambda, matching Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
