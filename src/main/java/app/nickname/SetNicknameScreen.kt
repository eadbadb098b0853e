@file:JvmName("SetNicknameScreens")

package app.nickname

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Kotlin form of SetNicknameScreenKt.SetNicknameScreen (Java with an explicit Composer), as the score screen calls it. */
@Composable
fun SetNicknameScreen(data: SetNicknameData, onSave: (String) -> Unit, onBack: () -> Unit) =
    SetNicknameScreenKt.SetNicknameScreen(data, onSave, onBack, currentComposer, 0)
