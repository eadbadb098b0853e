package home;

import A6.I_2;

import P6.p_2;

import Q0.c_2;

import U.h0_2;

import Z.l_2;
import Z.v_2;

import h0.h_2;

import compose.theme.CDColors;

public final class HomeScreenComposables {
   public static final HomeScreenComposables INSTANCE = new HomeScreenComposables();
   /**
    * Built once and shared; the same key 1715196079 is reported in the trace call below.
    */
   private static p_2 feedbackIcon = h_2.b(1715196079, false,
         (p_2) (composer, changed) -> invokeFeedbackIcon((l_2) composer, (Integer) changed));

   public static I_2 invokeFeedbackIcon(l_2 composer, int changed) {
      return feedbackIconContent(composer, changed);
   }

   private static final I_2 feedbackIconContent(l_2 composer, int changed) {
      // Draws the icon only when the composer reports that this group has to run.
      if(composer.E((changed & 3) != 2, changed & 1)) {
         // The start and end trace calls sit behind the same v_2.L() check, so each U call gets
         // its matching T call.
         if(v_2.L()) {
            v_2.U(1715196079, changed, -1, "uk.co.example.countdown.screens.home.view.ComposableSingletons$HomeScreen2Kt.lambda$1715196079.<anonymous> (HomeScreen2.kt:128)");
         }

         h0_2.a(c_2.c(2131165413, composer, 6), "Feedback", null, CDColors.INSTANCE.getIconColor(composer, CDColors.defaultIndex), composer, 48, 4);
         if(v_2.L()) {
            v_2.T();
         }
      } else {
         composer.C();
      }

      return I_2.a;
   }

   public final p_2 getFeedbackIcon() {
      return feedbackIcon;
   }
}
