/*
 * Holds shared composable bodies for the tournament overview screen, each stored once in a static
 * field as the result of h_2.b called with an int key, false and an anonymous function. The bodies
 * render text looked up from numeric ids, a literal title, an icon, and the overview screen
 * content built from fixed sample state. Every function follows the same shape: decide from its
 * changed flags whether to run, wrap the body in trace calls when tracing is on, and otherwise
 * call composer.C instead. Each int key is reused as the id in that function's trace call.
 */
package app.tournament;

import A.u0_2;

import A6.I_2;

import tournament.CtaType;
import tournament.TournamentGameItemViewData;
import tournament.TournamentStandingItemViewData;
import tournament.TournamentState;

import P6.p_2;
import P6.q_2;

import Q0.e_2;

import Q6.t_2;

import U.g1_2;
import U.h0_2;

import Z.l_2;
import Z.v_2;

import app.state.ChallengeState2;

import h0.h_2;

import app.ui.text.CDHeadingKt;

import compose.theme.CDColors;

public final class TournamentOverviewSingletons {
   /**
    * The lambda fields are static, so they exist once however this instance is used.
    */
   public static final TournamentOverviewSingletons instance = new TournamentOverviewSingletons();
   /**
    * This function takes three arguments: a receiver cast to u0_2, the composer, and the changed
    * flags.
    */
   private static q_2 textButtonLambda = h_2.b(-1576536274, false, (q_2)(new q_2() {
      public final Object invoke(Object p1, Object p2, Object p3) {
         u0_2 $this$TextButton = (u0_2)p1;
         l_2 composer = (l_2)p2;
         int changed = (Integer)p3;
         t_2.e($this$TextButton, "$this$TextButton");
         // With a receiver, bit 4 joins bit 0 in the test. E gets true unless changed & 17 equals
         // 16, meaning bit 4 is set and bit 0 is clear. When E returns false, composer.C runs
         // instead of the body.
         if (composer.E((changed & 17) != 16, changed & 1)) {
            // v_2.L guards both the start and end trace calls, so the two stay paired.
            if (v_2.L()) {
               v_2.U(-1576536274, changed, -1, "com.example.countdown.screens.tournament.view.ComposableSingletons$TournamentOverviewScreenKt.lambda$-1576536274.<anonymous> (TournamentOverviewScreen.kt:109)");
            }

            // Only the first argument differs between the three text bodies; the run of nulls and
            // zeros and the 131070 are identical in each.
            g1_2.b(e_2.a(17039370, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (v_2.L()) {
               v_2.T();
            }
         } else {
            composer.C();
         }

         return I_2.a;
      }
   }));
   private static p_2 subtitleLambda = h_2.b(1293675700, false, (p_2)(new p_2() {
      public final Object invoke(Object p1, Object p2) {
         l_2 composer = (l_2)p1;
         int changed = (Integer)p2;
         // The first argument to E is true for every value of changed & 3 except exactly 2.
         if (composer.E((changed & 3) != 2, changed & 1)) {
            if (v_2.L()) {
               v_2.U(1293675700, changed, -1, "com.example.countdown.screens.tournament.view.ComposableSingletons$TournamentOverviewScreenKt.lambda$1293675700.<anonymous> (TournamentOverviewScreen.kt:100)");
            }

            g1_2.b(e_2.a(2131886266, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (v_2.L()) {
               v_2.T();
            }
         } else {
            composer.C();
         }

         return I_2.a;
      }
   }));
   private static p_2 textLambda = h_2.b(25005621, false, (p_2)(new p_2() {
      public final Object invoke(Object p1, Object p2) {
         l_2 composer = (l_2)p1;
         int changed = (Integer)p2;
         if (composer.E((changed & 3) != 2, changed & 1)) {
            if (v_2.L()) {
               v_2.U(25005621, changed, -1, "com.example.countdown.screens.tournament.view.ComposableSingletons$TournamentOverviewScreenKt.lambda$25005621.<anonymous> (TournamentOverviewScreen.kt:101)");
            }

            g1_2.b(e_2.a(2131886265, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (v_2.L()) {
               v_2.T();
            }
         } else {
            composer.C();
         }

         return I_2.a;
      }
   }));
   private static p_2 titleLambda = h_2.b(-1310849343, false, (p_2)(new p_2() {
      public final Object invoke(Object p1, Object p2) {
         l_2 composer = (l_2)p1;
         int changed = (Integer)p2;
         if (composer.E((changed & 3) != 2, changed & 1)) {
            if (v_2.L()) {
               v_2.U(-1310849343, changed, -1, "com.example.countdown.screens.tournament.view.ComposableSingletons$TournamentOverviewScreenKt.lambda$-1310849343.<anonymous> (TournamentOverviewScreen.kt:142)");
            }

            // Unlike the other text bodies, the title is a literal passed to TitleHeading rather
            // than looked up through e_2.a.
            CDHeadingKt.TitleHeading("Tournament", null, null, false, null, null, null, null, null, null, null, composer, 6, 0, 2046);
            if (v_2.L()) {
               v_2.T();
            }
         } else {
            composer.C();
         }

         return I_2.a;
      }
   }));
   private static p_2 iconLambda = h_2.b(-784706337, false, (p_2)(new p_2() {
      public final Object invoke(Object p1, Object p2) {
         l_2 composer = (l_2)p1;
         int changed = (Integer)p2;
         if (composer.E((changed & 3) != 2, changed & 1)) {
            if (v_2.L()) {
               v_2.U(-784706337, changed, -1, "com.example.countdown.screens.tournament.view.ComposableSingletons$TournamentOverviewScreenKt.lambda$-784706337.<anonymous> (TournamentOverviewScreen.kt:156)");
            }

            // The tint is read from CDColors through the current composer with the default index,
            // so it follows whatever CDColors returns in this composition.
            h0_2.b(W.a_2.a(V.a_2.a_3.a), "", null, CDColors.INSTANCE.getWhite(composer, CDColors.defaultIndex), composer, 48, 4);
            if (v_2.L()) {
               v_2.T();
            }
         } else {
            composer.C();
         }

         return I_2.a;
      }
   }));
   private static p_2 messageLambda = h_2.b(-1184261712, false, (p_2)(new p_2() {
      public final Object invoke(Object p1, Object p2) {
         l_2 composer = (l_2)p1;
         int changed = (Integer)p2;
         if (composer.E((changed & 3) != 2, changed & 1)) {
            if (v_2.L()) {
               v_2.U(-1184261712, changed, -1, "com.example.countdown.screens.tournament.view.ComposableSingletons$TournamentOverviewScreenKt.lambda$-1184261712.<anonymous> (TournamentOverviewScreen.kt:467)");
            }

            // Wraps an Open tournament state in Success, with a long first message, JOIN_DISABLED
            // as the call to action, three standing rows and two game rows. It renders this
            // through showScreenContent with a NoOpListener, so no action has an effect.
            TournamentOverviewScreenKt.showScreenContent(new ChallengeState2.Success(new TournamentState.Open("Message that is going to be multiline because its very very very very long", "Message", B6.v_2.n(), CtaType.JOIN_DISABLED, B6.v_2.q(new TournamentStandingItemViewData[]{new TournamentStandingItemViewData("id1", "Tom", 3, 1, 1, 1, 100), new TournamentStandingItemViewData("id2", "Jerry Jungus", 3, 1, 1, 1, 9), new TournamentStandingItemViewData("id3", "Timmy Jungus", 3, 1, 1, 1, 8)}), B6.v_2.q(new TournamentGameItemViewData[]{new TournamentGameItemViewData("Alice", "Bob", 19, 100, 1), new TournamentGameItemViewData("Alice", "Bob", 27, 100, 2)}))), new NoOpListener(), composer, 0);
            if (v_2.L()) {
               v_2.T();
            }
         } else {
            composer.C();
         }

         return I_2.a;
      }
   }));

   public final q_2 getTextButtonLambda() {
      return textButtonLambda;
   }

   public final p_2 getIconLambda() {
      return iconLambda;
   }

   public final p_2 getSubtitleLambda() {
      return subtitleLambda;
   }

   public final p_2 getTextLambda() {
      return textLambda;
   }

   public final p_2 getTitleLambda() {
      return titleLambda;
   }
}
