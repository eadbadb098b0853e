// Stand-in for the Compose UI layer (a renderer): window insets are zero (no system bars are drawn); the inset paddings change nothing.
@file:JvmName("WindowInsets_androidKt")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class WindowInsets private constructor() {
    companion object {
        internal val None = WindowInsets()
    }
}

/**
 * All four give one empty value; Compose reads the window's real bars and keyboard.
 */
val WindowInsets.Companion.statusBars: WindowInsets @Composable get() = WindowInsets.None
val WindowInsets.Companion.navigationBars: WindowInsets @Composable get() = WindowInsets.None
val WindowInsets.Companion.systemBars: WindowInsets @Composable get() = WindowInsets.None
val WindowInsets.Companion.ime: WindowInsets @Composable get() = WindowInsets.None

@Composable
fun WindowInsets.asPaddingValues(): PaddingValues = PaddingValues()
