// Stand-in for the Compose UI layer (a renderer): the Java callers' form of Card (colours as packed longs, elevation in dp).
@file:JvmName("CardKt")
package androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@Composable
@JvmName("a")
fun CardA(
    modifier: Modifier = Modifier, shape: Shape = MaterialTheme.shapes.medium, backgroundColor: Long = 0L, contentColor: Long = 0L,
    border: BorderStroke? = null, elevation: Float = 1f, content: ComposableLambda,
) = Card(modifier, shape, Color(backgroundColor.toULong()), Color(contentColor.toULong()), border, Dp(elevation)) {
    content.invoke(currentComposer, 0)
}
