// Stand-in for the Compose UI layer (a renderer): hosts a real Composition on the main looper over the stand-in's node tree; draws nothing.
package androidx.compose.ui.platform

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.node.UiNode
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Extends View, not ViewGroup as Compose's ComposeView does, and it lays out and draws nothing.
 */
class ComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /** The root of the node tree that the content builds (see ComposeNodes). */
    val root = UiNode()
    private var content: (@Composable () -> Unit)? = null
    private var parent: CompositionContext? = null
    private var composition: Composition? = null
    private var ownRecomposer: Recomposer? = null
    private var scope: CoroutineScope? = null
    private var writeObserver: ObserverHandle? = null

    fun setParentCompositionContext(parent: CompositionContext?) { this.parent = parent }

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        if (isAttachedToWindow) compose()
    }

    /** The Java callers' form: a ComposableLambda (a Function2 of Composer and Int). */
    @Suppress("UNCHECKED_CAST")
    fun setContent(content: ComposableLambda) = setContent(content as @Composable () -> Unit)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        compose()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        composition?.dispose()
        composition = null
        writeObserver?.dispose()
        writeObserver = null
        ownRecomposer?.cancel()
        ownRecomposer = null
        scope?.cancel()
        scope = null
    }

    private fun compose() {
        val content = content ?: return
        // With no parent set it creates its own Recomposer, where Compose falls back to a
        // recomposer shared by the whole window.
        val composition = composition ?: Composition(UiApplier(root), parent ?: startRecomposer()).also { composition = it }
        val locals = mutableListOf<ProvidedValue<*>>(LocalContext provides context, LocalView provides this)
        // A missing owner just leaves LocalLifecycleOwner unprovided, where Compose throws when
        // the view tree has no lifecycle owner.
        findViewTreeLifecycleOwner()?.let { locals += LocalLifecycleOwner provides it }
        composition.setContent { CompositionLocalProvider(*locals.toTypedArray()) { content() } }
    }

    /** A Recomposer on the main looper: frames and snapshot notifications are posted to the main Handler. */
    private fun startRecomposer(): Recomposer {
        val handler = Handler(Looper.getMainLooper())
        lateinit var clock: BroadcastFrameClock
        clock = BroadcastFrameClock { handler.post { clock.sendFrame(System.nanoTime()) } }
        val context = handler.asCoroutineDispatcher() + clock
        val recomposer = Recomposer(context)
        var applyPosted = false
        writeObserver = Snapshot.registerGlobalWriteObserver {
            if (!applyPosted) {
                applyPosted = true
                handler.post { applyPosted = false; Snapshot.sendApplyNotifications() }
            }
        }
        scope = CoroutineScope(context).also {
            it.launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
        }
        ownRecomposer = recomposer
        return recomposer
    }
}
