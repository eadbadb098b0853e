// Stand-in for the Compose UI layer (a renderer): the app's Icons.Filled icon getters under the short names its code calls; which icon each
// stands for is not known, so each answers a placeholder ImageVector named after its class (an Icon shows that name).
package W

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 { @JvmStatic fun a(style: Icons.Filled): ImageVector = materialIcon("icon W.a_2") }
object b_2 { @JvmStatic fun a(style: Icons.Filled): ImageVector = materialIcon("icon W.b_2") }
object c_2 { @JvmStatic fun a(style: Icons.Filled): ImageVector = materialIcon("icon W.c_2") }
object d_2 { @JvmStatic fun a(style: Icons.Filled): ImageVector = materialIcon("icon W.d_2") }
object e_2 { @JvmStatic fun a(style: Icons.Filled): ImageVector = materialIcon("icon W.e_2") }
/** Icons.Filled.Menu: its caller's contentDescription is "Menu". */
object k_2 { @JvmStatic fun a(style: Icons.Filled): ImageVector = Icons.Filled.Menu }
object l_2 { @JvmStatic fun a(style: Icons.Filled): ImageVector = materialIcon("icon W.l_2") }
object m_2 { @JvmStatic fun a(style: Icons.Filled): ImageVector = materialIcon("icon W.m_2") }
