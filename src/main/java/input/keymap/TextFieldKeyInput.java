package input.keymap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

/**
 * Applies a modifier that handles hardware key input for a text field.
 */
public abstract class TextFieldKeyInput {
    /**
     * The key handling is wrapped in a composed modifier, so per-use state is remembered
     * separately in each composition that applies it.
     */
    public static final Modifier textFieldKeyInput(Modifier modifier, TextFieldState state, androidx.compose.foundation.text.selection.TextFieldSelectionManager manager,
            androidx.compose.ui.text.input.TextFieldValue value, Function1 onValueChange, boolean editable, boolean singleLine, androidx.compose.ui.text.input.OffsetMapping offsetMapping,
            UndoManager undoManager, int imeAction) {
        return ComposedModifierKt.composed$default(modifier, null, new Function3() {
            public final Modifier invoke(Modifier composed, Composer composer, int changed) {
                composer.startReplaceGroup(851809892);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(851809892, changed, -1,
                            "androidx.compose.foundation.text.textFieldKeyInput.<anonymous> (TextFieldKeyInput.kt:255)");
                }
                // The undo state and the edit state are created once, on the first composition,
                // and kept afterwards. Their slot order must stay the same across recompositions.
                Object undoStateValue = composer.rememberedValue();
                Composer.Companion composerCompanion = Composer.Companion;
                if (undoStateValue == composerCompanion.getEmpty()) {
                    undoStateValue = new androidx.compose.foundation.text.selection.TextPreparedSelectionState();
                    composer.updateRememberedValue(undoStateValue);
                }
                androidx.compose.foundation.text.selection.TextPreparedSelectionState undoState = (androidx.compose.foundation.text.selection.TextPreparedSelectionState) undoStateValue;
                Object editStateValue = composer.rememberedValue();
                if (editStateValue == composerCompanion.getEmpty()) {
                    editStateValue = new KeyboardEditState();
                    composer.updateRememberedValue(editStateValue);
                }
                KeyboardEditState keyboardEditState = (KeyboardEditState) editStateValue;
                // 512 marks the tenth constructor argument as defaulted
                TextFieldKeyHandler keyHandler = new TextFieldKeyHandler(state, manager, value, editable, singleLine,
                        undoState, offsetMapping, undoManager, keyboardEditState, null, onValueChange, imeAction, 512, null);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // A new handler is built on every recomposition, so the cached processor reference
                // is replaced whenever this check reports a change.
                boolean handlerChanged = composer.changedInstance(keyHandler);
                Object processor = composer.rememberedValue();
                if (handlerChanged || processor == composerCompanion.getEmpty()) {
                    processor = new ProcessKeyReference(keyHandler);
                    composer.updateRememberedValue(processor);
                }
                Modifier result = KeyInputModifierKt.a(modifierCompanion, (Function1) (KFunction) processor);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return result;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                return invoke((Modifier) o, (Composer) o1, ((Number) o2).intValue());
            }
        }, 1, null);
    }
}
