package app.navigation

import app.countdown.Lifecycle
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A callable reference bound to a Lifecycle. Invoking it calls that receiver's goBack().
 */
class BackPressReference(receiver: Lifecycle) :
    FunctionReferenceImpl(0, receiver, Lifecycle::class.java, "goBack", "goBack()V", 0),
    Function0<Any?> {
    override fun invoke() {
        callBackPress()
    }

    public fun callBackPress() {
        (this.receiver as Lifecycle).goBack()
    }
}
