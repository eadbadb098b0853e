// Stand-in for the Compose UI layer (a renderer): the icon sets; each icon is an ImageVector known by its name.
package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    object Filled
    object Outlined
    object Rounded
    object AutoMirrored {
        object Filled
    }
    val Default = Filled
}

/** One ImageVector per icon name and set, made once. */
internal val iconCache = HashMap<String, ImageVector>()

fun materialIcon(name: String): ImageVector = iconCache.getOrPut(name) { ImageVector(name) }
