/*
 * onCreateView returns a bare ComposeView. onViewCreated turns off decor fitting, sets the Compose
 * content and then starts the Telvolio view model. The content wraps everything in CDTheme with a
 * context-tag provider. It then collects the view model's state and passes state, view model,
 * events and two remembered callbacks to telvolioScreen. One callback opens the upgrade screen as
 * a new activity, and the other asks the billing view model for the "TELVOLIO" feature.
 */
package telvolio.controller;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;

import billing.BillingViewModel;

import kotlinx.coroutines.flow.SharedFlow;

import app.telvolio.ui.NumberHistoryRepository;
import telvolio.game.TelvolioViewModel;

import app.telvolio.view.TelvolioScreenKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KFunction;

import upgrade.screen.UpgradeScreenFragment;

import compose.theme.CDTheme;

import uk.co.welvolor.view.FragmentIntents;

import util.ContextUtils;

/**
 * Fragment that hosts the Telvolio screen in a ComposeView. Both view models are resolved lazily on
 * first access, not at construction.
 */
public final class TelvolioFragment extends Fragment {
    private final Lazy billingViewModel$delegate;
    private final Lazy telvolioViewModel$delegate;
    public static final Companion Companion = new Companion(null);
    public static final int TELVOLIO_FLAGS = 8;

    /**
     * Both delegates exist after construction, but neither resolves anything until first read.
     */
    public TelvolioFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE gives no locking, so the Telvolio view model must only be read from one thread. The
        // billing delegate below is SYNCHRONIZED instead.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // With no extras producer, ViewModelFactory falls back to the fragment's default creation
        // extras. Qualifier and parameters are null.
        this.telvolioViewModel$delegate = LazyKt.lazy(mode, new ViewModelFactory(this, null, fragmentProvider, null, null));
        this.billingViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CallbacksResolver(this, null, null));
    }

    /**
     * Static bridge so SubscribeScreenRef, another class in this package, can reach the private
     * showSubscribeScreen.
     */
    public static final void access$showSubscribeScreen(TelvolioFragment fragment) {
        fragment.showSubscribeScreen();
    }

    private final BillingViewModel getBillingViewModel() {
        return (BillingViewModel) this.billingViewModel$delegate.getValue();
    }

    private final TelvolioViewModel getTelvolioViewModel() {
        return (TelvolioViewModel) this.telvolioViewModel$delegate.getValue();
    }

    /**
     * Root composable set in onViewCreated. Its trace key 1520655750 matches the key used there.
     */
    private static final Unit screenContent(TelvolioFragment fragment, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1520655750, changed, -1,
                        "com.example.countdown.screens.telvolio.controller.TelvolioFragment.onViewCreated.<anonymous> (TelvolioFragment.kt:38)");
            }
            // Reuse the remembered provider unless the fragment instance changed
            boolean changedInstance = composer.changedInstance(fragment);
            // Remembered slots are read by position, so this rememberedValue and
            // updateRememberedValue pair must stay in the same order on every composition.
            Object tagProvider = composer.rememberedValue();
            if (changedInstance || tagProvider == Composer.Companion.getEmpty()) {
                tagProvider = (Function0) () -> tagOf(fragment);
                composer.updateRememberedValue(tagProvider);
            }
            // The nested lambda's key 940771586 matches the trace key in themedContent.
            CDTheme.CDTheme((Function0) tagProvider,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(940771586, true,
                    (Function2) (nestedComposer, nestedChanged) -> themedContent(fragment, (Composer) nestedComposer, (Integer) nestedChanged), composer, 54), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs only when the theme invokes the provider. requireContext throws IllegalStateException
     * if the fragment is no longer attached.
     */
    private static final String tagOf(TelvolioFragment fragment) {
        Context context = fragment.requireContext();
        return ContextUtils.getTag(context);
    }

    private static final Unit themedContent(TelvolioFragment fragment, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(940771586, changed, -1,
                        "com.example.countdown.screens.telvolio.controller.TelvolioFragment.onViewCreated.<anonymous>.<anonymous> (TelvolioFragment.kt:39)");
            }
            // Recomposes this body whenever the view model's state emits. The first
            // getTelvolioViewModel call creates the view model, and later calls return the cached
            // one.
            NumberHistoryRepository state = stateValue(SnapshotStateKt.collectAsState(fragment.getTelvolioViewModel().getState(), null, composer, 0, 1));
            TelvolioViewModel viewModel = fragment.getTelvolioViewModel();
            SharedFlow events = fragment.getTelvolioViewModel().getEvents();
            // Remembered so TelvolioScreen gets the same callback across recompositions. It is
            // rebuilt only when the fragment instance changes.
            boolean changedInstance = composer.changedInstance(fragment);
            Object subscribeAction = composer.rememberedValue();
            if (changedInstance || subscribeAction == Composer.Companion.getEmpty()) {
                subscribeAction = new SubscribeScreenRef(fragment);
                composer.updateRememberedValue(subscribeAction);
            }
            Function0 onSubscribe = (Function0) (KFunction) subscribeAction;
            // A second remembered slot, separate from the subscribe one. It is also rebuilt only
            // when the fragment instance changes.
            boolean changedInstanceForFeature = composer.changedInstance(fragment);
            Object featureAction = composer.rememberedValue();
            if (changedInstanceForFeature || featureAction == Composer.Companion.getEmpty()) {
                featureAction = (Function0) () -> requestTelvolioFeature(fragment);
                composer.updateRememberedValue(featureAction);
            }
            TelvolioScreenKt.telvolioScreen(state, viewModel, events, onSubscribe, (Function0) featureAction, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The state value must be a NumberHistoryRepository, or this cast throws ClassCastException.
     */
    private static final NumberHistoryRepository stateValue(State state) {
        return (NumberHistoryRepository) state.getValue();
    }

    private static final Unit requestTelvolioFeature(TelvolioFragment fragment) {
        // Uses the same "TELVOLIO" feature id as showSubscribeScreen. The completion callback does
        // nothing.
        fragment.getBillingViewModel().requestFeature("TELVOLIO", () -> doNothing());
        return Unit.INSTANCE;
    }

    private static final Unit doNothing() {
        return Unit.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Takes no arguments and sets no bundle, so every instance starts the same way.
         */
        public static Fragment create() {
            return new TelvolioFragment();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // With decor fitting off, the Compose content can draw behind the system bars.
        // requireActivity throws if the fragment is detached.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);
        ((ComposeView) view).setContent(ComposableLambdaKt.composableLambdaInstance(1520655750, true,
                (Function2) (composer, changed) -> screenContent(this, (Composer) composer, (Integer) changed)));
        // Runs after setContent on every view creation, so start is called again each time the
        // view is recreated.
        getTelvolioViewModel().start();
        super.onViewCreated(view, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // onViewCreated casts the view to ComposeView, so this must keep returning one.
        Context context = inflater.getContext();
        return new ComposeView(context);
    }

    private final void showSubscribeScreen() {
        // The last three arguments are the factory's defaults, so only "TELVOLIO" is given.
        Fragment fragment = UpgradeScreenFragment.Companion.newInstance("TELVOLIO", false, 0, 0);
        Context context = requireContext();
        // The upgrade fragment is wrapped in an intent and launched as a separate activity, not
        // added to this fragment's back stack.
        startActivity(FragmentIntents.createIntent(fragment, context));
    }
}
