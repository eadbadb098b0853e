/*
 * Shows a Compose screen inside a fragment. onCreateView returns a bare ComposeView; onViewCreated
 * then resolves an EventVisitor from the fragment's Koin scope and sets the composable content.
 * That content wraps the screen in CDTheme with an app-name provider. The inner screen gets a
 * handler that forwards round events to the visitor and a back action that hands off to the
 * activity. Each lambda given to Compose is cached in the composer's remembered slots and rebuilt
 * only when the fragment or visitor instance changes.
 */
package dorvivel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.deeplink.EventVisitor;
import app.dorvivel.ui.DorviVelScreenKt;
import app.permission.AppLabels;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import compose.theme.CDTheme;

public final class DorviVelFragment extends Fragment {
  public static final Companion companion = new Companion(null);
  public static final int DEFAULT_BITS = 8;

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {}

    public final Fragment create() {
      return new DorviVelFragment();
    }
  }

  /**
   * Supplies the fragment itself as the Koin parameters used when resolving the EventVisitor.
   */
  private static final org.koin.core.parameter.ParametersHolder getScope(DorviVelFragment this$0) {
    org.koin.core.parameter.ParametersHolder parameters = org.koin.core.parameter.ParametersHolderKt.parametersOf(this$0);
    return parameters;
  }

  private static final Unit DorviVelContent(
      DorviVelFragment this$0, EventVisitor $visitor, Composer $composer, int $changed) {
    // shouldExecute uses the $changed bits to decide whether this group must run; when it returns
    // false, skipToGroupEnd keeps the earlier output.
    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            -1317854392,
            $changed,
            -1,
            "com.example.countdown.screens.dorvivel.controller.DorviVelFragment.onViewCreated.<anonymous> (DorviVelFragment.kt:34)");
      }

      // Remembered provider of the app name, recreated when the fragment changes
      boolean fragmentChanged = $composer.changedInstance(this$0);
      Object appNameProvider = $composer.rememberedValue();
      // An empty slot means first composition, while a changed instance means the cached lambda
      // captured a different fragment.
      if (fragmentChanged || appNameProvider == Composer.Companion.getEmpty()) {
        appNameProvider = (Function0)(() -> getAppName(this$0));
        $composer.updateRememberedValue(appNameProvider);
      }

      // The app name is passed as a provider, so requireContext runs only when the theme invokes
      // it.
      CDTheme.CDTheme(
          (Function0) appNameProvider,
          ComposableLambdaKt.rememberComposableLambda(
              519399364,
              true,
              (Function2)
                  ((composer, changed) ->
                      ShowcaseScreen($visitor, this$0, (Composer) composer, (Integer) changed)),
              $composer,
              54),
          $composer,
          48);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }

    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  private static final String getAppName(DorviVelFragment this$0) {
    // requireContext throws IllegalStateException if the fragment is not attached when the
    // provider runs.
    Context context = this$0.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
    return AppLabels.getLabel(context);
  }

  private static final Unit ShowcaseScreen(
      EventVisitor $visitor, DorviVelFragment this$0, Composer $composer, int $changed) {
    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        // This trace key must stay equal to the key passed to ComposableLambdaKt.d in
        // DorviVelContent.
        ComposerKt.traceEventStart(
            519399364,
            $changed,
            -1,
            "com.example.countdown.screens.dorvivel.controller.DorviVelFragment.onViewCreated.<anonymous>.<anonymous> (DorviVelFragment.kt:35)");
      }

      // Two remembered slots are read in sequence, the handler and then the back action. Compose
      // matches remembered values by position, so reordering these reads would swap the cached
      // lambdas.
      boolean visitorChanged = $composer.changedInstance($visitor);
      Object eventHandler = $composer.rememberedValue();
      if (visitorChanged || eventHandler == Composer.Companion.getEmpty()) {
        // Bound to the current visitor, so events reach the visitor resolved in onViewCreated.
        eventHandler = new HandleEventReference($visitor);
        $composer.updateRememberedValue(eventHandler);
      }

      Function1 onHandleEvent = (Function1) eventHandler;
      boolean fragmentChanged = $composer.changedInstance(this$0);
      Object backHandler = $composer.rememberedValue();
      if (fragmentChanged || backHandler == Composer.Companion.getEmpty()) {
        backHandler = (Function0)(() -> navigateBack(this$0));
        $composer.updateRememberedValue(backHandler);
      }

      Function0 onBackClick = (Function0) backHandler;
      // null leaves the third parameter unset, and the final 4 marks it to take its default.
      DorviVelScreenKt.DorviVelScreen(onHandleEvent, onBackClick, null, $composer, 0, 4);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }

    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  private static final Unit navigateBack(DorviVelFragment this$0) {
    // Hands the back action to the activity's own back handling.
    this$0.requireActivity().onBackPressed();
    return Unit.INSTANCE;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Selects the EventVisitor binding registered under the name "fragmentNavigator".
    org.koin.core.qualifier.StringQualifier label = org.koin.core.qualifier.QualifierKt.named("fragmentNavigator");

    DorviVelFragment $receiver = this;

    // Koin calls this provider to get the parameters when it resolves the visitor.
    Function0 chatScope = (Function0)(() -> getScope($receiver));
    // Resolved once per view creation; the content lambda captures this visitor and keeps it
    // across recompositions.
    EventVisitor visitor =
        (EventVisitor)
            org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(EventVisitor.class), label, chatScope);
    ((ComposeView) view)
        .setContent(
            ComposableLambdaKt.composableLambdaInstance(
                -1317854392,
                true,
                (Function2)
                    ((composer, changed) ->
                        DorviVelContent(this, visitor, (Composer) composer, (Integer) changed))));
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Context context = inflater.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    // onViewCreated casts the view to ComposeView, so this must stay a ComposeView.
    return new ComposeView(context);
  }
}
