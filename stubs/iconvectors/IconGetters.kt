// Stand-in for the Compose UI layer (a renderer): the app's icon getters under the short names its code calls; which icon each
// stands for is not known, so each answers a placeholder ImageVector named after its class (an Icon shows that name).
package iconvectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object CustomListActionIconVector { @JvmStatic fun get(style: Icons.Filled): ImageVector = materialIcon("icon iconvectors.CustomListActionIconVector") }
object NavigationIconVector { @JvmStatic fun get(style: Icons.Filled): ImageVector = materialIcon("icon iconvectors.NavigationIconVector") }
object WordDrillsActionIconVector { @JvmStatic fun get(style: Icons.Filled): ImageVector = materialIcon("icon iconvectors.WordDrillsActionIconVector") }
object ImageVectorHolder { @JvmStatic fun getVector(style: Icons.Filled): ImageVector = materialIcon("icon iconvectors.ImageVectorHolder") }
object ImageVectorHolderAlt { @JvmStatic fun getVector(style: Icons.Filled): ImageVector = materialIcon("icon iconvectors.ImageVectorHolderAlt") }
