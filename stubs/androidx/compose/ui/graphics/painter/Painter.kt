// Stand-in for the Compose UI layer (a renderer): a painter keeps what it would paint; nothing is drawn.
package androidx.compose.ui.graphics.painter

/**
 * Declares no intrinsic size or onDraw, unlike Compose's Painter.
 */
abstract class Painter

/** A drawable resource of the app, by id. */
class ResourcePainter(val id: Int) : Painter()
