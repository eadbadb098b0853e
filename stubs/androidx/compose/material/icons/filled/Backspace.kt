// Stand-in for the Compose UI layer (a renderer): the filled Backspace icon, an ImageVector known by its name.
@file:JvmName("BackspaceKt")
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon

val Icons.Filled.Backspace get() = materialIcon("Filled.Backspace")
