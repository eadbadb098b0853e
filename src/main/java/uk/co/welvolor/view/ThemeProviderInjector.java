/*
 * Looks up a ThemeProvider in the Koin scope of the given Android component each time it is
 * invoked, passing the stored qualifier and parameter supplier. FragmentContainerActivity wraps it
 * in a lazy value so the lookup runs once, with both left null for the unqualified definition.
 */
package uk.co.welvolor.view;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.theme.ThemeProvider;

import org.koin.core.qualifier.Qualifier;

public final class ThemeProviderInjector implements Function0 {
    final ComponentCallbacks $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public ThemeProviderInjector(ComponentCallbacks $receiver, Qualifier $qualifier, Function0 $parameters) {
        this.$this_inject = $receiver;
        this.$qualifier = $qualifier;
        this.$parameters = $parameters;
    }

    @Override  // functions.Function0
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.$this_inject).get(Reflection.getOrCreateKotlinClass(ThemeProvider.class), this.$qualifier, this.$parameters);
    }
}
