// Stand-in for the Compose UI layer (a renderer): the app's icon getters under the short names its code calls; which icon each
// stands for is not known, so each answers a placeholder ImageVector named after its class (an Icon shows that name).
package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

object ImageVectorHolder { @JvmStatic fun getImageVector(style: Icons.Filled): ImageVector = materialIcon("icon vectors.ImageVectorHolder") }
object VectorHolder { @JvmStatic fun toImageVector(style: Icons.Filled): ImageVector = materialIcon("icon vectors.VectorHolder") }
