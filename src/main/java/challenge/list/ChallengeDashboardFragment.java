/*
 * Hosts the challenge dashboard Compose screen in a fragment. onCreateView returns an empty
 * ComposeView. onViewCreated makes the window draw edge to edge, fetches a navigator from Koin
 * with this fragment as its parameter, and sets content that themes the screen through CDTheme.
 * The theme receives a provider that reads the app label from the context on each call. The
 * screen's events go through HandleEventReference to the navigator's visitResult.
 */
package challenge.list;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;

import app.deeplink.EventVisitor;
import app.permission.AppLabels;
import challengelist.view.ChallengeDashboardScreenKt;
import compose.theme.CDTheme;
import kotlin.Unit;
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

public final class ChallengeDashboardFragment extends Fragment {
      public static final int $stable = 8;
      public static final ChallengeDashboardFragment.Companion Companion = new ChallengeDashboardFragment.Companion((DefaultConstructorMarker)null);

      @Override
      public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         Intrinsics.checkNotNullParameter(inflater, "inflater");
         Context context = inflater.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         // onViewCreated casts this view back to ComposeView, so the returned type must stay a
         // ComposeView.
         return new ComposeView(context);
      }

      /**
       * Composable body set in onViewCreated. It remembers the label provider and builds the inner
       * content that shows ChallengeDashboardScreen.
       */
      private static final Unit dashboardContent(ChallengeDashboardFragment $this, final EventVisitor eventVisitor, Composer $composer, int $changed) {
         // Runs the body unless the change bits show no changed argument and the composer may
         // skip, in which case it jumps to the group end.
         if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(708939097, $changed, -1, "uk.co.example.countdown.screens.challengelist.controller.ChallengeDashboardFragment.onViewCreated.<anonymous> (ChallengeDashboardFragment.kt:36)");
            }

            // Keyed on the fragment instance. The provider is built on the first composition, when
            // the slot holds Empty, and is reused across recompositions of the same fragment.
            boolean invalid$iv = $composer.changedInstance($this);
            Object it$iv = $composer.rememberedValue();
            Object versionProvider;
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
               // No StateFlow is involved here. The label is computed from requireContext each
               // time the theme calls the provider, and requireContext throws if the fragment has
               // been detached by then.
               versionProvider = (Function0) () -> {
                  Context context = $this.requireContext();
                  Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                  return AppLabels.getLabel(context);
               };
               $composer.updateRememberedValue(versionProvider);
            } else {
               versionProvider = it$iv;
            }

            CDTheme.CDTheme((Function0)versionProvider, ComposableLambdaKt.rememberComposableLambda(-75143467, true, new Function2() {
               @Override
               public Object invoke(Object composer, Object changed) {
                  this.invoke((Composer)composer, ((Number)changed).intValue());
                  return Unit.INSTANCE;
               }

               public final void invoke(Composer $composer, int $changed) {
                  if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-75143467, $changed, -1, "uk.co.example.countdown.screens.challengelist.controller.ChallengeDashboardFragment.onViewCreated.<anonymous>.<anonymous> (ChallengeDashboardFragment.kt:37)");
                     }

                     // Rebuilt only when the navigator instance changes, so the screen gets the
                     // same Function1 across recompositions.
                     boolean invalid$iv = $composer.changedInstance(eventVisitor);
                     Object it$iv = $composer.rememberedValue();
                     if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                        it$iv = new HandleEventReference(eventVisitor);
                        $composer.updateRememberedValue(it$iv);
                     }

                     // Each event that the screen emits goes through the reference's invoke, which
                     // casts it to ChallengeNavigationEvent before calling visitResult.
                     ChallengeDashboardScreenKt.ChallengeDashboardScreen((Function1)it$iv, null, $composer, 0, 2);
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
       * Koin hands this holder to the fragmentNavigator definition, so the navigator is created
       * with this fragment as its parameter.
       */
      private static final ParametersHolder getScope(ChallengeDashboardFragment $this) {
         return ParametersHolderKt.parametersOf($this);
      }

      @Override
      public void onViewCreated(View view, Bundle savedInstanceState) {
         Intrinsics.checkNotNullParameter(view, "view");
         // Lets content draw behind the system bars across the whole host window.
         WindowCompat.setDecorFitsSystemWindows(this.requireActivity().getWindow(), false);
         StringQualifier selfQualifier$iv = QualifierKt.named("fragmentNavigator");
         Function0 parameters = () -> getScope(this);
         // Looked up on each onViewCreated call. Koin throws if no definition matches the
         // EventVisitor type and this qualifier.
         EventVisitor navigator = (EventVisitor)org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this).get(
            Reflection.getOrCreateKotlinClass(EventVisitor.class), selfQualifier$iv, parameters);
         ((ComposeView)view).setContent(ComposableLambdaKt.composableLambdaInstance(708939097, true,
            (Function2) (composer, changed) -> dashboardContent(this, navigator, (Composer)composer, (Integer)changed)));
         super.onViewCreated(view, savedInstanceState);
      }

      public static final class Companion {
         private Companion() {
         }

         /**
          * Creates the fragment with no arguments Bundle.
          */
         public static Fragment newInstance() {
            return new ChallengeDashboardFragment();
         }

         public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
         }
      }
   }
