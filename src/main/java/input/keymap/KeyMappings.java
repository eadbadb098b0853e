/*
 * Builds the fallback text-field key mapping. fromPredicate turns a KeyEvent into a KeyCommand by
 * running modifier checks in a fixed order. The class stores a default mapper that puts
 * ShortcutKeyMapper in front of a predicate mapper, and callers reach it through getDefault.
 * ShortcutKeyMapper tries its own bindings first and hands any event it leaves unmatched to the
 * predicate mapper. Each branch returns as soon as a key matches, so the order of the checks
 * decides which command wins when bindings overlap.
 */
package input.keymap;

import D0.a_2;
import D0.b_2;
import D0.d_2;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

/**
 * The default key mapping for a text field.
 */
public abstract class KeyMappings {
    /**
     * Built once in the static block and shared by every caller of getDefault; it keeps no
     * per-event state.
     */
    private static final KeyMapper defaultMapper;

    static {
        // The predicate given here is IsCtrlPressedReference, which evaluates d_2.e on the value
        // b_2 wraps.
        KeyMapper ctrlMapper = fromPredicate(IsCtrlPressedReference.INSTANCE);
        defaultMapper = new ShortcutKeyMapper(ctrlMapper);
    }

    /** A key mapping that maps keys to a key command depending on a predicate. */
    public static final KeyMapper fromPredicate(Function1 predicate) {
        return new KeyMapper() {
            @Override
            public KeyCommand map(KeyEvent keyEvent) {
                // Checked before the plain predicate branch, so an event that passes both the
                // predicate and d_2.f with Z yields REDO instead of UNDO; any other key here
                // returns null rather than falling through to the later branches.
                if ((Boolean) predicate.invoke(b_2.a(keyEvent)) && d_2.f(keyEvent)) {
                    if (a_2.q(d_2.a(keyEvent), MappedKeys.INSTANCE.getZ())) {
                        return KeyCommand.REDO;
                    }
                    return null;
                }
                if ((Boolean) predicate.invoke(b_2.a(keyEvent))) {
                    long keyCode = d_2.a(keyEvent);
                    MappedKeys keys = MappedKeys.INSTANCE;
                    // C and Insert both give COPY; the negated test sends every other key to the
                    // letter checks below, where no match means null.
                    if (!a_2.q(keyCode, keys.getC()) && !a_2.q(keyCode, keys.getInsert())) {
                        if (a_2.q(keyCode, keys.getV())) {
                            return KeyCommand.PASTE;
                        }
                        if (a_2.q(keyCode, keys.getX())) {
                            return KeyCommand.CUT;
                        }
                        if (a_2.q(keyCode, keys.getA())) {
                            return KeyCommand.SELECT_ALL;
                        }
                        if (a_2.q(keyCode, keys.getY())) {
                            return KeyCommand.REDO;
                        }
                        if (a_2.q(keyCode, keys.getZ())) {
                            return KeyCommand.UNDO;
                        }
                        return null;
                    }
                    return KeyCommand.COPY;
                }
                // When the predicate is false but d_2.e is true, nothing maps, which keeps such
                // events out of the plain key table below.
                if (d_2.e(keyEvent)) {
                    return null;
                }
                // Selection variants: Insert gives PASTE here, whereas under the predicate it
                // gives COPY, and DirectionCenter has no selection command, so it returns null.
                if (d_2.f(keyEvent)) {
                    long keyCode = d_2.a(keyEvent);
                    MappedKeys keys = MappedKeys.INSTANCE;
                    if (a_2.q(keyCode, keys.getDirectionLeft())) {
                        return KeyCommand.SELECT_LEFT_CHAR;
                    }
                    if (a_2.q(keyCode, keys.getDirectionRight())) {
                        return KeyCommand.SELECT_RIGHT_CHAR;
                    }
                    if (a_2.q(keyCode, keys.getDirectionUp())) {
                        return KeyCommand.SELECT_UP;
                    }
                    if (a_2.q(keyCode, keys.getDirectionDown())) {
                        return KeyCommand.SELECT_DOWN;
                    }
                    if (a_2.q(keyCode, keys.getPageUp())) {
                        return KeyCommand.SELECT_PAGE_UP;
                    }
                    if (a_2.q(keyCode, keys.getPageDown())) {
                        return KeyCommand.SELECT_PAGE_DOWN;
                    }
                    if (a_2.q(keyCode, keys.getMoveHome())) {
                        return KeyCommand.SELECT_LINE_START;
                    }
                    if (a_2.q(keyCode, keys.getMoveEnd())) {
                        return KeyCommand.SELECT_LINE_END;
                    }
                    if (a_2.q(keyCode, keys.getInsert())) {
                        return KeyCommand.PASTE;
                    }
                    return null;
                }
                // None of the earlier checks applied, so plain navigation, editing and clipboard
                // keys are matched.
                long keyCode = d_2.a(keyEvent);
                MappedKeys keys = MappedKeys.INSTANCE;
                if (a_2.q(keyCode, keys.getDirectionLeft())) {
                    return KeyCommand.LEFT_CHAR;
                }
                if (a_2.q(keyCode, keys.getDirectionRight())) {
                    return KeyCommand.RIGHT_CHAR;
                }
                if (a_2.q(keyCode, keys.getDirectionUp())) {
                    return KeyCommand.UP;
                }
                if (a_2.q(keyCode, keys.getDirectionDown())) {
                    return KeyCommand.DOWN;
                }
                if (a_2.q(keyCode, keys.getDirectionCenter())) {
                    return KeyCommand.CENTER;
                }
                if (a_2.q(keyCode, keys.getPageUp())) {
                    return KeyCommand.PAGE_UP;
                }
                if (a_2.q(keyCode, keys.getPageDown())) {
                    return KeyCommand.PAGE_DOWN;
                }
                if (a_2.q(keyCode, keys.getMoveHome())) {
                    return KeyCommand.LINE_START;
                }
                if (a_2.q(keyCode, keys.getMoveEnd())) {
                    return KeyCommand.LINE_END;
                }
                // Enter and NumPadEnter both reach NEW_LINE through this negated test; for example
                // Backspace passes it and returns DELETE_PREV_CHAR, while an unlisted key ends at
                // null.
                if (!a_2.q(keyCode, keys.getEnter()) && !a_2.q(keyCode, keys.getNumPadEnter())) {
                    if (a_2.q(keyCode, keys.getBackspace())) {
                        return KeyCommand.DELETE_PREV_CHAR;
                    }
                    if (a_2.q(keyCode, keys.getDelete())) {
                        return KeyCommand.DELETE_NEXT_CHAR;
                    }
                    if (a_2.q(keyCode, keys.getPaste())) {
                        return KeyCommand.PASTE;
                    }
                    if (a_2.q(keyCode, keys.getCut())) {
                        return KeyCommand.CUT;
                    }
                    if (a_2.q(keyCode, keys.getCopy())) {
                        return KeyCommand.COPY;
                    }
                    if (a_2.q(keyCode, keys.getTab())) {
                        return KeyCommand.TAB;
                    }
                    return null;
                }
                return KeyCommand.NEW_LINE;
            }
        };
    }

    /**
     * Returns the shared mapper, so ShortcutKeyMapper's bindings are consulted before the ones in
     * fromPredicate.
     */
    public static final KeyMapper getDefault() {
        return defaultMapper;
    }
}
