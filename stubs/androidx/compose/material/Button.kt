// Stand-in for the Compose UI layer (a renderer): buttons are clickable nodes around their content; draws nothing.
@file:JvmName("ButtonKt")
package androidx.compose.material

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodeOf

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) {
    UiNodeOf(modifier.clickable(enabled = enabled, onClick = onClick)) { RowScopeInstance.content() }
}
