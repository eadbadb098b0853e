// Stand-in for the Compose UI layer (a renderer): ClickableText shows its text in pieces: each annotated range is a control that reports a tap at its first character.
@file:JvmName("ClickableTextKt")
package androidx.compose.foundation.text

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodeOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun ClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (Int) -> Unit,
) = UiNodeOf(modifier) {
    // Cut points: every annotation's start and end; a piece that starts an annotation is a control.
    val plain = text.text
    val cuts = (text.stringAnnotations.flatMap { listOf(it.start, it.end) } + listOf(0, plain.length))
        .map { it.coerceIn(0, plain.length) }.distinct().sorted()
    cuts.zipWithNext().forEach { (start, end) ->
        val piece = plain.substring(start, end)
        // Compose's ClickableText calls onClick for a tap anywhere, with the tapped character's
        // offset; here pieces without an annotation take no tap.
        if (text.getStringAnnotations(start, start).isEmpty()) UiNodeOf(text = piece)
        else UiNodeOf(Modifier.clickable { onClick(start) }, text = piece)
    }
}
