/*
 * Each public tile function fixes one base size and passes every other argument to tileText, which
 * builds a bold TextStyle and calls Show. When color is null, tileText reads the theme's white
 * from CDColors as a packed long and turns it into a Color, so the default follows the current
 * theme. Any other null argument (textAlign, maxLines and the rest) goes to Show unchanged. A
 * non-null fontSize replaces the base size outright.
 */
@file:JvmName("CDTileTextKt")
package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import compose.theme.CDColors
import countdown.Show

// The tile text styles (the letters and numbers on tiles): bold, in the theme's white unless a colour is given, at four
// sizes; fontSize overrides the size. Java callers pass the Composer, $changed and the $default mask of the compose compiler.

@Composable
private fun tileText(
    size: TextUnit, text: String, modifier: Modifier, color: Color?, enabled: Boolean, textAlign: TextAlign?, overflow: TextOverflow?,
    softWrap: Boolean?, maxLines: Int?, ellipsize: Boolean?, fontSize: TextUnit?,
) = Show(
    text, modifier, color ?: Color(CDColors.INSTANCE.getWhite(currentComposer, 0).toULong()), enabled, textAlign, overflow, softWrap, maxLines,
    ellipsize, TextStyle(fontSize = fontSize ?: size, fontWeight = FontWeight.Bold), null,
)

/**
 * Base size 32sp: CDTileText("A") draws at 32sp, but CDTileText("A", fontSize = 40.sp) draws at
 * 40sp, because fontSize ?: size prefers the given value.
 */
@Composable
@JvmName("CDTileText")
fun CDTileText(
    text: String, modifier: Modifier = Modifier, color: Color? = null, enabled: Boolean = true, textAlign: TextAlign? = null,
    overflow: TextOverflow? = null, softWrap: Boolean? = null, maxLines: Int? = null, ellipsize: Boolean? = null, fontSize: TextUnit? = null,
) = tileText(32.sp, text, modifier, color, enabled, textAlign, overflow, softWrap, maxLines, ellipsize, fontSize)

/**
 * Base size 24sp; a given fontSize overrides it in the same way.
 */
@Composable
@JvmName("CDTileTextMedium")
fun CDTileTextMedium(
    text: String, modifier: Modifier = Modifier, color: Color? = null, enabled: Boolean = true, textAlign: TextAlign? = null,
    overflow: TextOverflow? = null, softWrap: Boolean? = null, maxLines: Int? = null, ellipsize: Boolean? = null, fontSize: TextUnit? = null,
) = tileText(24.sp, text, modifier, color, enabled, textAlign, overflow, softWrap, maxLines, ellipsize, fontSize)

/**
 * Base size 18sp, between medium and tiny.
 */
@Composable
@JvmName("CDTileTextSmall")
fun CDTileTextSmall(
    text: String, modifier: Modifier = Modifier, color: Color? = null, enabled: Boolean = true, textAlign: TextAlign? = null,
    overflow: TextOverflow? = null, softWrap: Boolean? = null, maxLines: Int? = null, ellipsize: Boolean? = null, fontSize: TextUnit? = null,
) = tileText(18.sp, text, modifier, color, enabled, textAlign, overflow, softWrap, maxLines, ellipsize, fontSize)

/**
 * Base size 14sp, the smallest of the four.
 */
@Composable
@JvmName("CDTileTextTiny")
fun CDTileTextTiny(
    text: String, modifier: Modifier = Modifier, color: Color? = null, enabled: Boolean = true, textAlign: TextAlign? = null,
    overflow: TextOverflow? = null, softWrap: Boolean? = null, maxLines: Int? = null, ellipsize: Boolean? = null, fontSize: TextUnit? = null,
) = tileText(14.sp, text, modifier, color, enabled, textAlign, overflow, softWrap, maxLines, ellipsize, fontSize)
