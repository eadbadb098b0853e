// Stand-in for the Compose UI layer (a renderer): a vector image is known by its name; nothing is drawn.
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String) {
    override fun toString() = name
}
