// Stand-in for the Compose UI layer (a renderer): the few Material 3 pieces the app uses, as nodes of the tree; draws nothing.
@file:JvmName("TextKt")
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.UiNodeOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

class Typography(
    val titleLarge: TextStyle = TextStyle(fontSize = 22.sp),
    val titleMedium: TextStyle = TextStyle(fontSize = 16.sp),
    val bodyLarge: TextStyle = TextStyle(fontSize = 16.sp),
    val bodyMedium: TextStyle = TextStyle(fontSize = 14.sp),
)

object MaterialTheme {
    private val defaultTypography = Typography()
    /**
     * This is always the default Typography; Material 3 reads the one a surrounding MaterialTheme
     * provides.
     */
    val typography: Typography
        @Composable @ReadOnlyComposable get() = defaultTypography
}

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    style: TextStyle = TextStyle.Default,
) = UiNodeOf(modifier, text)
