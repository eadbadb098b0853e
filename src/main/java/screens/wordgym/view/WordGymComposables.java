/*
 * Holds seven reusable Compose lambdas that a screen can plug into slots, each built once as a
 * static field and served through getters on the singleton INSTANCE. Two lambdas render the text
 * "WordGym" through TextKt.Text. Four pass the result of W.a_2, W.l_2 or W.k_2 applied to
 * Icons.Filled.INSTANCE, together with CDColors white, to IconKt.b. One takes a ColumnScope
 * receiver. Every body follows the same sequence: ask the composer whether to run, wrap the work
 * in trace events only while tracing is on, and otherwise skip to the end of its group, finally
 * returning Unit.INSTANCE.
 */
package screens.wordgym.view;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import compose.theme.CDColors;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class WordGymComposables {
  public static final WordGymComposables INSTANCE = new WordGymComposables();
  /**
   * Each field wraps one static method in composableLambdaInstance under an integer key; the same
   * integer reappears as the first argument of that method's traceEventStart, so the two should be
   * changed together. The lambda unboxes the Integer changed flags before calling the method.
   */
  private static Function2 titleLambda = ComposableLambdaKt.composableLambdaInstance(1376631329, false, (Function2) (composer, changed) -> titleLambda$lambda$0((Composer) composer, (Integer) changed));
  private static Function2 iconLambda1 = ComposableLambdaKt.composableLambdaInstance(1671738435, false, (Function2) (composer, changed) -> iconLambda1$lambda$1((Composer) composer, (Integer) changed));
  private static Function2 iconLambda2 = ComposableLambdaKt.composableLambdaInstance(-1063619214, false, (Function2) (composer, changed) -> iconLambda2$lambda$2((Composer) composer, (Integer) changed));
  private static Function2 titleLambda2 = ComposableLambdaKt.composableLambdaInstance(-2131941869, false, (Function2) (composer, changed) -> titleLambda2$lambda$3((Composer) composer, (Integer) changed));
  private static Function2 iconLambda3 = ComposableLambdaKt.composableLambdaInstance(-1349493839, false, (Function2) (composer, changed) -> iconLambda3$lambda$4((Composer) composer, (Integer) changed));
  private static Function2 iconLambda4 = ComposableLambdaKt.composableLambdaInstance(451426978, false, (Function2) (composer, changed) -> iconLambda4$lambda$5((Composer) composer, (Integer) changed));
  /**
   * Unlike the others this is a Function3, because its body receives the ColumnScope as a first
   * argument ahead of the composer and flags.
   */
  private static Function3 dropdownLambda = ComposableLambdaKt.composableLambdaInstance(1409667324, false, (Function3) (scope, composer, changed) -> dropdownLambda$lambda$6((ColumnScope) scope, (Composer) composer, (Integer) changed));


  private static final Unit titleLambda$lambda$0(Composer $composer, int $changed) {
    // The first argument is false only when the low two bits of $changed equal 2, for example
    // $changed 2 or 6; the composer may then decline, and the else branch skips the group.
    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      // Guarding both trace calls with isTraceInProgress keeps the label string and trace work out
      // of normal runs.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1376631329, $changed, -1, "example.countdown.screens.wordgym.view.ComposableSingletons$WordGymScreenKt.lambda$1376631329.<anonymous> (WordGymScreen.kt:124)");
      }

      // Only the text is supplied; every other parameter is passed as null, zero or false.
      TextKt.Text("WordGym", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      // Skipping to the group end lets the composer keep the content it already emitted for this
      // group instead of running the body again.
      $composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }

  private static final Unit iconLambda1$lambda$1(Composer $composer, int $changed) {
    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1671738435, $changed, -1, "example.countdown.screens.wordgym.view.ComposableSingletons$WordGymScreenKt.lambda$1671738435.<anonymous> (WordGymScreen.kt:137)");
      }

      // iconLambda3 makes this identical call, so the two produce the same output.
      IconKt.b(W.a_2.a(androidx.compose.material.icons.Icons.Filled.INSTANCE), "", null, CDColors.INSTANCE.getWhite($composer, CDColors.defaultIndex), $composer, 48, 4);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }

  private static final Unit iconLambda2$lambda$2(Composer $composer, int $changed) {
    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1063619214, $changed, -1, "example.countdown.screens.wordgym.view.ComposableSingletons$WordGymScreenKt.lambda$-1063619214.<anonymous> (WordGymScreen.kt:149)");
      }

      // This differs from iconLambda1 only in reading W.l_2 instead of W.a_2.
      IconKt.b(W.l_2.a(androidx.compose.material.icons.Icons.Filled.INSTANCE), "", null, CDColors.INSTANCE.getWhite($composer, CDColors.defaultIndex), $composer, 48, 4);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }

  private static final Unit iconLambda3$lambda$4(Composer $composer, int $changed) {
    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1349493839, $changed, -1, "example.countdown.screens.wordgym.view.ComposableSingletons$WordGymScreenKt.lambda$-1349493839.<anonymous> (WordGymScreen.kt:176)");
      }

      IconKt.b(W.a_2.a(androidx.compose.material.icons.Icons.Filled.INSTANCE), "", null, CDColors.INSTANCE.getWhite($composer, CDColors.defaultIndex), $composer, 48, 4);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }

  private static final Unit iconLambda4$lambda$5(Composer $composer, int $changed) {
    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(451426978, $changed, -1, "example.countdown.screens.wordgym.view.ComposableSingletons$WordGymScreenKt.lambda$451426978.<anonymous> (WordGymScreen.kt:188)");
      }

      // This differs from iconLambda1 only in reading W.k_2 instead of W.a_2.
      IconKt.b(W.k_2.a(androidx.compose.material.icons.Icons.Filled.INSTANCE), "", null, CDColors.INSTANCE.getWhite($composer, CDColors.defaultIndex), $composer, 48, 4);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }

  private static final Unit titleLambda2$lambda$3(Composer $composer, int $changed) {
    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-2131941869, $changed, -1, "example.countdown.screens.wordgym.view.ComposableSingletons$WordGymScreenKt.lambda$-2131941869.<anonymous> (WordGymScreen.kt:169)");
      }

      // The body is the same as titleLambda's; the two are separate instances with their own keys.
      TextKt.Text("WordGym", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }

  private static final Unit dropdownLambda$lambda$6(ColumnScope $this$DropdownMenu, Composer $composer, int $changed) {
    // The receiver is the ColumnScope passed in by whoever invokes the Function3, and it must be
    // non-null.
    Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
    // The mask here is 17 rather than 3: the condition is false only when bit 16 is set and bit 1
    // is clear, for example $changed 16, which lets the composer decline and skip the group.
    if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1409667324, $changed, -1, "example.countdown.screens.wordgym.view.ComposableSingletons$WordGymScreenKt.lambda$1409667324.<anonymous> (WordGymScreen.kt:207)");
      }

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }

  /**
   * Each getter returns the same static instance on every call, so all callers share one lambda
   * object per slot.
   */
  public final Function2 getIconLambda2() {
    return iconLambda2;
  }

  public final Function2 getIconLambda3() {
    return iconLambda3;
  }

  public final Function2 getTitleLambda2() {
    return titleLambda2;
  }

  public final Function2 getTitleLambda() {
    return titleLambda;
  }

  public final Function3 getDropdownLambda() {
    return dropdownLambda;
  }

  public final Function2 getIconLambda1() {
    return iconLambda1;
  }

  public final Function2 getIconLambda4() {
    return iconLambda4;
  }
}
