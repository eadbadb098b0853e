package ui.ripple;

import androidx.compose.ui.node.DelegatableNode;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

import androidx.compose.ui.graphics.ColorProducer;

/**
 * Chooses animation specs per interaction type for ripple indication.
 */
public abstract class RippleTheme {
   private static final TweenSpec DEFAULT_SPEC;

   public static final androidx.compose.animation.core.AnimationSpec getFocusedSpec(androidx.compose.foundation.interaction.Interaction interaction) {
      return focusedSpec(interaction);
   }

   public static final androidx.compose.animation.core.AnimationSpec getPressedSpec(androidx.compose.foundation.interaction.Interaction interaction) {
      return pressedSpec(interaction);
   }

   public static final DelegatableNode rippleIndication(androidx.compose.foundation.interaction.InteractionSource interactionSource, boolean bounded, float radius, ColorProducer color, kotlin.jvm.functions.Function0 colorProvider) {
      return RippleHostLookup.create(interactionSource, bounded, radius, color, colorProvider);
   }

   /**
    * y.d_2 and y.b_2 get the 45 spec; every other interaction, including y.g_2, gets DEFAULT_SPEC.
    */
   private static final androidx.compose.animation.core.AnimationSpec focusedSpec(androidx.compose.foundation.interaction.Interaction interaction) {
      androidx.compose.animation.core.AnimationSpec spec;
      if (interaction instanceof androidx.compose.foundation.interaction.HoverInteraction.Enter) {
         spec = (androidx.compose.animation.core.AnimationSpec)DEFAULT_SPEC;
      } else if (interaction instanceof androidx.compose.foundation.interaction.FocusInteraction.Focus) {
         spec = (androidx.compose.animation.core.AnimationSpec)(new TweenSpec(45, 0, EasingKt.d(), 2, null));
      } else if (interaction instanceof androidx.compose.foundation.interaction.DragInteraction.Start) {
         spec = (androidx.compose.animation.core.AnimationSpec)(new TweenSpec(45, 0, EasingKt.d(), 2, null));
      } else {
         spec = (androidx.compose.animation.core.AnimationSpec)DEFAULT_SPEC;
      }

      return spec;
   }

   /**
    * Only y.b_2 gets the 150 spec; every other interaction gets DEFAULT_SPEC.
    */
   private static final androidx.compose.animation.core.AnimationSpec pressedSpec(androidx.compose.foundation.interaction.Interaction interaction) {
      androidx.compose.animation.core.AnimationSpec spec;
      if (interaction instanceof androidx.compose.foundation.interaction.HoverInteraction.Enter) {
         spec = (androidx.compose.animation.core.AnimationSpec)DEFAULT_SPEC;
      } else if (interaction instanceof androidx.compose.foundation.interaction.FocusInteraction.Focus) {
         spec = (androidx.compose.animation.core.AnimationSpec)DEFAULT_SPEC;
      } else if (interaction instanceof androidx.compose.foundation.interaction.DragInteraction.Start) {
         spec = (androidx.compose.animation.core.AnimationSpec)(new TweenSpec(150, 0, EasingKt.d(), 2, null));
      } else {
         spec = (androidx.compose.animation.core.AnimationSpec)DEFAULT_SPEC;
      }

      return spec;
   }

   static {
      // Shared spec with value 15, created once and returned for every default case.
      DEFAULT_SPEC = new TweenSpec(15, 0, EasingKt.d(), 2, null);
   }
}
