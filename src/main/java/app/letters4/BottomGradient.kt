@file:JvmName("BottomGradient")
package app.letters4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Kotlin form of BottomScrollGradient.drawBottomGradient (Java with an explicit Composer); no colour = the theme's. */
@Composable
fun drawBottomGradient(modifier: Modifier = Modifier, gradientColor: Color? = null) =
    BottomScrollGradient.drawBottomGradient(modifier, gradientColor?.value?.toLong() ?: 0L, currentComposer, 0, if (gradientColor == null) 2 else 0)
