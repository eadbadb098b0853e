// Stand-in for the Compose UI layer (a renderer): string resources are read from the app's real resources; painters keep their drawable id.
@file:JvmName("StringResources_androidKt")
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.resources.getString(id, *formatArgs)

/** The Java callers' name for stringResource(id, formatArgs). */
@Composable
@JvmName("b")
fun stringResourceB(id: Int, formatArgs: Array<Any>): String = stringResource(id, *formatArgs)

/** The Java callers' name for stringResource(id). */
@Composable
@JvmName("a")
fun stringResourceA(id: Int): String = stringResource(id)
