/*
 * Kotlin property reference named isCtrlPressed: get casts its argument to b_2, unwraps it with
 * f(), and returns d_2.e of that value, boxed.
 */
package input.keymap;

import D0.b_2;
import D0.d_2;

import kotlin.jvm.internal.PropertyReference1Impl;

final class IsCtrlPressedReference extends PropertyReference1Impl {
    public static final IsCtrlPressedReference INSTANCE = new IsCtrlPressedReference();

    IsCtrlPressedReference() {
        super(d_2.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1);
    }

    @Override
    public Object get(Object obj) {
        return d_2.e(((b_2) obj).f());
    }
}
