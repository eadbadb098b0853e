/*
 * Kotlin function reference that adapts TextFieldKeyHandler.process to Function1: invoke unwraps a
 * b_2 argument via f() and returns the handler's boolean result boxed.
 */
package input.keymap;

import D0.b_2;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ProcessKeyReference extends FunctionReferenceImpl implements Function1 {
    ProcessKeyReference(Object obj) {
        super(1, obj, TextFieldKeyHandler.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return process(((b_2) obj).f());
    }

    public final Boolean process(KeyEvent p0) {
        // receiver is the handler passed to the constructor.
        return Boolean.valueOf(((TextFieldKeyHandler) this.receiver).process(p0));
    }
}
