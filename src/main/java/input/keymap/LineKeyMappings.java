/*
 * Maps arrow keys under d_2.d to line and document movement, using the selecting variants when
 * d_2.f also holds, and otherwise defers to KeyMappings.getDefault.
 */
package input.keymap;

import D0.a_2;
import D0.d_2;

import android.view.KeyEvent;

/**
 * A key mapping that maps Alt and Shift+Alt arrow keys to line and document movement, and falls back
 * to the default mapping for other key events.
 */
public abstract class LineKeyMappings {
    /**
     * Stateless and shared; built when the class is first loaded.
     */
    private static final KeyMapper lineMapper = new KeyMapper() {
        @Override
        public KeyCommand map(KeyEvent keyEvent) {
            boolean shiftPressed = d_2.f(keyEvent);
            KeyCommand handled = null;
            // The combined check comes first so that an event satisfying both d_2.f and d_2.d
            // selects; for example such an up arrow yields SELECT_HOME rather than HOME.
            if (shiftPressed && d_2.d(keyEvent)) {
                long keyCode = d_2.a(keyEvent);
                MappedKeys keys = MappedKeys.INSTANCE;
                if (a_2.q(keyCode, keys.getDirectionLeft())) {
                    handled = KeyCommand.SELECT_LINE_LEFT;
                } else if (a_2.q(keyCode, keys.getDirectionRight())) {
                    handled = KeyCommand.SELECT_LINE_RIGHT;
                } else if (a_2.q(keyCode, keys.getDirectionUp())) {
                    handled = KeyCommand.SELECT_HOME;
                } else if (a_2.q(keyCode, keys.getDirectionDown())) {
                    handled = KeyCommand.SELECT_END;
                }
            } else if (d_2.d(keyEvent)) {
                long keyCode = d_2.a(keyEvent);
                MappedKeys keys = MappedKeys.INSTANCE;
                if (a_2.q(keyCode, keys.getDirectionLeft())) {
                    handled = KeyCommand.LINE_LEFT;
                } else if (a_2.q(keyCode, keys.getDirectionRight())) {
                    handled = KeyCommand.LINE_RIGHT;
                } else if (a_2.q(keyCode, keys.getDirectionUp())) {
                    handled = KeyCommand.HOME;
                } else if (a_2.q(keyCode, keys.getDirectionDown())) {
                    handled = KeyCommand.END;
                }
            }
            // Non-arrow keys, events failing d_2.d, and anything else left unmatched go to the
            // default mapper, so its shortcut and plain bindings still apply here.
            if (handled == null) {
                return KeyMappings.getDefault().map(keyEvent);
            }
            return handled;
        }
    };

    public static final KeyMapper getLineMapper() {
        return lineMapper;
    }
}
