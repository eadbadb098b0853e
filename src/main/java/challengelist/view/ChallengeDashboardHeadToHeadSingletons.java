/*
 * Holds two composable lambdas for lazy list items, and each one emits a spacer that fills the
 * item's width and is 16dp high. Both are stored in static fields that are built once when the
 * class initializes. The getters on the shared INSTANCE return those same objects, so every caller
 * gets the identical lambda for each spacer. The two bodies differ only in the integer key they
 * are registered and traced under.
 */
package challengelist.view;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

public final class ChallengeDashboardHeadToHeadSingletons {
   /**
    * Each field wraps its private body in a composable lambda instance. The integer key given here
    * is the same one the body passes to traceEventStart. The false argument marks the lambda as
    * not tracked.
    */
   private static Function3 headToHeadSpacerOne = ComposableLambdaKt.composableLambdaInstance(-1983971694, false, (Function3) (scope, composer, changed) -> headToHeadSpacerOne$lambda$0((LazyItemScope) scope, (Composer) composer, (Integer) changed));
   private static Function3 headToHeadSpacerTwo = ComposableLambdaKt.composableLambdaInstance(-1329579525, false, (Function3) (scope, composer, changed) -> headToHeadSpacerTwo$lambda$1((LazyItemScope) scope, (Composer) composer, (Integer) changed));
   /**
    * Static initializers run in textual order, so both lambda fields are already set by the time
    * INSTANCE is built. The instance getters read those static fields rather than any per-instance
    * state.
    */
   public static final ChallengeDashboardHeadToHeadSingletons INSTANCE = new ChallengeDashboardHeadToHeadSingletons();

   public final Function3 getHeadToHeadSpacerTwo() {
      return headToHeadSpacerTwo;
   }

   public final Function3 getHeadToHeadSpacerOne() {
      return headToHeadSpacerOne;
   }

   /**
    * The item scope must be non-null but is otherwise unused. The spacer is emitted only when
    * shouldExecute reports changed input or a forced run. Otherwise skipToGroupEnd keeps what the
    * previous composition emitted.
    */
   private static final Unit headToHeadSpacerOne$lambda$0(LazyItemScope $this$item, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$item, "$this$item");
      if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1983971694, $changed, -1, "example.devstudio.countdown.screens.challengelist.view.ComposableSingletons$ChallengeDashboardHeadToHeadTabKt.lambda$-1983971694.<anonymous> (ChallengeDashboardHeadToHeadTab.kt:31)");
         }

         // A fraction of 1.0 makes the spacer span the full item width, and it gets a fixed 16dp
         // height.
         SpacerKt.Spacer(SizeKt.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Dp.of(16)), $composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * This body is the same as the first one apart from its key. The two spacers therefore look
    * identical but keep separate identities in the composition.
    */
   private static final Unit headToHeadSpacerTwo$lambda$1(LazyItemScope $this$item, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$item, "$this$item");
      if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1329579525, $changed, -1, "example.devstudio.countdown.screens.challengelist.view.ComposableSingletons$ChallengeDashboardHeadToHeadTabKt.lambda$-1329579525.<anonymous> (ChallengeDashboardHeadToHeadTab.kt:84)");
         }

         SpacerKt.Spacer(SizeKt.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Dp.of(16)), $composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
