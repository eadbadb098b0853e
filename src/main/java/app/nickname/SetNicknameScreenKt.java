/*
 * Renders a screen for choosing a nickname: a title and message taken from SetNicknameData, a text
 * field with a Save button, and tappable suggestion chips. One remembered MutableState holds the
 * typed text; the field, the keyboard Done action, the Save button and every chip read or write it
 * through getNickname and setNickname. Saving trims that text and hands it to the onSave callback.
 * SetNicknameScreen emits a column node that contains a row node and a FlowRow whose content
 * lambda delegates to suggestionChips. When the runtime needs to redraw the screen, it calls
 * restartSetNicknameScreen with the same arguments.
 */
package app.nickname;

import androidx.compose.ui.text.input.KeyboardType;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Dp;

import app.button.CdButtons;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import compose.theme.CDColors;

import app.ui.text.BodyText;
import app.ui.text.CDHeadingKt;

public abstract class SetNicknameScreenKt {
    /**
     * Composable entry point; the Composer and the $changed bit mask are supplied by the Compose
     * runtime, and the other arguments come from the caller. Each event handler is remembered in
     * the composer slot table, so repeated recompositions reuse the same lambda objects unless a
     * key they depend on changed.
     */
    public static final void SetNicknameScreen(final SetNicknameData data, final Function1<? super String, Unit> onSave, final Function0<Unit> onBack, Composer $composer, final int $changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Composer composer = $composer.startRestartGroup(1161234129);
        // Bits 1 and 2 of $changed describe data; when the caller left them at zero, the instance
        // is compared with the previous one, giving 4 if it changed and 2 if it is the same.
        if (($changed & 6) == 0) {
            dirty = $changed | (composer.changedInstance(data) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        // Bits 16 and 32 play the same role for onSave, so dirty & 112 later isolates onSave's
        // state and equals 32 exactly when a new callback instance arrived.
        if (($changed & 48) == 0) {
            dirty |= composer.changedInstance(onSave) ? 32 : 16;
        }
        // The mask 19 checks the low forcing bit plus the "unchanged" bits of data and onSave; for
        // example 2 | 16 = 18 means both are the same and nothing forces a run, so the body may be
        // skipped and the previous output kept.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1161234129, dirty, -1, "com.example.countdown.screens.setnickname.view.SetNicknameScreen (SetNicknameScreen.kt:52)");
            }
            // The nickname state is created once, on first composition, starting as an empty
            // string with structural equality, so setting an equal string does not trigger
            // recomposition; later passes get the same object back from rememberedValue.
            Object it$iv = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (it$iv == composerCompanion.getEmpty()) {
                it$iv = SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(it$iv);
            }
            final MutableState<String> nickname$delegate = (MutableState<String>) it$iv;
            // The keyboard controller is read from the composition local and may be null, which
            // onKeyboardDone checks before hiding it.
            final SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.j();
            Alignment.Companion companion2 = Alignment.Companion;

            // Column holding the title, message, nickname row and suggestions
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, companion2.k(), composer, 0);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0 factory = companion3.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // A layout node must be created on first insertion and reused afterwards; every start
            // here is matched by an endNode call further down, and the nesting of these calls
            // decides which node is the parent of which.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.a(composer);
            Updater.b(columnUpdater, columnMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.b(columnUpdater, localMap, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            // The composite key hash is pushed into the node only when it is new or differs from
            // the remembered one, which avoids needless node updates on every pass.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                columnUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.b(columnUpdater, materializedModifier, companion3.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            CDHeadingKt.heading4(data.getTitle(), PaddingKt.r(companion, Dp.g(32), Dp.g(16), Dp.g(16), 0.0f, 8, null), null, false, null, null, null, null, null, null, null, composer, 0, 0, 2044);
            BodyText.CDBody(data.getMessage(), PaddingKt.r(companion, Dp.g(32), Dp.g(8), Dp.g(16), 0.0f, 8, null), null, false, false, null, null, null, null, null, null, null, composer, 0, 0, 4092);
            SpacerKt.Spacer(SizeKt.h(companion, Dp.g(12)), composer, 6);

            // Row with the nickname field and the save button
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.i(), companion2.l(), composer, 0);
            int currentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer, companion);
            Function0 factory2 = companion3.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.b(rowUpdater, rowMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.b(rowUpdater, localMap2, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                rowUpdater.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.b(rowUpdater, materializedModifier2, companion3.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            SpacerKt.Spacer(SizeKt.s(companion, Dp.g(32)), composer, 6);
            // The field shows the current state value, so edits flow back through
            // onNicknameChanged and the next recomposition displays the new text.
            String text = getNickname(nickname$delegate);
            Modifier weightModifier = rowScope.weight(companion, 1.0f, true);
            boolean keyboardChanged = composer.changed(keyboard);
            int onSaveBits = dirty & 112;
            // The Done handler captures both the keyboard controller and onSave, so it is rebuilt
            // when either changes; otherwise a stale callback or controller would stay in use.
            boolean invalidOnDone = keyboardChanged | onSaveBits == 32;
            Object onDone = composer.rememberedValue();
            if (invalidOnDone || onDone == composerCompanion.getEmpty()) {
                onDone = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return SetNicknameScreenKt.onKeyboardDone(keyboard, onSave, nickname$delegate, (KeyboardActionScope) obj);
                    }
                };
                composer.updateRememberedValue(onDone);
            }
            // Only the Done action is supplied; the remaining keyboard actions are left at their
            // defaults.
            KeyboardActions keyboardActions = new KeyboardActions((Function1) onDone, null, null, null, null, null, 62, null);
            int inputKind = KeyboardType.Companion.h();
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, false, inputKind, 0, null, null, null, 121, null);
            // This handler captures only the remembered state object, which never changes
            // identity, so it is created once with no extra key.
            Object onValueChange = composer.rememberedValue();
            if (onValueChange == composerCompanion.getEmpty()) {
                onValueChange = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return SetNicknameScreenKt.onNicknameChanged(nickname$delegate, (String) obj);
                    }
                };
                composer.updateRememberedValue(onValueChange);
            }
            TextFieldKt.TextField(text, (Function1) onValueChange, weightModifier, false, false, null, null, SetNicknameScreenComposables.INSTANCE.getHintText(), null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composer, 12582960, 24576, 1019768);
            SpacerKt.Spacer(SizeKt.s(companion, Dp.g(16)), composer, 6);
            // Save is enabled for a non-blank nickname of at most 15 characters
            boolean enabled = !StringsKt.isBlank(getNickname(nickname$delegate)) && getNickname(nickname$delegate).length() <= 15;
            Modifier buttonModifier = SizeKt.u(companion, Dp.g(120), 0.0f, 2, null);
            // The Save handler captures onSave only, so it is rebuilt just when a new onSave
            // instance arrives.
            boolean invalidOnSave = onSaveBits == 32;
            Object onSaveClick = composer.rememberedValue();
            if (invalidOnSave || onSaveClick == composerCompanion.getEmpty()) {
                onSaveClick = new Function0() {
                    @Override
                    public final Object invoke() {
                        return SetNicknameScreenKt.onSaveClicked(onSave, nickname$delegate);
                    }
                };
                composer.updateRememberedValue(onSaveClick);
            }
            CdButtons.primaryButton("Save", buttonModifier, null, null, false, enabled, false, null, (Function0) onSaveClick, composer, 54, 220);
            SpacerKt.Spacer(SizeKt.s(companion, Dp.g(32)), composer, 6);
            // Closes the row node; the following text and FlowRow are therefore children of the
            // column.
            composer.endNode();

            BodyText.CDBody("Randomised suggestions", PaddingKt.r(companion, Dp.g(32), Dp.g(16), 0.0f, 0.0f, 12, null), null, false, false, null, null, null, null, null, null, null, composer, 54, 0, 4092);
            Arrangement.HorizontalOrVertical horizontalSpacing = arrangement.q(Dp.g(6));
            Arrangement.HorizontalOrVertical verticalSpacing = arrangement.q(Dp.g(6));
            float start = Dp.g(32);
            float end = Dp.g(32);
            // Suggestions are laid out in wrapping lines with 6 dp spacing both ways; the content
            // lambda is remembered with a fixed key and captures data and the state so chips can
            // fill the field.
            FlowLayoutKt.FlowRow(PaddingKt.r(companion, start, Dp.g(8), end, 0.0f, 8, null), horizontalSpacing, verticalSpacing, null, 0, 0, ComposableLambdaKt.rememberComposableLambda(-1838053524, true, new Function3() {
                @Override
                public final Object invoke(Object scope, Object innerComposer, Object changed) {
                    return SetNicknameScreenKt.suggestionChips(data, nickname$delegate, (FlowRowScope) scope, (Composer) innerComposer, ((Integer) changed).intValue());
                }
            }, composer, 54), composer, 1573296, 56);
            // Closes the column node opened at the top, balancing the earlier start of the node.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the runtime reuses the output from the last pass.
            composer.skipToGroupEnd();
        }
        // A non-null scope means the body read observable state, so a restart lambda is registered
        // to redraw the screen when that state changes.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object changed) {
                    return SetNicknameScreenKt.restartSetNicknameScreen(data, onSave, onBack, $changed, (Composer) innerComposer, ((Integer) changed).intValue());
                }
            });
        }
    }

    /**
     * Reads the current nickname; any composable that calls this during composition is recomposed
     * when the value changes.
     */
    private static final String getNickname(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    /**
     * Emits one clickable chip per suggestion, in list order; tapping a chip replaces the field's
     * text with that suggestion, and the chip colour depends on its position.
     */
    private static final Unit suggestionChips(SetNicknameData data, MutableState<String> nickname$delegate, FlowRowScope $this$FlowRow, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
        int index = 0;
        // The mask 17 combines the forcing bit with the "unchanged" bit for the scope argument;
        // when it equals 16 the chips are skipped and the previous ones kept.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1838053524, changed, -1, "com.example.countdown.screens.setnickname.view.SetNicknameScreen.<anonymous>.<anonymous> (SetNicknameScreen.kt:103)");
            }
            for (Object item : data.getSuggestions()) {
                int nextIndex = index + 1;
                // The index can turn negative only by wrapping past the largest int, in which case
                // an overflow exception is thrown instead of indexing colours with a negative
                // value.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                final String suggestion = (String) item;
                Modifier.Companion companion = Modifier.Companion;
                // The click handler is keyed on the suggestion text, so a chip whose text changed
                // at the same position gets a new handler instead of one that would set the old
                // text.
                boolean invalid = composer.changed(suggestion);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = new Function0() {
                        @Override
                        public final Object invoke() {
                            return SetNicknameScreenKt.onSuggestionClicked(suggestion, nickname$delegate);
                        }
                    };
                    composer.updateRememberedValue(onClick);
                }
                Modifier clickableModifier = ClickableKt.j(companion, false, null, null, null, (Function0) onClick, 15, null);
                // Chip backgrounds cycle through five theme colours
                Color[] colors = new Color[5];
                CDColors cdColors = CDColors.INSTANCE;
                int stable = CDColors.$stable;
                colors[0] = Color.i(cdColors.getSapphire(composer, stable));
                colors[1] = Color.i(cdColors.getGulfBlue(composer, stable));
                colors[2] = Color.i(cdColors.getDenim(composer, stable));
                colors[3] = Color.i(cdColors.getMidnight(composer, stable));
                colors[4] = Color.i(cdColors.getIndigo(composer, stable));
                // The colour is chosen by index % 5; for example the seventh suggestion has index
                // 6, and 6 % 5 = 1 picks the GulfBlue entry, so colours repeat every five chips.
                BodyText.CDBodySmall(suggestion, ClipKt.clip(PaddingKt.o(BackgroundKt.c(clickableModifier, ((Color) CollectionsKt.listOf(colors).get(index % 5)).w(), RoundedCornerShapeKt.RoundedCornerShape(50)), Dp.g(10), Dp.g(4)), RoundedCornerShapeKt.RoundedCornerShape(50)), null, false, false, null, null, null, null, null, null, null, composer, 0, 0, 4092);
                index = nextIndex;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Overwrites the whole field with the chosen suggestion, discarding what was typed; it does
     * not save.
     */
    private static final Unit onSuggestionClicked(String suggestion, MutableState<String> nickname$delegate) {
        setNickname(nickname$delegate, suggestion);
        return Unit.INSTANCE;
    }

    /**
     * Runs when the keyboard's Done action fires: it hides the keyboard when a controller exists,
     * then saves in the same way as the button.
     */
    private static final Unit onKeyboardDone(SoftwareKeyboardController softwareKeyboardController, Function1 $onSave, MutableState<String> nickname$delegate, KeyboardActionScope $this$KeyboardActions) {
        Intrinsics.checkNotNullParameter($this$KeyboardActions, "$this$KeyboardActions");
        if (softwareKeyboardController != null) {
            softwareKeyboardController.hide();
        }
        // Only non-blank text is saved; the trimmed string is what onSave receives, so "  Ann "
        // arrives as "Ann". The length limit that gates the button is not applied here.
        if (!StringsKt.isBlank(getNickname(nickname$delegate))) {
            $onSave.invoke(StringsKt.trim(getNickname(nickname$delegate)).toString());
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores every edit as typed, without trimming or length limits; those rules are applied only
     * when saving.
     */
    private static final Unit onNicknameChanged(MutableState<String> nickname$delegate, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        setNickname(nickname$delegate, it);
        return Unit.INSTANCE;
    }

    /**
     * Reached only from the Save button, which is enabled for non-blank text of at most 15
     * characters, so onSave gets the trimmed form of such text.
     */
    private static final Unit onSaveClicked(Function1 $onSave, MutableState<String> nickname$delegate) {
        $onSave.invoke(StringsKt.trim(getNickname(nickname$delegate)).toString());
        return Unit.INSTANCE;
    }

    /**
     * Setting bit 1 of the stored mask forces the restarted pass through the mask test in
     * SetNicknameScreen, so it runs its body instead of skipping.
     */
    private static final Unit restartSetNicknameScreen(SetNicknameData data, Function1 onSave, Function0 onBack, int i, Composer composer, int i2) {
        SetNicknameScreen(data, onSave, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Writing the state notifies every composable that read the nickname, which redraws the field
     * and recomputes whether Save is enabled.
     */
    private static final void setNickname(MutableState<String> mutableState, String str) {
        mutableState.setValue(str);
    }
}
