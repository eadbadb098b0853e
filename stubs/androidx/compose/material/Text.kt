// Stand-in for the Compose UI layer (a renderer): Text records its text on a node; draws nothing.
@file:JvmName("TextKt")
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodeOf

@Composable
fun Text(text: String, modifier: Modifier = Modifier) {
    UiNodeOf(modifier, text)
}
