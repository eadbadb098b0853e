/*
 * Presents the app-updated screen as Compose content inside a Fragment that also intercepts back
 * presses. A lazily resolved navigator is shared by the screen's event handler and by
 * handleBackPress, so both send events to the same instance. onViewCreated enables edge-to-edge
 * drawing and sets content that wraps the screen in CDTheme. The theme name comes from
 * ThemePreference through the fragment's context.
 */
package whatsnew;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import androidx.core.view.WindowCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import update.UpdateEvent;
import app.appupdated.view.AppUpdatedScreenKt;
import app.deeplink.EventVisitor;
import app.permission.ThemePreference;

import compose.theme.CDTheme;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import uk.co.welvolor.view.FragmentNavigator;

public final class WhatsNewFragment extends Fragment implements FragmentNavigator.BackInterceptor {
    public static final int COMPOSE_FLAGS = 8;

    public static final Companion companion = new Companion(null);
    /**
     * The Koin lookup waits until the first getNavigator call, from composition or a back press.
     * The result is then kept for this fragment instance.
     */
    private final Lazy navigator = LazyKt.lazy(() -> resolveNavigator(this));

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * No argument Bundle is set on fragments made here.
         */
        public final Fragment newInstance() {
            return new WhatsNewFragment();
        }

        private Companion() {
        }
    }

    /**
     * The first call runs resolveNavigator. Kotlin's default lazy is synchronized, so concurrent
     * first calls still resolve only once, and later calls return the cached value.
     */
    private final EventVisitor getNavigator() {
        return (EventVisitor) this.navigator.getValue();
    }

    // Resolves the navigator from Koin, passing this fragment as parameter.
    private static final EventVisitor resolveNavigator(WhatsNewFragment this$0) {
        StringQualifier navigatorQualifier = QualifierKt.named("fragmentNavigator");
        Function0 parameters = () -> navigatorParameters(this$0);
        // Requests the EventVisitor registered under the fragmentNavigator name from this
        // fragment's Koin scope. The parameters lambda hands the fragment to that definition.
        return (EventVisitor) AndroidKoinScopeExtKt.getKoinScope(this$0).get(Reflection.getOrCreateKotlinClass(EventVisitor.class), navigatorQualifier, parameters);
    }

    private static final ParametersHolder navigatorParameters(WhatsNewFragment this$0) {
        return ParametersHolderKt.parametersOf(this$0);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Turning off decor fitting lets the screen draw behind the status and navigation bars,
        // leaving insets to the content.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);
        ((ComposeView) view).setContent(ComposableLambdaKt.composableLambdaInstance(1979196726, true, (Function2) (composer, changed) -> screenContent(this, (Composer) composer, ((Integer) changed).intValue())));
        super.onViewCreated(view, bundle);
    }

    private static final Unit screenContent(final WhatsNewFragment this$0, Composer composer, int changed) {
        // Nothing is emitted when the composer reports this group as skippable, and skipToGroupEnd
        // keeps the earlier output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1979196726, changed, -1, "uk.co.welvolor.countdown.screens.appupdated.controller.WhatsNewFragment.onViewCreated.<anonymous> (WhatsNewFragment.kt:41)");
            }
            boolean changedInstance = composer.changedInstance(this$0);
            Object themeName = composer.rememberedValue();
            // The theme-name provider is recreated only for a different fragment instance or an
            // empty slot, so CDTheme gets the same function object on recomposition.
            if (changedInstance || themeName == Composer.Companion.getEmpty()) {
                themeName = (Function0) () -> currentThemeName(this$0);
                composer.updateRememberedValue(themeName);
            }
            CDTheme.CDTheme((Function0) themeName, ComposableLambdaKt.rememberComposableLambda(1177831226, true, (Function2) (innerComposer, innerChanged) -> appUpdatedContent(this$0, (Composer) innerComposer, ((Integer) innerChanged).intValue()), composer, 54), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final String currentThemeName(WhatsNewFragment this$0) {
        // requireContext throws IllegalStateException if the fragment is detached when the theme
        // asks for its name.
        Context context = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        return ThemePreference.get(context);
    }

    private static final Unit appUpdatedContent(final WhatsNewFragment this$0, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1177831226, changed, -1, "uk.co.welvolor.countdown.screens.appupdated.controller.WhatsNewFragment.onViewCreated.<anonymous>.<anonymous> (WhatsNewFragment.kt:42)");
            }
            // The navigator is read on every run of this body, but the Lazy hands back the same
            // object. As a result changedInstance stays false and the remembered handler is
            // reused.
            EventVisitor navigator = this$0.getNavigator();
            boolean changedInstance = composer.changedInstance(navigator);
            Object onEvent = composer.rememberedValue();
            if (changedInstance || onEvent == Composer.Companion.getEmpty()) {
                onEvent = new WhatsNewEventHandler(navigator);
                composer.updateRememberedValue(onEvent);
            }
            // AppUpdatedRoute gets the handler as its event callback and null as its second
            // argument.
            AppUpdatedScreenKt.AppUpdatedRoute((Function1) onEvent, null, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean handleBackPress() {
        // Every back press becomes a Home event for the navigator, and the method returns true
        // with no condition, so the press is always reported as handled.
        getNavigator().handleEvent(UpdateEvent.Home.INSTANCE);
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // onViewCreated casts the returned view to ComposeView, so this method must keep returning
        // one.
        return new ComposeView(context);
    }
}
