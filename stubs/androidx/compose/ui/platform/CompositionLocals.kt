// Stand-in for the Compose UI layer (a renderer): the software keyboard controller; no keyboard is shown, so hiding and showing it change nothing.
@file:JvmName("CompositionLocalsKt")
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

interface SoftwareKeyboardController {
    fun show()
    fun hide()
}

private object NoSoftwareKeyboard : SoftwareKeyboardController {
    override fun show() {}
    override fun hide() {}
}

/**
 * Defaults to a controller that does nothing, where Compose's default is null.
 */
val LocalSoftwareKeyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> = staticCompositionLocalOf { NoSoftwareKeyboard }
