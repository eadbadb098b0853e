/*
 * Tracks whether a focusable node holds focus and reacts to each change of that state.
 * onFocusStateChange is the central path. On a change it calls onFocusChange and launches
 * bringIntoView or releases the held handle. It then reports or clears coordinates on the node
 * found by findParentFocusNode, and sends a FocusRequest or FocusRequestCancel to the FocusHandler
 * through updateFocusListener. focusRequest links those emits, so each new request is preceded by
 * a cancel of the previous one. focusLease is taken on gaining focus and released on losing it, in
 * m2, and before it is taken again in u1.
 */
package focus

import J0.L_2
import J0.M_2
import J0.p_2
import L0.V_2
import L0.W_2
import L0.e_2
import L0.f_2
import L0.h0_2
import L0.i0_2
import L0.j_2
import L0.p0_2
import L0.q0_2
import L0.s_2
import S0.B_2
import S0.D_2
import androidx.compose.ui.focus.n_2
import androidx.compose.ui.focus.o_2
import focus2.FocusHandler
import focus2.FocusListener
import focus2.FocusRequest
import focus2.FocusRequestCancel
import focusaction.bringIntoView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * When focusOwner is null, every emit step is skipped. setFocusHandler can supply a handler later.
 */
internal class FocusTargetNode(
    private var focusOwner: FocusHandler?,
    focusability: Int = androidx.compose.ui.focus.s_2.a.a(),
    private val onFocusChange: ((Boolean) -> Unit)? = null
) : j_2(), h0_2, s_2, e_2, V_2, p0_2 {

    private var focused = false
    /**
     * This is the request last sent to focusOwner. It is kept so that a FocusRequestCancel can
     * refer to it, and it is set to null once cancelled.
     */
    private var focusRequest: FocusRequest? = null
    /**
     * Every reassignment of this field is preceded by a call of a() on the old value.
     */
    private var focusLease: L_2.a_2? = null
    /**
     * This is the state last passed to k. notifyFocusOwner reads it, so it does nothing until k
     * has run at least once.
     */
    private var focusState: p_2? = null
    /**
     * Built from focusability and a reference to onFocusStateChange. requestFocus and the checks
     * in k and u1 all go through this object.
     */
    private val focusTarget = B2(
        o_2.a(focusability, ::onFocusStateChange)
    ) as n_2


    override fun B1(d: D_2) {
        // Expose the focused state and a focus action to semantics.
        B_2.Z(d, focusTarget.p0().b())
        // The action is given requestFocus as a reference, so a semantic focus request ends in
        // focusTarget.h1().
        B_2.N(d, null, ::requestFocus)
    }

    fun requestFocus(): Boolean = focusTarget.h1()
    fun setFocusHandler(r: FocusHandler) {
        // The same handler changes nothing. A different one first has any pending request
        // cancelled on the old handler, because detachFocusListener reads focusOwner before it is
        // reassigned.
        if (focusOwner != r) {
            detachFocusListener()

            focusOwner = r
        }
    }

    override fun Y(): Any = TraverseKey

    override fun f2(): Boolean {
        return focused
    }

    override fun k(state: p_2) {
        focusState = state
        // While focused, report the coordinates to the parent node, or clear them once detached.
        if (focusTarget.p0().b()) {
            if (state.b()) {
                notifyFocusOwner()
            } else {
                val f = findParentFocusNode()
                f?.updateFocusedCoordinates(null)
            }
        }
    }

    /**
     * Releases any held lease and drops it, so the next acquisition starts from null.
     */
    override fun m2() {
        focusLease?.a()
        focusLease = null
    }

    override fun u1() {
        // Replace the held handle with one from the current container while focused.
        val l = focusHandle
        if (focusTarget.p0().b()) {
            focusLease?.a()
            focusLease = l?.b()
        }
    }

    private fun detachFocusListener() {
        focusOwner?.let { r ->
            focusRequest?.let {
                // Uses tryEmit because this is not a suspending function.
                r.tryEmit(FocusRequestCancel(it))
            }
        }
        focusRequest = null
    }

    private fun updateFocusListener(focused: Boolean) {
        focusOwner?.let { r ->
            if (focused) {
                // Remove any existing request.
                focusRequest?.let {
                    // Cancelling before issuing keeps at most one request remembered in
                    // focusRequest.
                    attachFocusListener(r, FocusRequestCancel(it))
                    focusRequest = null
                }

                // Create a new request and schedule it.
                val request = FocusRequest()
                attachFocusListener(r, request)

                // Remember it so it can be cancelled later.
                focusRequest = request
            } else {
                // Cancel any outstanding request.
                focusRequest?.let {
                    attachFocusListener(r, FocusRequestCancel(it))
                    focusRequest = null
                }
            }
        }
    }

    private fun attachFocusListener(handler: FocusHandler, listener: FocusListener) {
        if (h2()) {
            /*
             * If the node's job completes before the event is emitted, fall back to a non-suspending emit.
             */
            val job = a2().coroutineContext[Job]
            val handle = job?.invokeOnCompletion {
                releaseListener(handler, listener, it)
            }
            a2().launch {
                handler.emit(listener)
                handle?.dispose()
            }
        } else {

            /*
             * Not attached, so emit without suspending.
             */
            handler.tryEmit(listener)
        }
    }

    /**
     * Receives the job's completion cause on any completion, normal or cancelled, and emits
     * without suspending.
     */
    private fun releaseListener(handler: FocusHandler, listener: FocusListener, cause: Throwable?) {
        handler.tryEmit(listener)
    }

    private fun findParentFocusNode(): ReferrerUseCase? {
        return if (h2()) {
            // The as? cast turns a found node of another type into null as well.
            q0_2.a(this, ReferrerUseCase.TraverseKey) as? ReferrerUseCase
        } else null
    }

    /**
     * Works from focusState saved in k rather than from focusTarget, and forwards it only when its
     * b() is true.
     */
    private fun notifyFocusOwner() {
        focusState?.let {
            if (it.b()) {
                findParentFocusNode()?.updateFocusedCoordinates(focusState)
            }
        }
    }

    /**
     * Example: old b() false and new b() true leads to callback(true), bringIntoView launched,
     * lease taken, coordinates reported, i0_2.b(this), then FocusRequest emitted. Equal values do
     * nothing.
     */
    private fun onFocusStateChange(oldState: r0.n_2, newState: r0.n_2) {
        if (h2()) {
            val newFocusedState = newState.b()
            if (newFocusedState != oldState.b()) {
                onFocusChange?.invoke(newFocusedState)
                if (newFocusedState) {
                    a2().launch {
                        this@FocusTargetNode.bringIntoView()
                    }

                    // Hold a handle from the current container while focused.
                    focusLease = focusHandle?.b()

                    notifyFocusOwner()
                } else {
                    focusLease?.a()
                    focusLease = null

                    // Clear the coordinates reported to the parent node.
                    findParentFocusNode()?.updateFocusedCoordinates(null)
                }
                // Runs for both gain and loss, after the lease and coordinate updates and before
                // the handler is notified.
                i0_2.b(this)
                updateFocusListener(newFocusedState)
            }
        }
    }

    private val focusHandle: L_2?
        get() {
            var handle: L_2? = null
            W_2.a(this) {
                // handle stays null unless the block passed to W_2.a runs and assigns it.
                handle = f_2.a(this, M_2.a())
            }
            return handle
        }

    private companion object TraverseKey
}
