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

/**
 * Returns the receiver unchanged and never calls block, unlike Compose, which chains a layer
 * element that runs it.
 */
fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = this

/** The Java callers' name for graphicsLayer(block). */
fun a(modifier: Modifier, block: GraphicsLayerScope.() -> Unit): Modifier = modifier

/** The Java callers' name for graphicsLayer with its defaults mask (the layer's values are accepted; nothing is drawn). */
fun e(
    modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float, shadowElevation: Float,
    rotationX: Float, rotationY: Float, rotationZ: Float, cameraDistance: Float, transformOrigin: Long, shape: Shape?, clip: Boolean,
    renderEffect: Any?, ambientShadowColor: Long, spotShadowColor: Long, compositingStrategy: Int, blendMode: Int, colorFilter: Any?,
    mask: Int, marker: Any?,
): Modifier = modifier
