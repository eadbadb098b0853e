package app.tournament;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import tournament.CtaType;
import tournament.TournamentGameItemViewData;
import tournament.TournamentStandingItemViewData;
import tournament.TournamentState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.TextKt;
import androidx.compose.material.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.challenge.ChallengeState2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.text.CDHeadingKt;

import compose.theme.CDColors;

/**
 * Composable lambdas built once and shared, so every composition gets the same instances.
 */
public final class TournamentOverviewSingletons {
   public static final TournamentOverviewSingletons instance = new TournamentOverviewSingletons();
   /**
    * The key given here is repeated in the trace call inside the body. Keep the two equal.
    */
   private static Function3 textButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1576536274, false, (Function3)(new Function3() {
      public final Object invoke(Object p1, Object p2, Object p3) {
         RowScope $this$TextButton = (RowScope)p1;
         Composer composer = (Composer)p2;
         int changed = (Integer)p3;
         Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
         // Runs the body unless the changed flags say nothing changed and skipping is allowed.
         // Otherwise C() skips the group.
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Trace start and end calls run only while tracing is on, and each U must be paired
            // with the T below.
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-1576536274, changed, -1, "com.example.countdown.screens.tournament.view.ComposableSingletons$TournamentOverviewScreenKt.lambda$-1576536274.<anonymous> (TournamentOverviewScreen.kt:109)");
            }

            TextKt.Text(StringResources_androidKt.a(17039370, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
   }));
   private static Function2 subtitleLambda = ComposableLambdaKt.composableLambdaInstance(1293675700, false, (Function2)(new Function2() {
      public final Object invoke(Object p1, Object p2) {
         Composer composer = (Composer)p1;
         int changed = (Integer)p2;
         // Same skip test as above for a two-argument lambda: (changed & 3) == 2 means unchanged.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1293675700, changed, -1, "com.example.countdown.screens.tournament.view.ComposableSingletons$TournamentOverviewScreenKt.lambda$1293675700.<anonymous> (TournamentOverviewScreen.kt:100)");
            }

            TextKt.Text(StringResources_androidKt.a(2131886266, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
   }));
   private static Function2 textLambda = ComposableLambdaKt.composableLambdaInstance(25005621, false, (Function2)(new Function2() {
      public final Object invoke(Object p1, Object p2) {
         Composer composer = (Composer)p1;
         int changed = (Integer)p2;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(25005621, changed, -1, "com.example.countdown.screens.tournament.view.ComposableSingletons$TournamentOverviewScreenKt.lambda$25005621.<anonymous> (TournamentOverviewScreen.kt:101)");
            }

            TextKt.Text(StringResources_androidKt.a(2131886265, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
   }));
   private static Function2 titleLambda = ComposableLambdaKt.composableLambdaInstance(-1310849343, false, (Function2)(new Function2() {
      public final Object invoke(Object p1, Object p2) {
         Composer composer = (Composer)p1;
         int changed = (Integer)p2;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-1310849343, changed, -1, "com.example.countdown.screens.tournament.view.ComposableSingletons$TournamentOverviewScreenKt.lambda$-1310849343.<anonymous> (TournamentOverviewScreen.kt:142)");
            }

            CDHeadingKt.TitleHeading("Tournament", null, null, false, null, null, null, null, null, null, null, composer, 6, 0, 2046);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
   }));
   private static Function2 iconLambda = ComposableLambdaKt.composableLambdaInstance(-784706337, false, (Function2)(new Function2() {
      public final Object invoke(Object p1, Object p2) {
         Composer composer = (Composer)p1;
         int changed = (Integer)p2;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-784706337, changed, -1, "com.example.countdown.screens.tournament.view.ComposableSingletons$TournamentOverviewScreenKt.lambda$-784706337.<anonymous> (TournamentOverviewScreen.kt:156)");
            }

            IconKt.b(W.a_2.a(androidx.compose.material.icons.Icons.Filled.INSTANCE), "", null, CDColors.INSTANCE.getWhite(composer, CDColors.defaultIndex), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
   }));
   /**
    * Preview lambda. It renders a fixed Open state.
    */
   private static Function2 messageLambda = ComposableLambdaKt.composableLambdaInstance(-1184261712, false, (Function2)(new Function2() {
      public final Object invoke(Object p1, Object p2) {
         Composer composer = (Composer)p1;
         int changed = (Integer)p2;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-1184261712, changed, -1, "com.example.countdown.screens.tournament.view.ComposableSingletons$TournamentOverviewScreenKt.lambda$-1184261712.<anonymous> (TournamentOverviewScreen.kt:467)");
            }

            // The long first message exercises line wrapping. The sample has three standings rows
            // and two game rows, and the listener ignores every action.
            TournamentOverviewScreenKt.showScreenContent(new ChallengeState2.Success(new TournamentState.Open("Message that is going to be multiline because its very very very very long", "Message", kotlin.collections.CollectionsKt.emptyList(), CtaType.JOIN_DISABLED, kotlin.collections.CollectionsKt.listOf(new TournamentStandingItemViewData[]{new TournamentStandingItemViewData("id1", "Tom", 3, 1, 1, 1, 100), new TournamentStandingItemViewData("id2", "Jerry Jungus", 3, 1, 1, 1, 9), new TournamentStandingItemViewData("id3", "Timmy Jungus", 3, 1, 1, 1, 8)}), kotlin.collections.CollectionsKt.listOf(new TournamentGameItemViewData[]{new TournamentGameItemViewData("Alice", "Bob", 19, 100, 1), new TournamentGameItemViewData("Alice", "Bob", 27, 100, 2)}))), new NoOpListener(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
   }));

   /**
    * Each getter returns the same shared instance on every call.
    */
   public final Function3 getTextButtonLambda() {
      return textButtonLambda;
   }

   public final Function2 getIconLambda() {
      return iconLambda;
   }

   public final Function2 getSubtitleLambda() {
      return subtitleLambda;
   }

   public final Function2 getTextLambda() {
      return textLambda;
   }

   public final Function2 getTitleLambda() {
      return titleLambda;
   }
}
