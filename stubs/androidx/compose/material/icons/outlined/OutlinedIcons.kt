// Stand-in for the Compose UI layer (a renderer): the outlined icons the app uses, each an ImageVector known by its name.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon

val Icons.Outlined.Close get() = materialIcon("Outlined.Close")
val Icons.Outlined.Refresh get() = materialIcon("Outlined.Refresh")
