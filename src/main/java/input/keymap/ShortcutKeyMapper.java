/*
 * Maps modifier shortcuts to key commands and delegates anything it does not bind to the mapper
 * given at construction. The d_2 checks run in a fixed order: f and e together first, then e, f
 * and d alone. Only the first branch whose test passes is searched, and if it has no binding for
 * the key, the event goes to the fallback rather than on to a later branch.
 */
package input.keymap;

import D0.a_2;
import D0.d_2;

import android.view.KeyEvent;

/**
 * A key mapping that uses shortcuts (key + ctrl/alt/shift) and falls back to the provided
 * default mapping for other key events.
 */
public final class ShortcutKeyMapper implements KeyMapper {
    /**
     * Fallback for every unmatched event; KeyMappings passes its predicate mapper here.
     */
    final KeyMapper defaultMapping;

    ShortcutKeyMapper(KeyMapper defaultMapping) {
        this.defaultMapping = defaultMapping;
    }

    @Override
    public KeyCommand map(KeyEvent event) {
        boolean shiftPressed = d_2.f(event);
        KeyCommand handled = null;
        // Because this branch wins whenever both tests pass, such an event with H or Backspace
        // finds no binding here and goes to the fallback, not to the d_2.e-only bindings below.
        if (shiftPressed && d_2.e(event)) {
            // Shift and Ctrl.
            long keyCode = d_2.a(event);
            MappedKeys keys = MappedKeys.INSTANCE;
            if (a_2.q(keyCode, keys.getDirectionLeft())) {
                handled = KeyCommand.SELECT_LEFT_WORD;
            } else if (a_2.q(keyCode, keys.getDirectionRight())) {
                handled = KeyCommand.SELECT_RIGHT_WORD;
            } else if (a_2.q(keyCode, keys.getDirectionUp())) {
                handled = KeyCommand.SELECT_PREV_PARAGRAPH;
            } else if (a_2.q(keyCode, keys.getDirectionDown())) {
                handled = KeyCommand.SELECT_NEXT_PARAGRAPH;
            }
        } else if (d_2.e(event)) {
            // Ctrl.
            long keyCode = d_2.a(event);
            MappedKeys keys = MappedKeys.INSTANCE;
            if (a_2.q(keyCode, keys.getDirectionLeft())) {
                handled = KeyCommand.LEFT_WORD;
            } else if (a_2.q(keyCode, keys.getDirectionRight())) {
                handled = KeyCommand.RIGHT_WORD;
            } else if (a_2.q(keyCode, keys.getDirectionUp())) {
                handled = KeyCommand.PREV_PARAGRAPH;
            } else if (a_2.q(keyCode, keys.getDirectionDown())) {
                handled = KeyCommand.NEXT_PARAGRAPH;
            } else if (a_2.q(keyCode, keys.getH())) {
                // H is bound to the same command that plain Backspace gives in KeyMappings.
                handled = KeyCommand.DELETE_PREV_CHAR;
            } else if (a_2.q(keyCode, keys.getDelete())) {
                handled = KeyCommand.DELETE_NEXT_WORD;
            } else if (a_2.q(keyCode, keys.getBackspace())) {
                handled = KeyCommand.DELETE_PREV_WORD;
            } else if (a_2.q(keyCode, keys.getDeselectKey())) {
                handled = KeyCommand.DESELECT;
            }
        } else if (d_2.f(event)) {
            // Shift.
            long keyCode = d_2.a(event);
            MappedKeys keys = MappedKeys.INSTANCE;
            if (a_2.q(keyCode, keys.getMoveHome())) {
                handled = KeyCommand.SELECT_LINE_START;
            } else if (a_2.q(keyCode, keys.getMoveEnd())) {
                handled = KeyCommand.SELECT_LINE_END;
            }
        } else if (d_2.d(event)) {
            // Alt.
            long keyCode = d_2.a(event);
            MappedKeys keys = MappedKeys.INSTANCE;
            if (a_2.q(keyCode, keys.getBackspace())) {
                handled = KeyCommand.DELETE_FROM_LINE_START;
            } else if (a_2.q(keyCode, keys.getDelete())) {
                handled = KeyCommand.DELETE_TO_LINE_END;
            }
        }
        // null means no branch bound the key, so the fallback decides, and it may itself return
        // null.
        if (handled == null) {
            return defaultMapping.map(event);
        }
        return handled;
    }
}
