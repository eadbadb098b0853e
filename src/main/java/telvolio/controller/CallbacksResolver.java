package telvolio.controller;

import android.content.ComponentCallbacks;

import billing.BillingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

/**
 * Lazy initializer for the fragment's BillingViewModel. It looks the model up by class, qualifier
 * and parameters on the Koin scope of these callbacks.
 */
public final class CallbacksResolver implements Function0 {
    final ComponentCallbacks $this_inject;
    final Function0 $parameters;
    final Qualifier $qualifier;

    public CallbacksResolver(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        // Each invoke does a fresh lookup. The SYNCHRONIZED Lazy in the fragment calls it at most
        // once.
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(BillingViewModel.class), qualifier, parameters);
    }
}
