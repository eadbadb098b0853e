/*
 * Resolves each nullable option to a concrete value and draws one material Text. For example,
 * singleLine true with overflow and maxLines null gives one line with Ellipsis; singleLine true
 * with maxLines 3 still gives one line; singleLine null with maxLines null gives unlimited lines
 * with Clip.
 */
@file:JvmName("CountdownText")
package countdown

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * The app's base text: every text style of the kit (body, heading, overline, button label) ends here with its
 * resolved colour and style. A null argument keeps the style's or Text's own value; singleLine keeps the text on
 * one line, cut with an ellipsis unless an overflow is given. The callers apply [enabled] to the colour already.
 */
@Composable
@JvmName("Show")
fun Show(
    text: String,
    modifier: Modifier,
    color: Color?,
    enabled: Boolean,
    textAlign: TextAlign?,
    overflow: TextOverflow?,
    softWrap: Boolean?,
    maxLines: Int?,
    singleLine: Boolean?,
    style: TextStyle,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
) {
    val oneLine = singleLine == true
    // Color.Unspecified lets Text take its colour from the style, and the empty lambda stands in
    // for a missing layout callback.
    Text(
        text = text,
        modifier = modifier,
        color = color ?: Color.Unspecified,
        textAlign = textAlign,
        overflow = overflow ?: if (oneLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        softWrap = softWrap ?: true,
        maxLines = if (oneLine) 1 else maxLines ?: Int.MAX_VALUE,
        onTextLayout = onTextLayout ?: {},
        style = style,
    )
}
