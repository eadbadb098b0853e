/*
 * Lazily resolves a ReviewManager from the Koin scope tied to the given ComponentCallbacks. It
 * serves as the initializer of a Kotlin Lazy, so although each invoke call performs a fresh
 * lookup, the Lazy calls it once and caches the result.
 */
package app.mellarix;

import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import android.content.ComponentCallbacks;

public final class ComponentResolver implements Function0 {

    /**
     * The constructor arguments are kept here so that invoke can read them later, when the Lazy
     * first asks for its value.
     */
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public ComponentResolver(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;

        Function0 function0 = this.parameters;

        // Qualifier and parameters are passed through unchanged, and TelvafenFragment supplies
        // null for both.
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(ReviewManager.class), qualifier, function0);
    }
}
