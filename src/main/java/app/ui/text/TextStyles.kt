/*
 * Kotlin entry points to the kit's text styles. Every public parameter is nullable with a null
 * default, so leaving an argument out and passing null make the same call. The body, overline and
 * heading wrappers each route to one Java function with a mask built by omitted. The alias names
 * (body1, LabelText, HeadingText and others) only forward to those wrappers, so screens importing
 * different names share one look. BodyTextLarge and CaptionText instead call Show with a
 * MaterialTheme typography style.
 */
@file:JvmName("TextStyles")
package app.ui.text

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import countdown.Show

// Kotlin forms of the kit's text styles (BodyText, CDHeadingKt, OverlineTextKt are Java with an explicit Composer):
// each passes currentComposer, and in $default a bit for every argument the caller left out, so the Java
// function applies its own default (theme text colour, enabled, ...).

/** The $default mask: bit i set where argument i was left out (null). */
internal fun omitted(vararg args: Any?): Int = args.foldIndexed(0) { i, mask, arg -> if (arg == null) mask or (1 shl i) else mask }

/**
 * The mask covers all twelve arguments in order, with text at bit 0. For CDBody("Hi") only text is
 * non-null, so bits 1 to 11 are set and the mask is 4094. Modifier and the true/false fallbacks
 * only fill the Java function's non-null parameters; where their bit is set, the Java function's
 * own default takes their place. The two zeros fill the $changed words.
 */
@Composable
fun CDBody(
    text: String, modifier: Modifier? = null, color: Color? = null, enabled: Boolean? = null, bold: Boolean? = null,
    textAlign: TextAlign? = null, overflow: TextOverflow? = null, softWrap: Boolean? = null, maxLines: Int? = null,
    ellipsize: Boolean? = null, textDecoration: TextDecoration? = null, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) = BodyText.CDBody(
    text, modifier ?: Modifier, color, enabled ?: true, bold ?: false, textAlign, overflow, softWrap, maxLines, ellipsize,
    textDecoration, onTextLayout, currentComposer, 0, 0,
    omitted(text, modifier, color, enabled, bold, textAlign, overflow, softWrap, maxLines, ellipsize, textDecoration, onTextLayout),
)

/**
 * Same arguments and mask layout as CDBody, routed to the small body style; a call with only text
 * and modifier passes the mask 4092.
 */
@Composable
fun CDBodySmall(
    text: String, modifier: Modifier? = null, color: Color? = null, enabled: Boolean? = null, bold: Boolean? = null,
    textAlign: TextAlign? = null, overflow: TextOverflow? = null, softWrap: Boolean? = null, maxLines: Int? = null,
    ellipsize: Boolean? = null, textDecoration: TextDecoration? = null, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) = BodyText.CDBodySmall(
    text, modifier ?: Modifier, color, enabled ?: true, bold ?: false, textAlign, overflow, softWrap, maxLines, ellipsize,
    textDecoration, onTextLayout, currentComposer, 0, 0,
    omitted(text, modifier, color, enabled, bold, textAlign, overflow, softWrap, maxLines, ellipsize, textDecoration, onTextLayout),
)

/**
 * Offers only five arguments: enabled is fixed at true, and overflow through onTextLayout at null.
 * omitted gets null in those places, so their bits are set too. For example, CDBodyTiny("x", bold
 * = true) sets bits 1, 2, 3 and 5 to 11 and leaves bit 4 (bold) clear, giving 4078.
 */
@Composable
fun CDBodyTiny(text: String, modifier: Modifier? = null, color: Color? = null, bold: Boolean? = null, textAlign: TextAlign? = null) =
    BodyText.CDBodyTiny(
        text, modifier ?: Modifier, color, true, bold ?: false, textAlign, null, null, null, null, null, null, currentComposer, 0, 0,
        omitted(text, modifier, color, null, bold, textAlign, null, null, null, null, null, null),
    )

/** Body text under the names other screens import: the body style (body1) and the small one (body2). */
@Composable
fun body1(text: String, modifier: Modifier? = null) = CDBody(text, modifier)

/**
 * The small body style with only text and modifier; every other argument takes the Java defaults.
 */
@Composable
fun body2(text: String, modifier: Modifier? = null) = CDBodySmall(text, modifier)

/**
 * Color, softWrap and textDecoration pass through by name; enabled, bold, textAlign, overflow,
 * maxLines, ellipsize and onTextLayout stay null and take the Java defaults.
 */
@Composable
fun BodySmallText(text: String, modifier: Modifier? = null, color: Color? = null, softWrap: Boolean? = null, textDecoration: TextDecoration? = null) =
    CDBodySmall(text, modifier, color, softWrap = softWrap, textDecoration = textDecoration)

/**
 * Makes the same call as body2 under another name.
 */
@Composable
fun BodyTextSmall(text: String, modifier: Modifier? = null) = CDBodySmall(text, modifier)

/** includeFontPadding is a platform text option; the stand-in lays out no text. */
@Composable
fun SmallBodyText(text: String, modifier: Modifier? = null, includeFontPadding: Boolean? = null) = CDBodySmall(text, modifier)

/**
 * Skips the kit: Show draws with MaterialTheme's body1 copied at 18sp, with color left null and no
 * Composer or mask passed.
 */
@Composable
fun BodyTextLarge(text: String, modifier: Modifier = Modifier) =
    Show(text, modifier, null, true, null, null, null, null, null, MaterialTheme.typography.body1.copy(fontSize = 18.sp), null)

/**
 * Goes to the Java overline with the same twelve-slot mask as the body styles. enabled is fixed at
 * true with its bit set, and includeFontPadding is accepted but never passed on.
 */
@Composable
fun OverlineText(text: String, modifier: Modifier? = null, color: Color? = null, bold: Boolean? = null, includeFontPadding: Boolean? = null) =
    OverlineTextKt.CDOverline(
        text, modifier ?: Modifier, color, true, bold ?: false, null, null, null, null, null, null, null, currentComposer, 0, 0,
        omitted(text, modifier, color, null, bold, null, null, null, null, null, null, null),
    )

/**
 * Like BodyTextLarge, draws straight through Show, here in MaterialTheme's caption style, with
 * color passed as given.
 */
@Composable
fun CaptionText(text: String, modifier: Modifier = Modifier, color: Color? = null) =
    Show(text, modifier, color, true, null, null, null, null, null, MaterialTheme.typography.caption, null)

/**
 * The label style is the tiny body text made bold, so labels change whenever CDBodyTiny does.
 */
@Composable
fun CDLabel(text: String, modifier: Modifier? = null) = CDBodyTiny(text, modifier, bold = true)

/**
 * Another name for CDLabel.
 */
@Composable
fun LabelText(text: String, modifier: Modifier? = null) = CDLabel(text, modifier)

/**
 * The shared shape of the six Java heading functions: eleven text arguments (no bold), then
 * Composer, two $changed words and the mask. This lets CDHeadingKt::heading1 to heading6 be passed
 * as values of one type.
 */
private typealias Heading = (String, Modifier, Color?, Boolean, TextAlign?, TextOverflow?, Boolean?, Int?, Boolean?, TextDecoration?, ((TextLayoutResult) -> Unit)?, androidx.compose.runtime.Composer, Int, Int, Int) -> Unit

/**
 * Builds every heading call in one place. Its mask spans eleven arguments, so heading4("Title")
 * sets bits 1 to 10 and passes 2046.
 */
@Composable
private fun heading(
    level: Heading, text: String, modifier: Modifier?, color: Color?, enabled: Boolean?, textAlign: TextAlign?, overflow: TextOverflow?,
    softWrap: Boolean?, maxLines: Int?, ellipsize: Boolean?, textDecoration: TextDecoration?, onTextLayout: ((TextLayoutResult) -> Unit)?,
) = level(
    text, modifier ?: Modifier, color, enabled ?: true, textAlign, overflow, softWrap, maxLines, ellipsize, textDecoration, onTextLayout,
    currentComposer, 0, 0, omitted(text, modifier, color, enabled, textAlign, overflow, softWrap, maxLines, ellipsize, textDecoration, onTextLayout),
)

/**
 * heading1 to heading6 differ only in the Java function reference they hand to heading; all other
 * arguments pass through unchanged.
 */
@Composable
fun heading1(text: String, modifier: Modifier? = null, color: Color? = null, enabled: Boolean? = null, textAlign: TextAlign? = null, overflow: TextOverflow? = null, softWrap: Boolean? = null, maxLines: Int? = null, ellipsize: Boolean? = null, textDecoration: TextDecoration? = null, onTextLayout: ((TextLayoutResult) -> Unit)? = null) =
    heading(CDHeadingKt::heading1, text, modifier, color, enabled, textAlign, overflow, softWrap, maxLines, ellipsize, textDecoration, onTextLayout)

@Composable
fun heading2(text: String, modifier: Modifier? = null, color: Color? = null, enabled: Boolean? = null, textAlign: TextAlign? = null, overflow: TextOverflow? = null, softWrap: Boolean? = null, maxLines: Int? = null, ellipsize: Boolean? = null, textDecoration: TextDecoration? = null, onTextLayout: ((TextLayoutResult) -> Unit)? = null) =
    heading(CDHeadingKt::heading2, text, modifier, color, enabled, textAlign, overflow, softWrap, maxLines, ellipsize, textDecoration, onTextLayout)

@Composable
fun heading3(text: String, modifier: Modifier? = null, color: Color? = null, enabled: Boolean? = null, textAlign: TextAlign? = null, overflow: TextOverflow? = null, softWrap: Boolean? = null, maxLines: Int? = null, ellipsize: Boolean? = null, textDecoration: TextDecoration? = null, onTextLayout: ((TextLayoutResult) -> Unit)? = null) =
    heading(CDHeadingKt::heading3, text, modifier, color, enabled, textAlign, overflow, softWrap, maxLines, ellipsize, textDecoration, onTextLayout)

@Composable
fun heading4(text: String, modifier: Modifier? = null, color: Color? = null, enabled: Boolean? = null, textAlign: TextAlign? = null, overflow: TextOverflow? = null, softWrap: Boolean? = null, maxLines: Int? = null, ellipsize: Boolean? = null, textDecoration: TextDecoration? = null, onTextLayout: ((TextLayoutResult) -> Unit)? = null) =
    heading(CDHeadingKt::heading4, text, modifier, color, enabled, textAlign, overflow, softWrap, maxLines, ellipsize, textDecoration, onTextLayout)

@Composable
fun heading5(text: String, modifier: Modifier? = null, color: Color? = null, enabled: Boolean? = null, textAlign: TextAlign? = null, overflow: TextOverflow? = null, softWrap: Boolean? = null, maxLines: Int? = null, ellipsize: Boolean? = null, textDecoration: TextDecoration? = null, onTextLayout: ((TextLayoutResult) -> Unit)? = null) =
    heading(CDHeadingKt::heading5, text, modifier, color, enabled, textAlign, overflow, softWrap, maxLines, ellipsize, textDecoration, onTextLayout)

@Composable
fun heading6(text: String, modifier: Modifier? = null, color: Color? = null, enabled: Boolean? = null, textAlign: TextAlign? = null, overflow: TextOverflow? = null, softWrap: Boolean? = null, maxLines: Int? = null, ellipsize: Boolean? = null, textDecoration: TextDecoration? = null, onTextLayout: ((TextLayoutResult) -> Unit)? = null) =
    heading(CDHeadingKt::heading6, text, modifier, color, enabled, textAlign, overflow, softWrap, maxLines, ellipsize, textDecoration, onTextLayout)

/** The heading styles under the other names screens import: a page heading (H4), a section heading (H6), large (H2) and small (H5) ones. */
@Composable
fun CDHeading(text: String, modifier: Modifier? = null, color: Color? = null, textAlign: TextAlign? = null) = heading4(text, modifier, color, textAlign = textAlign)

/**
 * Level 6 heading. includeFontPadding is accepted and dropped, and color is not offered, so the
 * heading's default colour applies.
 */
@Composable
fun CDSubheading(text: String, modifier: Modifier? = null, textAlign: TextAlign? = null, maxLines: Int? = null, includeFontPadding: Boolean? = null) =
    heading6(text, modifier, textAlign = textAlign, maxLines = maxLines)

/**
 * Forwards to heading4 like CDHeading, and also passes softWrap.
 */
@Composable
fun HeadingText(text: String, modifier: Modifier? = null, color: Color? = null, textAlign: TextAlign? = null, softWrap: Boolean? = null) =
    heading4(text, modifier, color, textAlign = textAlign, softWrap = softWrap)

/**
 * Level 2 heading; only color and softWrap pass through besides text and modifier.
 */
@Composable
fun HeadingTextLarge(text: String, modifier: Modifier? = null, color: Color? = null, softWrap: Boolean? = null) = heading2(text, modifier, color, softWrap = softWrap)

/**
 * Level 5 heading with color, textAlign and softWrap passed by name.
 */
@Composable
fun HeadingTextSmall(text: String, modifier: Modifier? = null, color: Color? = null, textAlign: TextAlign? = null, softWrap: Boolean? = null) =
    heading5(text, modifier, color, textAlign = textAlign, softWrap = softWrap)
