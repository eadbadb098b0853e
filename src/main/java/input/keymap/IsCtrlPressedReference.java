package input.keymap;

import androidx.compose.ui.input.key.KeyEvent;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * A single shared instance, used as the default predicate. get unwraps its argument before testing
 * it.
 */
final class IsCtrlPressedReference extends PropertyReference1Impl {
    public static final IsCtrlPressedReference INSTANCE = new IsCtrlPressedReference();

    IsCtrlPressedReference() {
        super(KeyEvent_androidKt.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1);
    }

    @Override
    public Object get(Object obj) {
        return KeyEvent_androidKt.e(((KeyEvent) obj).f());
    }
}
