// Stand-in for the Compose UI layer (a renderer): the graphics-layer modifier is accepted; its block only sets drawing properties, so it never runs.
@file:JvmName("GraphicsLayerModifierKt")
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

interface GraphicsLayerScope {
    var scaleX: Float
    var scaleY: Float
    var alpha: Float
    var rotationZ: Float
}

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = this

/** The Java callers' name for graphicsLayer(block). */
fun a(modifier: Modifier, block: GraphicsLayerScope.() -> Unit): Modifier = modifier
