// Stand-in for the Compose UI layer (a renderer): the app's Icons.Outlined icon getters under the short names its code calls; which icon each
// stands for is not known, so each answers a placeholder ImageVector named after its class (an Icon shows that name).
package X

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 { @JvmStatic fun a(style: Icons.Outlined): ImageVector = materialIcon("icon X.a_2") }
object f_2 { @JvmStatic fun a(style: Icons.Outlined): ImageVector = materialIcon("icon X.f_2") }
object g_2 { @JvmStatic fun a(style: Icons.Outlined): ImageVector = materialIcon("icon X.g_2") }
object i_2 { @JvmStatic fun a(style: Icons.Outlined): ImageVector = materialIcon("icon X.i_2") }
object j_2 { @JvmStatic fun a(style: Icons.Outlined): ImageVector = materialIcon("icon X.j_2") }
object k_2 { @JvmStatic fun a(style: Icons.Outlined): ImageVector = materialIcon("icon X.k_2") }
object l_2 { @JvmStatic fun a(style: Icons.Outlined): ImageVector = materialIcon("icon X.l_2") }
object o_2 { @JvmStatic fun a(style: Icons.Outlined): ImageVector = materialIcon("icon X.o_2") }
