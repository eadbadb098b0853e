package compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/**
 * Kotlin forms of CDColors' getters (Java with an explicit Composer): the current scheme's colours under the names
 * the Kotlin screens read (`import compose.theme.CDPalette as CDColors`).
 */
object CDPalette {
    val white: Color @Composable get() = Color(CDColors.INSTANCE.getWhite(currentComposer, 0).toULong())
    val black: Color @Composable get() = Color(CDColors.INSTANCE.getBlack(currentComposer, 0).toULong())
    val primary: Color @Composable get() = Color(CDColors.INSTANCE.getPrimary(currentComposer, 0).toULong())
    val primaryLight: Color @Composable get() = Color(CDColors.INSTANCE.getPrimaryLight(currentComposer, 0).toULong())
    val primaryDark: Color @Composable get() = Color(CDColors.INSTANCE.getPrimaryDark(currentComposer, 0).toULong())
    val lighterGrey: Color @Composable get() = Color(CDColors.INSTANCE.getLighterGrey(currentComposer, 0).toULong())
    val secondary: Color @Composable get() = Color(CDColors.INSTANCE.getTextSecondary(currentComposer, 0).toULong())
    val accent: Color @Composable get() = Color(CDColors.INSTANCE.getAccent(currentComposer, 0).toULong())
    val highlight: Color @Composable get() = Color(CDColors.INSTANCE.getGold(currentComposer, 0).toULong())
    val warning: Color @Composable get() = Color(CDColors.INSTANCE.getGold(currentComposer, 0).toULong())
    val primaryDark80: Color @Composable get() = Color(CDColors.INSTANCE.getPrimaryDark80(currentComposer, 0).toULong())
    val lavender: Color @Composable get() = Color(CDColors.INSTANCE.getLavender(currentComposer, 0).toULong())
    val tile: Color @Composable get() = Color(CDColors.INSTANCE.getTile(currentComposer, 0).toULong())
    val primaryDark30: Color @Composable get() = Color(CDColors.INSTANCE.getPrimaryDark30(currentComposer, 0).toULong())
    val textSecondary: Color @Composable get() = Color(CDColors.INSTANCE.getTextSecondary(currentComposer, 0).toULong())
    val success: Color @Composable get() = Color(CDColors.INSTANCE.getSuccess(currentComposer, 0).toULong())
    val success24: Color @Composable get() = Color(CDColors.INSTANCE.getSuccess24(currentComposer, 0).toULong())
    val gold: Color @Composable get() = Color(CDColors.INSTANCE.getGold(currentComposer, 0).toULong())
    val topaz: Color @Composable get() = Color(CDColors.INSTANCE.getTopaz(currentComposer, 0).toULong())
    val gradientStart: Color @Composable get() = Color(CDColors.INSTANCE.getGradientStart(currentComposer, 0).toULong())
    val gradientEnd: Color @Composable get() = Color(CDColors.INSTANCE.getGradientEnd(currentComposer, 0).toULong())
    val barBackground: Color @Composable get() = Color(CDColors.INSTANCE.getPrimaryDark(currentComposer, 0).toULong())
    val failure: Color @Composable get() = Color(CDColors.INSTANCE.getFailure(currentComposer, 0).toULong())
    val backgroundTop: Color @Composable get() = Color(CDColors.INSTANCE.getLighterGrey(currentComposer, 0).toULong())
    val backgroundBottom: Color @Composable get() = Color(CDColors.INSTANCE.getPrimaryLight(currentComposer, 0).toULong())
    val progress: Color @Composable get() = Color(CDColors.INSTANCE.getAccent(currentComposer, 0).toULong())
    val tagStart: Color @Composable get() = Color(CDColors.INSTANCE.getPrimaryDark(currentComposer, 0).toULong())
    val tagEnd: Color @Composable get() = Color(CDColors.INSTANCE.getPrimaryDark80(currentComposer, 0).toULong())
    val white32: Color @Composable get() = Color(CDColors.INSTANCE.getWhite32(currentComposer, 0).toULong())
    val cardBackground: Color @Composable get() = Color(CDColors.INSTANCE.getPrimaryDark(currentComposer, 0).toULong())
    val outline: Color @Composable get() = Color(CDColors.INSTANCE.getAccent(currentComposer, 0).toULong())
    val fadeStart: Color @Composable get() = primaryLight.copy(alpha = 0f)
    val tileSelected: Color @Composable get() = Color(CDColors.INSTANCE.getTileSelected(currentComposer, 0).toULong())
    val buttonBackground: Color @Composable get() = Color(CDColors.INSTANCE.getButtonBackground(currentComposer, 0).toULong())
    val borderGradient: Color @Composable get() = Color(CDColors.INSTANCE.getBorderGradient(currentComposer, 0).toULong())
    val onPrimary: Color @Composable get() = Color(CDColors.INSTANCE.getWhite(currentComposer, 0).toULong())
    val surface: Color @Composable get() = Color(CDColors.INSTANCE.getPrimaryDark(currentComposer, 0).toULong())
    val surfaceVariant: Color @Composable get() = Color(CDColors.INSTANCE.getPrimaryDark80(currentComposer, 0).toULong())
    val surfaceContainer: Color @Composable get() = Color(CDColors.INSTANCE.getPrimaryMid(currentComposer, 0).toULong())
    val foreground: Color @Composable get() = Color(CDColors.INSTANCE.getWhite(currentComposer, 0).toULong())
    val panelBackground: Color @Composable get() = Color(CDColors.INSTANCE.getPrimaryDark80(currentComposer, 0).toULong())
    val highlightBackground: Color @Composable get() = Color(CDColors.INSTANCE.getPrimaryLight0(currentComposer, 0).toULong())
    val white64: Color @Composable get() = Color(CDColors.INSTANCE.getWhite64(currentComposer, 0).toULong())
    val white16: Color @Composable get() = Color(CDColors.INSTANCE.getWhite16(currentComposer, 0).toULong())
    val white8: Color @Composable get() = Color(CDColors.INSTANCE.getWhite8(currentComposer, 0).toULong())
    val silver: Color @Composable get() = Color(CDColors.INSTANCE.getSilver(currentComposer, 0).toULong())
    val submax: Color @Composable get() = Color(CDColors.INSTANCE.getSubmax(currentComposer, 0).toULong())
    val surfacePrimary: Color @Composable get() = Color(CDColors.INSTANCE.getWhite(currentComposer, 0).toULong())
    val surfaceSecondary: Color @Composable get() = Color(CDColors.INSTANCE.getPrimary(currentComposer, 0).toULong())
    val textBlack: Color @Composable get() = Color(CDColors.INSTANCE.getBlack(currentComposer, 0).toULong())
}
