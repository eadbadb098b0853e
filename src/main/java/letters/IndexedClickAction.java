/*
 * A no-argument click handler that calls the one-argument action with the index fixed at
 * construction, passed boxed as an Integer, then returns Unit.
 */
package letters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class IndexedClickAction implements Function0 {
    final Function1 action;
    final int index;
    IndexedClickAction(Function1 action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public java.lang.Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        action.invoke(index);
    }
}
