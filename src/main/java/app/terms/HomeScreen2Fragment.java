/*
 * Hosts the Compose home screen inside a fragment and routes its events. onCreateView returns a
 * bare ComposeView. onViewCreated fetches a navigator from Koin, stores the app label in
 * versionState and sets the content, which themes the screen with that label. The content turns
 * each HomeScreenEvent into a dialog, an email intent, an ad consent request or a navigator call.
 * The quit dialog is created lazily and is wired back to this fragment as its Callback between
 * onStart and onStop, while onResume refreshes the label that the Compose tree collects.
 */
package app.terms;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.permission.AppLabels;
import app.theme.ThemeProvider;
import ads.AdActivityCallbacks;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import compose.theme.CDTheme;
import home.HomeScreenKt;
import suggestions.HomeScreenEvent;
import app.deeplink.EventVisitor;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class HomeScreen2Fragment extends Fragment implements QuitConfirmDialog.Callback {
      public static final int $stable = 8;
      public static final HomeScreen2Fragment.Companion Companion = new HomeScreen2Fragment.Companion((DefaultConstructorMarker)null);
      /**
       * Resolved from the fragment's Koin scope on first use. SYNCHRONIZED means one thread
       * creates the value while any others wait for it.
       */
      private final Lazy themeProviderDelegate;
      /**
       * Gives the object that runs the ad consent request for the Ads event, resolved from Koin on
       * first access in the same way as the theme provider.
       */
      private final Lazy adCallbacksDelegate;
      /**
       * The first getDialog call builds the dialog, and buildDialog calls requireContext, so that
       * first call must come while the fragment is attached.
       */
      private final Lazy dialogDelegate;
      /**
       * Holds the label that CDTheme shows. The Compose tree collects it as State, so a setValue
       * with a different string recomposes its readers, while an equal string changes nothing.
       */
      private final MutableStateFlow versionState;

      public HomeScreen2Fragment() {
         LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
         this.themeProviderDelegate = LazyKt.lazy(lazyMode, new Function0() {
            @Override
            public final Object invoke() {
               return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(HomeScreen2Fragment.this).get(Reflection.getOrCreateKotlinClass(ThemeProvider.class), (Qualifier)null, (Function0)null);
            }
         });
         this.adCallbacksDelegate = LazyKt.lazy(lazyMode, new Function0() {
            @Override
            public final Object invoke() {
               return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(HomeScreen2Fragment.this).get(Reflection.getOrCreateKotlinClass(AdActivityCallbacks.class), (Qualifier)null, (Function0)null);
            }
         });
         // Uses the default lazy mode. The built dialog keeps the context from requireContext for
         // as long as the fragment holds the dialog.
         this.dialogDelegate = LazyKt.lazy((Function0) () -> buildDialog(this));
         // "Classic" is shown until onViewCreated or onResume writes the real version name.
         this.versionState = StateFlowKt.MutableStateFlow("Classic");
      }

      private final AdActivityCallbacks getAdCallbacks() {
         return (AdActivityCallbacks)this.adCallbacksDelegate.getValue();
      }

      private final QuitConfirmDialog getDialog() {
         return (QuitConfirmDialog)this.dialogDelegate.getValue();
      }

      /**
       * Passes the fragment's context and the lazily resolved ThemeProvider, so the first dialog
       * access also triggers the theme provider's Koin lookup if that has not happened yet.
       */
      private static final QuitConfirmDialog buildDialog(HomeScreen2Fragment this$0) {
         Context context = this$0.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
         return new QuitConfirmDialog(context, this$0.getThemeProvider());
      }

      private final ThemeProvider getThemeProvider() {
         return (ThemeProvider)this.themeProviderDelegate.getValue();
      }

      /**
       * Top-level composable body set by onViewCreated. It collects versionState as State,
       * remembers a label provider, and hands CDTheme that provider plus an inner composable that
       * renders HomeScreen with the event handler.
       */
      private static final Unit homeScreenContent(HomeScreen2Fragment this$0, final EventVisitor eventVisitor, Composer $composer, int $changed) {
         // Runs the body unless the $changed bits say nothing changed and the composer may skip,
         // in which case the else branch jumps to the group end.
         if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1891733197, $changed, -1, "uk.co.example.countdown.screens.home.controller.HomeScreen2Fragment.onViewCreated.<anonymous> (HomeScreen2Fragment.kt:49)");
            }

            State versionLabelState = SnapshotStateKt.collectAsState(this$0.versionState, (CoroutineContext)null, $composer, 0, 1);
            boolean invalid = $composer.changed(versionLabelState);
            Object remembered = $composer.rememberedValue();
            Object versionProvider;
            // A new provider is remembered on first composition, when the slot holds the Empty
            // marker, or when the collected State object differs. Otherwise the old lambda is
            // reused, so CDTheme gets a stable function that reads the current label on each call.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
               versionProvider = (Function0) () -> HomeScreen2Fragment.getVersionLabel(versionLabelState);
               $composer.updateRememberedValue(versionProvider);
            } else {
               versionProvider = remembered;
            }

            CDTheme.CDTheme((Function0)versionProvider, ComposableLambdaKt.rememberComposableLambda(1090367697, true, new Function2() {
               @Override
               public Object invoke(Object composer, Object changed) {
                  this.invoke((Composer)composer, ((Number)changed).intValue());
                  return Unit.INSTANCE;
               }

               public final void invoke(Composer $composer, int $changed) {
                  if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1090367697, $changed, -1, "uk.co.example.countdown.screens.home.controller.HomeScreen2Fragment.onViewCreated.<anonymous>.<anonymous> (HomeScreen2Fragment.kt:51)");
                     }

                     // The handler is rebuilt only when the fragment or the navigator instance
                     // changes, so recompositions that leave both the same pass HomeScreen the
                     // same Function1.
                     boolean invalid = $composer.changedInstance(this$0) | $composer.changedInstance(eventVisitor);
                     Object onEvent = $composer.rememberedValue();
                     if (invalid || onEvent == Composer.Companion.getEmpty()) {
                        onEvent = (Function1) value -> {
                           HomeScreenEvent event = (HomeScreenEvent)value;
                           Intrinsics.checkNotNullParameter(event, "event");
                           // Quit, Feedback and Ads are compared with areEqual against their
                           // singleton instances. Any other event falls through to the navigator's
                           // visitSetting.
                           if (Intrinsics.areEqual(event, HomeScreenEvent.Quit.INSTANCE)) {
                              this$0.getDialog().show();
                           } else if (Intrinsics.areEqual(event, HomeScreenEvent.Feedback.INSTANCE)) {
                              // Feedback calls onConfirm directly, so it starts the same mail
                              // intent without showing a dialog.
                              this$0.onConfirm();
                           } else if (Intrinsics.areEqual(event, HomeScreenEvent.Ads.INSTANCE)) {
                              AdActivityCallbacks adCallbacks = this$0.getAdCallbacks();
                              // requireActivity throws if the fragment is detached when the event
                              // arrives, so this branch relies on the screen still being attached.
                              FragmentActivity activity = this$0.requireActivity();
                              Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                              adCallbacks.requestConsentIfNeeded(activity);
                           } else {
                              eventVisitor.visitSetting(event);
                           }

                           return Unit.INSTANCE;
                        };
                        $composer.updateRememberedValue(onEvent);
                     }

                     HomeScreenKt.HomeScreen((Function1)onEvent, null, $composer, 0, 2);
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }
                  } else {
                     $composer.skipToGroupEnd();
                  }

               }
            }, $composer, 54), $composer, 48);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            $composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }

      /**
       * Reads the collected State on each call, so the provider returns the latest label that the
       * composition has seen.
       */
      private static final String getVersionLabel(State versionLabelState) {
         return (String)versionLabelState.getValue();
      }

      /**
       * Koin passes this holder to the fragmentNavigator definition, so the navigator receives
       * this fragment as its parameter.
       */
      private static final ParametersHolder navigatorParameters(HomeScreen2Fragment fragment) {
         return ParametersHolderKt.parametersOf(fragment);
      }

      // Refreshes the version label.
      @Override
      public void onResume() {
         super.onResume();
         Context context = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
         // Runs on every resume, so a label change made while the fragment was paused appears on
         // return.
         this.versionState.setValue(AppLabels.getLabel(context));
      }

      // Starts receiving the dialog's confirm callback.
      @Override
      public void onStart() {
         super.onStart();
         // Registered after super here and cleared before super in onStop, so the dialog calls into
         // the fragment only between those two points.
         this.getDialog().setCallback(this);
      }

      // Stops receiving the dialog's confirm callback.
      @Override
      public void onStop() {
         this.getDialog().setCallback(null);
         super.onStop();
      }

      @Override
      public void onViewCreated(View view, Bundle savedInstanceState) {
         Intrinsics.checkNotNullParameter(view, "view");
         // Lets the window draw behind the system bars. This applies to the whole host activity
         // window, not only this fragment's view.
         WindowCompat.setDecorFitsSystemWindows(this.requireActivity().getWindow(), false);
         Context context = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
         this.versionState.setValue(AppLabels.getLabel(context));
         StringQualifier navigatorQualifier = QualifierKt.named("fragmentNavigator");
         Function0 parameters = () -> navigatorParameters(this);
         // Looks up the EventVisitor bound under the fragmentNavigator qualifier, built with this
         // fragment as its parameter; Koin throws if no definition matches. The cast that follows
         // relies on onCreateView returning a ComposeView.
         EventVisitor navigator = (EventVisitor)org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this).get(
            Reflection.getOrCreateKotlinClass(EventVisitor.class), navigatorQualifier, parameters);
         ((ComposeView)view).setContent(ComposableLambdaKt.composableLambdaInstance(1891733197, true,
            (Function2) (composer, changed) -> homeScreenContent(this, navigator, (Composer)composer, (Integer)changed)));
         super.onViewCreated(view, savedInstanceState);
      }

      @Override
      public void onConfirm() {
         // SENDTO with a mailto URI limits the choice to apps that handle that scheme.
         Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:feedback@mail.example"));
         try {
            // startActivity throws ActivityNotFoundException when no app handles the intent, and
            // the catch keeps that from ending the quit or feedback path with a crash.
            this.startActivity(intent);
         } catch (ActivityNotFoundException e) {
            // No email app is installed, so there is nothing to open.
         }
      }

      @Override
      public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         Intrinsics.checkNotNullParameter(inflater, "inflater");
         Context context = inflater.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         // Returns an empty ComposeView built with the inflater's context. onViewCreated fills
         // this view and casts it back, so the returned type must stay a ComposeView.
         return new ComposeView(context);
      }

      public static final class Companion {
         private Companion() {
         }

         /**
          * Creates the fragment with no arguments Bundle, since all of its setup happens in the
          * lifecycle callbacks.
          */
         public static Fragment newInstance() {
            return new HomeScreen2Fragment();
         }

         public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
         }
      }
   }
