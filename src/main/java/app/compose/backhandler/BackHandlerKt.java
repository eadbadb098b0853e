/*
 * Installs a back-press handler from a composable. backHandler remembers one BackHandlerCallback
 * per call site and keeps its enabled flag in step through a SideEffect. It registers the callback
 * with the resolved owner's dispatcher inside a DisposableEffect keyed on that dispatcher and the
 * lifecycle owner. The callback reaches the current onBack through a State refreshed each
 * composition, which getCallback reads when a press arrives. Three remembered slots are read in a
 * fixed order: callback, enabled effect, registration. That order must match on every composition.
 */
package app.compose.backhandler;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

public abstract class BackHandlerKt {
    /**
     * dirty packs per-parameter flags. For enabled, bits 1-3 hold 4 when the composer reports a
     * change, 2 when it reports none, and 6 when the parameter was defaulted. For onBack, bits 4-6
     * hold 32, 16 or 0x30 the same way. Bit 0 comes only from changed and blocks skipping.
     */
    public static final void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-361453782);
        // A defaulted enabled is marked with 6 and never compared. When the caller gave no verdict
        // (bits 1-3 clear), the composer is asked whether enabled differs from the previous
        // composition.
        int enabledDefaulted = defaults & 1;
        int dirty;
        if (enabledDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onBack) ? 32 : 16;
        }
        // Skip only when bits 1 and 4 are set and bit 0 is clear. For example, enabled unchanged
        // (2) and onBack unchanged (16) give 18, and 18 & 0x13 is 18. A changed enabled (4) leaves
        // bit 1 clear, so the body runs.
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default is applied only on the running path, before enabled is passed to the
            // callback and the effect below.
            if (enabledDefaulted != 0) {
                enabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-361453782, dirty, -1, "androidx.activity.compose.BackHandler (BackHandler.kt:81)");
            }
            // Shifting dirty right by 3 hands onBack's flags to rememberUpdatedState as its own
            // first-parameter flags. The returned State is written on every composition, so the
            // single remembered callback always sees the latest lambda.
            State currentOnBack = SnapshotStateKt.rememberUpdatedState(onBack, restartComposer, dirty >> 3 & 0xe);
            Object rememberedCallback = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The callback is built once per call site and then reused. Later enabled values reach
            // it only through the SideEffect below, not through this constructor.
            if (rememberedCallback == companion.getEmpty()) {
                rememberedCallback = new BackHandlerCallback(enabled, currentOnBack);
                restartComposer.updateRememberedValue(rememberedCallback);
            }
            BackHandlerCallback callback = (BackHandlerCallback) rememberedCallback;
            // True only when bits 1-3 equal 4, meaning the composer reported enabled as changed. A
            // defaulted value (6) or an unchanged value (2) keeps the stored effect.
            boolean enabledChanged = (dirty & 0xe) == 4;
            Object enabledEffect = restartComposer.rememberedValue();
            // The lambda is rebuilt on the first composition or when enabled changed, so it
            // captures the value it must push.
            if (enabledChanged || enabledEffect == companion.getEmpty()) {
                boolean enabledValue = enabled;
                // Pushes the current enabled flag to the callback after composition
                final class EnabledUpdate extends Lambda implements Function0 {
                    EnabledUpdate() {
                        super(0);
                    }

                    public final void update() {
                        callback.setEnabled(enabledValue);
                    }

                    @Override
                    public Object invoke() {
                        update();
                        return Unit.INSTANCE;
                    }
                }
                enabledEffect = new EnabledUpdate();
                restartComposer.updateRememberedValue(enabledEffect);
            }
            // SideEffect runs after each composition that is applied, so setEnabled is never
            // called for a composition that gets discarded.
            EffectsKt.SideEffect((Function0) enabledEffect, restartComposer, 0);
            // The owner is looked up through the composition local, then the view tree, then the
            // context chain. Null means none of them supplied one, and composition fails with the
            // exception below.
            OnBackPressedDispatcherOwner owner = LocalBackPressedDispatcherOwner.INSTANCE.current(restartComposer, 6);
            if (owner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            OnBackPressedDispatcher dispatcher = owner.getOnBackPressedDispatcher();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // The non-short-circuit | makes both changedInstance calls run every time. This keeps
            // the composer's slot reads in the same order even when the first call already reports
            // a change.
            boolean ownersChanged = restartComposer.changedInstance(dispatcher) | restartComposer.changedInstance(lifecycleOwner);
            Object registration = restartComposer.rememberedValue();
            if (ownersChanged || registration == companion.getEmpty()) {
                // Registers the callback for the lifecycle and unregisters it on dispose
                final class CallbackRegistration extends Lambda implements Function1 {
                    CallbackRegistration() {
                        super(1);
                    }

                    public final DisposableEffectResult register(DisposableEffectScope scope) {
                        dispatcher.addCallback(lifecycleOwner, callback);
                        return new BackHandlerDisposable(callback);
                    }

                    @Override
                    public Object invoke(Object o) {
                        return register((DisposableEffectScope) o);
                    }
                }
                registration = new CallbackRegistration();
                restartComposer.updateRememberedValue(registration);
            }
            // When either key changes, Compose disposes the previous result, which removes the
            // callback, and then calls register again with the new dispatcher and lifecycle owner.
            // Passing a lifecycle owner to addCallback ties the callback's registration to that
            // lifecycle.
            EffectsKt.DisposableEffect(lifecycleOwner, dispatcher, (Function1) registration, restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in the body can invalidate it. Otherwise the
        // Restart lambda lets the runtime recompose this call alone.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            boolean finalEnabled = enabled;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int force) {
                    // Bit 0 is added to changed so the re-entered call does not skip. finalEnabled
                    // and onBack are the values captured from this call.
                    BackHandlerKt.backHandler(finalEnabled, onBack, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    private static final Function0 readCallback(State state) {
        return (Function0) state.getValue();
    }

    /**
     * Called from BackHandlerCallback when a press arrives. The cast relies on the State holding
     * the Function0 that rememberUpdatedState stored in backHandler.
     */
    public static final Function0 getCallback(State state) {
        return readCallback(state);
    }
}
