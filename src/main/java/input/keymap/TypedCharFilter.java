package input.keymap;

import android.view.KeyEvent;

public abstract class TypedCharFilter {
    /**
     * Filters for typed characters. Actual character entry results in a key down with a non-control
     * unicode character.
     *
     * @param event key input event
     */
    public static final boolean isTypedCharacter(KeyEvent event) {
        // Action 0 is ACTION_DOWN. Keys with no character report 0, which is an ISO control
        // character, so they are rejected.
        return event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar());
    }
}
