// Stand-in for the Compose UI layer (a renderer): the auto-mirrored icons the app uses, each an ImageVector known by its name.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon

val Icons.AutoMirrored.Filled.ArrowBack get() = materialIcon("AutoMirrored.Filled.ArrowBack")
val Icons.AutoMirrored.Filled.ArrowForward get() = materialIcon("AutoMirrored.Filled.ArrowForward")
val Icons.AutoMirrored.Filled.Help get() = materialIcon("AutoMirrored.Filled.Help")
