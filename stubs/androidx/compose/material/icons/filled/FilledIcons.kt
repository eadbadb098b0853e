// Stand-in for the Compose UI layer (a renderer): the filled icons the app uses, each an ImageVector known by its name.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon

/**
 * Each icon here is only a cached ImageVector that holds its name and no path data, so nothing can
 * be drawn from it, unlike the material icons library, whose icons carry their vector paths.
 */
val Icons.Filled.Add get() = materialIcon("Filled.Add")
val Icons.Filled.ArrowBack get() = materialIcon("Filled.ArrowBack")
val Icons.Filled.ArrowDropDown get() = materialIcon("Filled.ArrowDropDown")
val Icons.Filled.ArrowForward get() = materialIcon("Filled.ArrowForward")
val Icons.Filled.Clear get() = materialIcon("Filled.Clear")
val Icons.Filled.Close get() = materialIcon("Filled.Close")
val Icons.Filled.Done get() = materialIcon("Filled.Done")
val Icons.Filled.Edit get() = materialIcon("Filled.Edit")
val Icons.Filled.Info get() = materialIcon("Filled.Info")
val Icons.Filled.KeyboardArrowDown get() = materialIcon("Filled.KeyboardArrowDown")
val Icons.Filled.KeyboardArrowRight get() = materialIcon("Filled.KeyboardArrowRight")
val Icons.Filled.KeyboardArrowUp get() = materialIcon("Filled.KeyboardArrowUp")
val Icons.Filled.Menu get() = materialIcon("Filled.Menu")
val Icons.Filled.MoreVert get() = materialIcon("Filled.MoreVert")
val Icons.Filled.Refresh get() = materialIcon("Filled.Refresh")
val Icons.Filled.Search get() = materialIcon("Filled.Search")
val Icons.Filled.Send get() = materialIcon("Filled.Send")
