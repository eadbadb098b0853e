// Stand-in for the Compose UI layer (a renderer): painterResource checks that the drawable exists and keeps its id; nothing is drawn.
@file:JvmName("PainterResources_androidKt")
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.ResourcePainter
import androidx.compose.ui.platform.LocalContext

@Composable
fun painterResource(id: Int): Painter {
    LocalContext.current.resources.getResourceName(id)
    // Keeps only the id, where Compose loads the drawable into a bitmap or vector painter.
    return ResourcePainter(id)
}

/** The Java callers' name for painterResource. */
@Composable
@JvmName("c")
fun painterResourceC(id: Int): Painter = painterResource(id)
