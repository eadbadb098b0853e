/*
 * Wraps composable content in the app's colour theme. Each time it runs it calls getThemeId: the
 * exact string "Dark" selects DarkColors and the prebuilt dark Material Colors, while any other
 * value, null included, selects the light pair. The chosen ColorScheme is provided through
 * ThemeColors.getLocalColors(), and inside that provider MaterialTheme runs with the matching
 * Colors, CDTypography's typography and content. The work sits in a restart group whose scope
 * calls CDTheme again with the same two arguments.
 */
package compose.theme;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.MaterialThemeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CDTheme {
   private static final Colors darkTheme;
   private static final Colors lightTheme;
   
   public static final void CDTheme(Function0 getThemeId, Function2 content, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(getThemeId, "getThemeId");
      Intrinsics.checkNotNullParameter(content, "content");
      Composer restartComposer = $composer.startRestartGroup(1647956353);
      int $dirty0;
      // Bits 2 and 4 of $dirty0 record whether getThemeId is the same (2) or changed (4). When the
      // caller's $changed already holds either bit, it is taken as given and changedInstance is
      // not asked. Content uses 16 and 32 in the same way.
      if (($changed & 6) == 0) {
         $dirty0 = (restartComposer.changedInstance(getThemeId) ? 4 : 2) | $changed;
      } else {
         $dirty0 = $changed;
      }
      
      if (($changed & 48) == 0) {
         $dirty0 |= restartComposer.changedInstance(content) ? 32 : 16;
      }
      
      // Mask 19 keeps bits 1, 2 and 16. With both arguments unchanged and bit 1 clear, 2|16 = 18,
      // so the first argument is false and the body may be skipped. A changed getThemeId gives
      // 4|16 & 19 = 16, which forces the body to run.
      if (restartComposer.shouldExecute(($dirty0 & 19) != 18, $dirty0 & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1647956353, $dirty0, -1, "com.example.compose.theme.CDTheme (CDTheme.kt:43)");
         }
         // A non-String result fails this cast with ClassCastException. A null result passes the
         // cast and later falls to the light branch.
         String themeId = (String) getThemeId.invoke();
         ColorScheme theme;
         if (Intrinsics.areEqual(themeId, "Dark")) {
            theme = DarkColors.INSTANCE;
         } else {
            theme = LightColors.INSTANCE;
         }
         
         Colors materialColors;
         // The same id and the same test as for theme above, so the provided ColorScheme and the
         // Material Colors always come from one palette.
         if (Intrinsics.areEqual(themeId, "Dark")) {
            materialColors = darkTheme;
         } else {
            materialColors = lightTheme;
         }
         
         // The ColorScheme is provided before the inner lambda runs, so MaterialTheme and content
         // can read it from ThemeColors.getLocalColors(). The lambda is remembered with this
         // composer instead of being rebuilt on each pass.
         CompositionLocalKt.CompositionLocalProvider(ThemeColors.getLocalColors().provides(theme), (Function2) ComposableLambdaKt.rememberComposableLambda(843908289, true, new Function2() {
            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
            
            public final void invoke(Composer $composer, int $changed) {
               if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(843908289, $changed, -1, "com.example.compose.theme.CDTheme.<anonymous> (CDTheme.kt:57)");
                  }
                  
                  MaterialThemeKt.MaterialTheme(materialColors, CDTypography.createTypography($composer, 0), null, content, $composer, 0, 4);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  $composer.skipToGroupEnd();
               }
               
            }
         }, restartComposer, 54), restartComposer, ProvidedValue.$stable | 48);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }
      
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new Function2() {
            public Object invoke(Object composerArg, Object changedArg) {
               this.invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
            
            public final void invoke(Composer composer, int changed) {
               // Calls CDTheme again with the captured getThemeId and content, passing the earlier
               // $changed with bit 1 set.
               CDTheme.CDTheme(getThemeId, content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
         });
      }
      
   }
   
   static {
      // Both palettes are built with the same arguments, each from its own ColorScheme, so
      // MaterialTheme follows the theme id as the ColorScheme local does.
      LightColors that = LightColors.INSTANCE;
      DarkColors dark = DarkColors.INSTANCE;
      // brandPrimary fills two slots, brandSecondary one and white six, with 0L in the other
      // three. Any change to this call needs the same change in the light call below to keep the
      // two palettes in step.
      darkTheme = ColorsKt.d(dark.getBrandPrimary(), 0L, dark.getBrandSecondary(), 0L, 0L, dark.getWhite(), dark.getWhite(), dark.getWhite(), dark.getBrandPrimary(), dark.getWhite(), dark.getWhite(), dark.getWhite(), 26, (Object)null);
      lightTheme = ColorsKt.d(that.getBrandPrimary(), 0L, that.getBrandSecondary(), 0L, 0L, that.getWhite(), that.getWhite(), that.getWhite(), that.getBrandPrimary(), that.getWhite(), that.getWhite(), that.getWhite(), 26, (Object)null);
   }
   
}
