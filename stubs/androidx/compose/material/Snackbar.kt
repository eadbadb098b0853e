// Stand-in for the Compose UI layer (a renderer): a snackbar host state that shows one message at a time for its duration, and the snackbar as a node with its message and action.
@file:JvmName("SnackbarHostKt")
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.UiNodeOf
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

enum class SnackbarDuration { Short, Long, Indefinite }

enum class SnackbarResult { Dismissed, ActionPerformed }

interface SnackbarData {
    val message: String
    val actionLabel: String?
    val duration: SnackbarDuration
    fun performAction()
    fun dismiss()
}

class SnackbarHostState {
    private val mutex = Mutex()

    var currentSnackbarData: SnackbarData? by mutableStateOf(null)
        private set

    /** Shows [message] until its action is performed, it is dismissed, or its duration (4 s short, 10 s long) runs out; one message at a time. */
    suspend fun showSnackbar(message: String, actionLabel: String? = null, duration: SnackbarDuration = SnackbarDuration.Short): SnackbarResult =
        mutex.withLock {
            val result = CompletableDeferred<SnackbarResult>()
            currentSnackbarData = object : SnackbarData {
                override val message = message
                override val actionLabel = actionLabel
                override val duration = duration
                override fun performAction() { result.complete(SnackbarResult.ActionPerformed) }
                override fun dismiss() { result.complete(SnackbarResult.Dismissed) }
            }
            try {
                // Compose leaves the timeout to SnackbarHost, so with no host shown a message
                // waits until dismissed; here the timeout runs in showSnackbar itself, with a host
                // or without.
                when (duration) {
                    SnackbarDuration.Indefinite -> result.await()
                    else -> withTimeoutOrNull(if (duration == SnackbarDuration.Short) 4000L else 10000L) { result.await() } ?: SnackbarResult.Dismissed
                }
            } finally {
                currentSnackbarData = null
            }
        }
}

@Composable
fun SnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) },
) = UiNodeOf(modifier) { hostState.currentSnackbarData?.let { snackbar(it) } }

@Composable
fun Snackbar(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier,
    actionOnNewLine: Boolean = false,
    shape: Shape = MaterialTheme.shapes.small,
    backgroundColor: Color = MaterialTheme.colors.onSurface,
    contentColor: Color = MaterialTheme.colors.surface,
    actionColor: Color = MaterialTheme.colors.primaryVariant,
    elevation: Dp = Dp(6f),
) = UiNodeOf(modifier) {
    Text(snackbarData.message)
    snackbarData.actionLabel?.let { label ->
        TextButton(onClick = { snackbarData.performAction() }) { Text(label) }
    }
}
