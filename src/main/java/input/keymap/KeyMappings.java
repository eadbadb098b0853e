package input.keymap;

import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEvent_androidKt;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

/**
 * The default key mapping for a text field.
 */
public abstract class KeyMappings {
    /**
     * Shortcut mappings are tried first. This predicate-based mapping only sees the events they
     * leave unhandled.
     */
    private static final KeyMapper defaultMapper;

    static {
        KeyMapper ctrlMapper = fromPredicate(IsCtrlPressedReference.INSTANCE);
        defaultMapper = new ShortcutKeyMapper(ctrlMapper);
    }

    /** A key mapping that maps keys to a key command depending on a predicate. */
    public static final KeyMapper fromPredicate(Function1 predicate) {
        return new KeyMapper() {
            @Override
            public KeyCommand map(KeyEvent keyEvent) {
                // When the predicate and this second test both hold, only Z maps, to REDO. Every
                // other key returns null here.
                if ((Boolean) predicate.invoke(androidx.compose.ui.input.key.KeyEvent.a(keyEvent)) && KeyEvent_androidKt.f(keyEvent)) {
                    if (Key.q(KeyEvent_androidKt.a(keyEvent), MappedKeys.INSTANCE.getZ())) {
                        return KeyCommand.REDO;
                    }
                    return null;
                }
                if ((Boolean) predicate.invoke(androidx.compose.ui.input.key.KeyEvent.a(keyEvent))) {
                    long keyCode = KeyEvent_androidKt.a(keyEvent);
                    MappedKeys keys = MappedKeys.INSTANCE;
                    // C and Insert both give COPY. Other keys go through the list below, and any
                    // key it does not name returns null.
                    if (!Key.q(keyCode, keys.getC()) && !Key.q(keyCode, keys.getInsert())) {
                        if (Key.q(keyCode, keys.getV())) {
                            return KeyCommand.PASTE;
                        }
                        if (Key.q(keyCode, keys.getX())) {
                            return KeyCommand.CUT;
                        }
                        if (Key.q(keyCode, keys.getA())) {
                            return KeyCommand.SELECT_ALL;
                        }
                        if (Key.q(keyCode, keys.getY())) {
                            return KeyCommand.REDO;
                        }
                        if (Key.q(keyCode, keys.getZ())) {
                            return KeyCommand.UNDO;
                        }
                        return null;
                    }
                    return KeyCommand.COPY;
                }
                // Events passing this test return null here instead of reaching the movement keys
                // below.
                if (KeyEvent_androidKt.e(keyEvent)) {
                    return null;
                }
                // Insert maps to PASTE in this group but to COPY in the predicate group above.
                if (KeyEvent_androidKt.f(keyEvent)) {
                    long keyCode = KeyEvent_androidKt.a(keyEvent);
                    MappedKeys keys = MappedKeys.INSTANCE;
                    if (Key.q(keyCode, keys.getDirectionLeft())) {
                        return KeyCommand.SELECT_LEFT_CHAR;
                    }
                    if (Key.q(keyCode, keys.getDirectionRight())) {
                        return KeyCommand.SELECT_RIGHT_CHAR;
                    }
                    if (Key.q(keyCode, keys.getDirectionUp())) {
                        return KeyCommand.SELECT_UP;
                    }
                    if (Key.q(keyCode, keys.getDirectionDown())) {
                        return KeyCommand.SELECT_DOWN;
                    }
                    if (Key.q(keyCode, keys.getPageUp())) {
                        return KeyCommand.SELECT_PAGE_UP;
                    }
                    if (Key.q(keyCode, keys.getPageDown())) {
                        return KeyCommand.SELECT_PAGE_DOWN;
                    }
                    if (Key.q(keyCode, keys.getMoveHome())) {
                        return KeyCommand.SELECT_LINE_START;
                    }
                    if (Key.q(keyCode, keys.getMoveEnd())) {
                        return KeyCommand.SELECT_LINE_END;
                    }
                    if (Key.q(keyCode, keys.getInsert())) {
                        return KeyCommand.PASTE;
                    }
                    return null;
                }
                long keyCode = KeyEvent_androidKt.a(keyEvent);
                MappedKeys keys = MappedKeys.INSTANCE;
                if (Key.q(keyCode, keys.getDirectionLeft())) {
                    return KeyCommand.LEFT_CHAR;
                }
                if (Key.q(keyCode, keys.getDirectionRight())) {
                    return KeyCommand.RIGHT_CHAR;
                }
                if (Key.q(keyCode, keys.getDirectionUp())) {
                    return KeyCommand.UP;
                }
                if (Key.q(keyCode, keys.getDirectionDown())) {
                    return KeyCommand.DOWN;
                }
                if (Key.q(keyCode, keys.getDirectionCenter())) {
                    return KeyCommand.CENTER;
                }
                if (Key.q(keyCode, keys.getPageUp())) {
                    return KeyCommand.PAGE_UP;
                }
                if (Key.q(keyCode, keys.getPageDown())) {
                    return KeyCommand.PAGE_DOWN;
                }
                if (Key.q(keyCode, keys.getMoveHome())) {
                    return KeyCommand.LINE_START;
                }
                if (Key.q(keyCode, keys.getMoveEnd())) {
                    return KeyCommand.LINE_END;
                }
                // Enter and numpad Enter both give NEW_LINE. The remaining editing keys are
                // checked only when neither matched.
                if (!Key.q(keyCode, keys.getEnter()) && !Key.q(keyCode, keys.getNumPadEnter())) {
                    if (Key.q(keyCode, keys.getBackspace())) {
                        return KeyCommand.DELETE_PREV_CHAR;
                    }
                    if (Key.q(keyCode, keys.getDelete())) {
                        return KeyCommand.DELETE_NEXT_CHAR;
                    }
                    if (Key.q(keyCode, keys.getPaste())) {
                        return KeyCommand.PASTE;
                    }
                    if (Key.q(keyCode, keys.getCut())) {
                        return KeyCommand.CUT;
                    }
                    if (Key.q(keyCode, keys.getCopy())) {
                        return KeyCommand.COPY;
                    }
                    if (Key.q(keyCode, keys.getTab())) {
                        return KeyCommand.TAB;
                    }
                    return null;
                }
                return KeyCommand.NEW_LINE;
            }
        };
    }

    /**
     * The shared mapper is built once in the static initialiser, so every caller receives the same
     * instance.
     */
    public static final KeyMapper getDefault() {
        return defaultMapper;
    }
}
