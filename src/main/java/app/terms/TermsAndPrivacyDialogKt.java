/*
 * Compose dialog showing a message with privacy and terms links plus an accept action, written
 * against the runtime's restart-group protocol. TermsAndPrivacyDialog works out which of its three
 * callbacks changed and skips its body when none did. Otherwise it hands a remembered no-op
 * dismiss lambda, two remembered composable lambdas (acceptButton and dialogText) and two colours
 * to AndroidAlertDialog_androidKt.a. dialogText emits a column node holding the message, a spacer
 * and two clickable links. At the end, restartDialog is registered as the group's restart entry.
 */
package app.terms;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.TextKt;
import androidx.compose.material.AndroidAlertDialog_androidKt;
import androidx.compose.material.ButtonKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.CompositionLocalMap;
import runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.ComposedModifierKt;

import compose.theme.CDColors;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.Color;
import uk.co.welvolor.countdown.R;

public abstract class TermsAndPrivacyDialogKt {
   /**
    * changed holds a three-bit slot per parameter (masks 6, 48 and 384) plus bit 0, which
    * shouldExecute receives as its second argument. dirty starts as a copy and gains locally
    * checked bits.
    */
   public static final void TermsAndPrivacyDialog(Function0 onAccept, Function0 onShowTerms, Function0 onShowPrivacy, Composer composer, int changed) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(onAccept, "onAccept");
      Intrinsics.checkNotNullParameter(onShowTerms, "onShowTerms");
      Intrinsics.checkNotNullParameter(onShowPrivacy, "onShowPrivacy");
      // This restart group must end at endRestartGroup below. Both the execute branch and the skip
      // branch fall through to it.
      Composer restartComposer = composer.startRestartGroup(-146867694);
      // Record for each callback whether it changed since the last composition.
      if ((changed & 6) == 0) {
         // Only a zero slot from the caller triggers a check. changedInstance then sets 4 for
         // changed or 2 for unchanged (32/16 and 256/128 for the other two callbacks). A non-zero
         // slot is kept as passed.
         dirty = (restartComposer.changedInstance(onAccept) ? 4 : 2) | changed;
      }

      if ((changed & 48) == 0) {
         dirty |= restartComposer.changedInstance(onShowTerms) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= restartComposer.changedInstance(onShowPrivacy) ? 256 : 128;
      }

      // Worked case: all three callbacks unchanged gives dirty = 2|16|128 = 146, and 146 & 147 =
      // 146, so the first argument is false. A changed callback (4, 32 or 256 instead of 2, 16 or
      // 128) or a set bit 0 makes it true.
      if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-146867694, dirty, -1, "com.example.countdown.screens.home.controller.TermsAndPrivacyDialog (TermsAndPrivacyDialog.kt:27)");
         }

         // Both colours are packed longs read on every executed pass and passed as the two long
         // arguments of the dialog call.
         long dialogColor = CDColors.INSTANCE.getPrimaryDark(restartComposer, CDColors.defaultIndex);
         long standardColor = Color.Companion.h();
         // A new dismiss lambda is built only when the remembered slot is empty. Otherwise the earlier
         // object is reused, so the same instance is kept across passes.
         Object dismissRequest = restartComposer.rememberedValue();
         if (dismissRequest == Composer.Companion.getEmpty()) {
            dismissRequest = (Function0) () -> ignoreDismiss();
            restartComposer.updateRememberedValue(dismissRequest);
         }

         // The keys given to rememberComposableLambda match those traced in acceptButton and dialogText,
         // so change them together.
         AndroidAlertDialog_androidKt.a(
            (Function0) dismissRequest,
            (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1788209574, true, (Function2) (lambdaComposer, lambdaChanged) -> acceptButton(onAccept, (Composer) lambdaComposer, (Integer) lambdaChanged), restartComposer, 54),
            null,
            null,
            TermsAndPrivacyComposables.INSTANCE.getIndicatorLambda$app_paidRelease(),
            (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-791095970, true, (Function2) (lambdaComposer, lambdaChanged) -> dialogText(onShowPrivacy, onShowTerms, (Composer) lambdaComposer, (Integer) lambdaChanged), restartComposer, 54),
            null,
            dialogColor,
            standardColor,
            null,
            restartComposer,
            100884534,
            588
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // A skipped pass calls none of the children, so the previously emitted dialog stays as it
         // was.
         restartComposer.skipToGroupEnd();
      }

      // A scope comes back only when this group can be recomposed on its own. The registered
      // lambda re-enters through restartDialog with the original changed value, not dirty.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((lambdaComposer, lambdaChanged) -> restartDialog(onAccept, onShowTerms, onShowPrivacy, changed, (Composer) lambdaComposer, (Integer) lambdaChanged));
      }
   }

   // The dialog cannot be dismissed without accepting.
   private static final Unit ignoreDismiss() {
      return Unit.INSTANCE;
   }

   /**
    * The first argument to shouldExecute is false only when bit 1 is set and bit 0 is clear.
    */
   private static final Unit acceptButton(Function0 onAccept, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1788209574, changed, -1, "com.example.countdown.screens.home.controller.TermsAndPrivacyDialog.<anonymous> (TermsAndPrivacyDialog.kt:59)");
         }

         // onAccept goes to ButtonKt.d as its first argument, with the text lambda from
         // TermsAndPrivacyComposables as content. Nothing else here varies between passes.
         ButtonKt.d(onAccept, null, false, null, null, null, null, null, null, TermsAndPrivacyComposables.INSTANCE.getTextButtonLambda$app_paidRelease(), composer, 805306368, 510);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Uses the same skip rule as acceptButton. Privacy comes before terms here and at the call
    * site, so swapping only one of the two would bind each link to the other's callback.
    */
   private static final Unit dialogText(Function0 onShowPrivacy, Function0 onShowTerms, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-791095970, changed, -1, "com.example.countdown.screens.home.controller.TermsAndPrivacyDialog.<anonymous> (TermsAndPrivacyDialog.kt:34)");
         }

         androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
         // Everything the column node needs is gathered before the node is emitted: the measure
         // policy, the key hash, the current composition locals and the materialized modifier.
         MeasurePolicy measurePolicy = ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.j(), androidx.compose.ui.Alignment.Companion.k(), composer, 0);
         // Long.hashCode folds the 64-bit key to an int by XORing its upper and lower halves.
         int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier materialized = ComposedModifierKt.e(composer, modifier);
         androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
         Function0 factory = node.a();
         // Emit the column node that holds the message and both links.
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         // On the first composition the node is created from factory. Later passes reuse it in
         // place. endNode closes it after all three texts, so those texts are emitted inside the
         // node.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // Each gathered value is applied through Updater.b together with its setter from the node
         // companion.
         Composer updater = Updater.a(composer);
         Updater.b(updater, measurePolicy, node.e());
         Updater.b(updater, localMap, node.g());
         Function2 setHash = node.b();
         // The hash is written only when inserting or when the stored value differs, so an unchanged
         // pass skips the write.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setHash);
         }

         Updater.b(updater, materialized, node.f());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // All three texts use TextUnitKt.f(14), so keep the sizes matched.
         TextKt.Text(androidx.compose.ui.res.StringResources_androidKt.a(R.string.terms_dialog_message, composer, 6), null, 0L, TextUnitKt.f(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
         // The same 8 dp is used for the spacer and for the second padding argument of each link.
         float spacing = 8;
         SpacerKt.a(androidx.compose.foundation.layout.SizeKt.h(modifier, androidx.compose.ui.unit.Dp.g(spacing)), composer, 6);
         String privacyLabel = androidx.compose.ui.res.StringResources_androidKt.a(R.string.privacy_link_label, composer, 6);
         long privacySize = TextUnitKt.f(14);
         TextDecoration.Companion decorations;
         // decorations is assigned inside this expression and reused for the terms style, so both
         // links take the same TextDecoration.Companion.d() value.
         TextStyle privacyStyle = new TextStyle(
            0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, (decorations = TextDecoration.Companion).d(), null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null
         );
         // ClickableKt.j binds onShowPrivacy to the label before padding is applied. privacyStyle
         // is passed as the style argument.
         TextKt.Text(
            privacyLabel,
            androidx.compose.foundation.layout.PaddingKt.p(androidx.compose.foundation.ClickableKt.j(modifier, false, null, null, null, onShowPrivacy, 15, null), 0.0F, androidx.compose.ui.unit.Dp.g(spacing), 1, null),
            0L,
            privacySize,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            privacyStyle,
            composer,
            3072,
            1572864,
            65524
         );
         // Same shape as the privacy link, but bound to onShowTerms and using its own string
         // resource.
         String termsLabel = androidx.compose.ui.res.StringResources_androidKt.a(R.string.terms_link_label, composer, 6);
         long termsSize = TextUnitKt.f(14);
         TextStyle termsStyle = new TextStyle(
            0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decorations.d(), null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null
         );
         TextKt.Text(
            termsLabel,
            androidx.compose.foundation.layout.PaddingKt.p(androidx.compose.foundation.ClickableKt.j(modifier, false, null, null, null, onShowTerms, 15, null), 0.0F, androidx.compose.ui.unit.Dp.g(spacing), 1, null),
            0L,
            termsSize,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            termsStyle,
            composer,
            3072,
            1572864,
            65524
         );
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * ORs bit 0 into the original changed value, the bit shouldExecute receives as its second
    * argument, before updateChangedFlags adjusts the flags for the re-run.
    */
   private static final Unit restartDialog(Function0 onAccept, Function0 onShowTerms, Function0 onShowPrivacy, int changed, Composer composer, int recomposeChanged) {
      TermsAndPrivacyDialog(onAccept, onShowTerms, onShowPrivacy, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
