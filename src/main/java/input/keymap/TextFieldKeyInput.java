/*
 * Attaches hardware key handling to a text field through a composed Modifier. On each run the
 * lambda obtains its two state objects from the composer and builds a fresh TextFieldKeyHandler
 * from them and the arguments. It then passes a ProcessKeyReference to that handler into a_2.a,
 * which produces the returned modifier.
 */
package input.keymap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.a_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

/**
 * Applies a modifier that handles hardware key input for a text field.
 */
public abstract class TextFieldKeyInput {
    /**
     * All arguments are forwarded unchanged to TextFieldKeyHandler; only the undo and edit state
     * objects come from the composer.
     */
    public static final Modifier textFieldKeyInput(Modifier modifier, TextFieldState state, T.M0_2 manager,
            a1.U_2 value, Function1 onValueChange, boolean editable, boolean singleLine, a1.J_2 offsetMapping,
            UndoManager undoManager, int imeAction) {
        return ComposedModifierKt.composed$default(modifier, null, new Function3() {
            public final Modifier invoke(Modifier composed, Composer composer, int changed) {
                composer.W(851809892);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(851809892, changed, -1,
                            "androidx.compose.foundation.text.textFieldKeyInput.<anonymous> (TextFieldKeyInput.kt:255)");
                }
                Object undoStateValue = composer.h();
                Composer.Companion composerCompanion = Composer.Companion;
                // A new T.m1_2 is built only when composer.h() returns the empty marker, and the
                // object is then passed to composer.N.
                if (undoStateValue == composerCompanion.getEmpty()) {
                    undoStateValue = new T.m1_2();
                    composer.N(undoStateValue);
                }
                T.m1_2 undoState = (T.m1_2) undoStateValue;
                Object editStateValue = composer.h();
                // Same pattern for the KeyboardEditState.
                if (editStateValue == composerCompanion.getEmpty()) {
                    editStateValue = new KeyboardEditState();
                    composer.N(editStateValue);
                }
                KeyboardEditState keyboardEditState = (KeyboardEditState) editStateValue;
                // 512 marks the tenth constructor argument as defaulted
                TextFieldKeyHandler keyHandler = new TextFieldKeyHandler(state, manager, value, editable, singleLine,
                        undoState, offsetMapping, undoManager, keyboardEditState, null, onValueChange, imeAction, 512, null);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // A new TextFieldKeyHandler is made on each run, so the reference is rebuilt when
                // composer.n reports the handler or when h() gives the empty marker.
                boolean handlerChanged = composer.n(keyHandler);
                Object processor = composer.h();
                if (handlerChanged || processor == composerCompanion.getEmpty()) {
                    processor = new ProcessKeyReference(keyHandler);
                    composer.N(processor);
                }
                // The function passed on is the handler's process method, cast from KFunction to
                // Function1.
                Modifier result = a_2.a(modifierCompanion, (Function1) (KFunction) processor);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.M();
                return result;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                // Bridge for Function3: unboxes the third argument from Number to int and calls
                // the typed overload.
                return invoke((Modifier) o, (Composer) o1, ((Number) o2).intValue());
            }
        }, 1, null);
    }
}
