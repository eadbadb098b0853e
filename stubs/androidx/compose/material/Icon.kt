// Stand-in for the Compose UI layer (a renderer): an icon is a node that keeps its content description (else its vector's
// name); draws nothing.
@file:JvmName("IconKt")
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.UiNodeOf

/**
 * Compose sets no description when contentDescription is null; here a null or empty one falls back
 * to the vector's name.
 */
@Composable
@JvmName("Icon")
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    UiNodeOf(modifier, description = contentDescription?.ifEmpty { null } ?: imageVector.name)

@Composable
@JvmName("Icon")
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    UiNodeOf(modifier, description = contentDescription)

/** The Java callers' names: b = Icon(ImageVector ...), a = Icon(Painter ...). */
@Composable
@JvmName("b")
fun IconB(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    Icon(imageVector, contentDescription, modifier, tint)

@Composable
@JvmName("a")
fun IconA(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    Icon(painter, contentDescription, modifier, tint)
