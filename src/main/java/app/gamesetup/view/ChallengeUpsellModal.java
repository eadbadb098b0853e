/*
 * Shows an upsell modal for the daily challenges using Jetpack Compose. Two public entry points,
 * one for the numbers challenge and one for the easy challenge, each take the game format from
 * their menu state and pass it to one shared content composable, together with a fixed
 * ChallengeMode and a title string. That content builds a box. Inside the box is a scrollable
 * column with a heading, a subtitle, a row of three feature cards and a footer line. Next to that
 * column, as a second child of the box, sits a two-button row. "Try it" calls the listener's
 * openGameDetail with the mode, and "NO THANKS" calls submitScore with the mode and the format.
 * Every composable here follows the same change-flag pattern: it compares its parameters, skips
 * its body when nothing changed, and registers a restart lambda that calls it again through its
 * WithFlags helper.
 */
package app.gamesetup.view;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.Unit;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.IconKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.Updater;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.button.CdButtons;
import app.domain.ChallengeMode;
import app.menu.MenuListener;
import app.menu.MenuState;
import app.ui.text.BodyText;
import app.ui.text.CDHeadingKt;

import compose.theme.CDColors;

import androidx.compose.ui.text.style.TextAlign;

import app.challenge.GameFormat;

import androidx.compose.ui.unit.Dp;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ScrollKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material.icons.Icons;

import uk.co.welvolor.countdown.R;

/**
 * Holds only static composables and their click handlers. Being abstract, it is never
 * instantiated, so all state arrives through parameters and the Composer.
 */
public abstract class ChallengeUpsellModal {

    /**
     * Entry point for the numbers challenge. It forwards the state's game format with
     * ChallengeMode.NumbersChallenge and the "Daily Numbers Challenge" title, so any change to the
     * modal's layout or buttons belongs in challengeUpsellContent rather than here.
     */
    public static final void numbersChallengeUpsellModalScreen(MenuState.NumbersChallengeModal data, MenuListener callback, Composer $composer, int $changed) {
        int $dirty;
        // A null data or callback fails here, before any restart group is opened, so the group
        // start and end calls are never left unbalanced.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The numeric key passed here must match the one given to traceEventStart below and must
        // stay unique among this file's restart groups.
        Composer $composer2 = $composer.startRestartGroup(173766296);
        int $dirty2 = $changed;
        // The first parameter's flag slot is bits 2 and 4. It is compared only when the caller
        // left the slot at zero, and it becomes 4 when data changed or 2 when it did not.
        if (($changed & 6) == 0) {
            $dirty = $dirty2 | ($composer2.changed(data) ? 4 : 2);
        } else {
            $dirty = $dirty2;
        }
        if (($changed & 48) == 0) {
            // In the callback's slot (bits 16, 32 and 64), bit 64 from the caller selects
            // changedInstance over changed. The slot then becomes 32 for changed or 16 for
            // unchanged.
            int i = (($changed & 64) == 0 ? $composer2.changed(callback) : $composer2.changedInstance(callback)) ? 32 : 16;
            $dirty |= i;
        }
        // Bits 1, 2 and 16 are masked out. When data is 2, callback is 16 and bit 1 is clear, the
        // result is 18, so the body may be skipped. Either parameter marked changed, or bit 1 set,
        // makes the predicate true.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(173766296, $dirty, -1, "com.example.countdown.nordavik.view.NumbersChallengeUpsellModalScreen (ChallengeUpsellModalScreen.kt:46)");
            }
            // Shifting by 3 moves the callback's bits 16/32/64 into 128/256/512, which is the
            // callee's third slot (mask 896). For example, a changed callback with value 32
            // becomes 256.
            int i2 = $dirty << 3;
            // Adding 3120 (3072 + 48) fills the callee's slots for challengeMode and modalTitle.
            // Both are constants here, so the callee skips comparing them. The data bits are
            // dropped by the 896 mask, so the callee compares gameFormat on its own.
            challengeUpsellContent(data.getGameFormat(), ChallengeMode.NumbersChallenge, callback, "Daily Numbers Challenge", $composer2, (i2 & 896) | 3120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the composer keeps the previously emitted content for this group
            // unchanged.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // A null scope means nothing read during this pass can trigger a restart, so no lambda is
        // registered.
        if (endRestartGroup == null) {
            return;
        }
        // Re-runs this composable with the original flags when its scope is invalidated.
        endRestartGroup.updateScope((Function2) new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                Unit numbersChallengeUpsellModalScreenWithFlags;
                numbersChallengeUpsellModalScreenWithFlags = ChallengeUpsellModal.numbersChallengeUpsellModalScreenWithFlags(data, callback, $changed, (Composer) obj, ((Integer) obj2).intValue());
                return numbersChallengeUpsellModalScreenWithFlags;
            }
        });
    }

    /**
     * Receives the composer's int argument but does not use it. It rebuilds the flags from the
     * captured $changed with bit 1 set, and bit 1 makes the shouldExecute predicate true, so a
     * restarted call always runs its body.
     */
    private static final Unit numbersChallengeUpsellModalScreenWithFlags(MenuState.NumbersChallengeModal data, MenuListener callback, int $changed, Composer composer, int i) {
        numbersChallengeUpsellModalScreen(data, callback, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same flow as the numbers entry point, but it passes ChallengeMode.EasyChallenge and the
     * "Daily Quick Challenge" title. Its own restart key keeps the two screens' groups apart.
     */
    public static final void easyChallengeUpsellModalScreen(MenuState.EasyChallengeModal data, MenuListener callback, Composer $composer, int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Composer $composer2 = $composer.startRestartGroup(132441486);
        int $dirty2 = $changed;
        if (($changed & 6) == 0) {
            $dirty = $dirty2 | ($composer2.changed(data) ? 4 : 2);
        } else {
            $dirty = $dirty2;
        }
        if (($changed & 48) == 0) {
            int i = (($changed & 64) == 0 ? $composer2.changed(callback) : $composer2.changedInstance(callback)) ? 32 : 16;
            $dirty |= i;
        }
        // Same check as the numbers screen: a result of 18 means data and callback are both
        // unchanged and no restart was forced.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(132441486, $dirty, -1, "com.example.countdown.nordavik.view.EasyChallengeUpsellModalScreen (ChallengeUpsellModalScreen.kt:59)");
            }
            int i2 = $dirty << 3;
            // The flag value is built exactly as in the numbers screen. Only the mode and the
            // title differ.
            challengeUpsellContent(data.getGameFormat(), ChallengeMode.EasyChallenge, callback, "Daily Quick Challenge", $composer2, (i2 & 896) | 3120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Registers a restart with the same captured flags, which also keeps this screen's state
        // separate from the numbers screen's.
        endRestartGroup.updateScope((Function2) new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                Unit easyChallengeUpsellModalScreenWithFlags;
                easyChallengeUpsellModalScreenWithFlags = ChallengeUpsellModal.easyChallengeUpsellModalScreenWithFlags(data, callback, $changed, (Composer) obj, ((Integer) obj2).intValue());
                return easyChallengeUpsellModalScreenWithFlags;
            }
        });
    }

    /**
     * Restart helper for the easy screen. Setting bit 1 forces the body to run on restart.
     */
    private static final Unit easyChallengeUpsellModalScreenWithFlags(MenuState.EasyChallengeModal data, MenuListener callback, int $changed, Composer composer, int i) {
        easyChallengeUpsellModalScreen(data, callback, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Builds the whole modal. Its four parameters use flag slots 6, 48, 384 and 3072 in that
     * order, so any caller must pack its flags to match.
     */
    private static final void challengeUpsellContent(final GameFormat.VariableFormat gameFormat, final ChallengeMode challengeMode, final MenuListener callback, final String modalTitle, Composer $composer, int $changed) {
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(1119734328);
        int $dirty2 = $changed;
        if (($changed & 6) == 0) {
            $dirty2 |= $composer2.changed(gameFormat) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            // challengeMode is compared by its ordinal, so two equal enum constants always count
            // as unchanged.
            $dirty2 |= $composer2.changed(challengeMode.ordinal()) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // Bit 512 from the caller selects changedInstance for the callback. The result sets
            // 256 for changed or 128 for unchanged.
            boolean callbackChanged = ($changed & 512) == 0 ? $composer2.changed(callback) : $composer2.changedInstance(callback);
            $dirty2 |= callbackChanged ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty = $dirty2 | ($composer2.changed(modalTitle) ? 2048 : 1024);
        } else {
            $dirty = $dirty2;
        }
        // 1171 is 1024 + 128 + 16 + 2 + 1, and 1170 is the same without bit 1. The body is skipped
        // only when all four parameters are marked unchanged and no restart was forced.
        if ($composer2.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1119734328, $dirty, -1, "com.example.countdown.nordavik.view.ChallengeUpsellModalScreen (ChallengeUpsellModalScreen.kt:74)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rootModifier = SizeKt.e(modifierCompanion, 0.0f, 1, (Object) null);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Root box
            MeasurePolicy boxMeasurePolicy = BoxKt.i(alignmentCompanion.o(), false);
            // The hash of the current composite key is taken before the node is emitted, so it
            // identifies this box's place in the composition.
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.e($composer2, rootModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.a();
            // Emitting a node needs an applier, so a missing one is reported before any node is
            // started.
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition the node is built with the factory. On later passes the
            // existing node is reused, and only the values that follow are updated.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.a($composer2);
            Updater.b(updater, boxMeasurePolicy, nodeCompanion.e());
            Updater.b(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            // The key hash is written only for a new node or when the remembered hash differs.
            // This avoids repeating the write on every recomposition at the same position.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            // The modifier is applied after the measure policy, locals and key hash. The same
            // order is repeated for every node in this file.
            Updater.b(updater, materializedModifier, nodeCompanion.f());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Scrollable content column
            Modifier scrollModifier = PaddingKt.p(ScrollKt.verticalScroll(SizeKt.c(SizeKt.g(modifierCompanion, 0.0f, 1, (Object) null), 0.0f, 1, (Object) null), ScrollKt.rememberScrollState(0, $composer2, 0, 1), true, null, false), Dp.g(32), 0.0f, 2, (Object) null);
            float topPadding = Dp.g(8);
            // The column gets 8 and 100 as extra padding values on top of the scroll modifier.
            // Because of the 100, the column's content is padded well clear of the bottom, where
            // the button row is drawn over the same box.
            Modifier columnModifier = PaddingKt.r(scrollModifier, 0.0f, topPadding, 0.0f, Dp.g(100), 5, (Object) null);
            Alignment.Horizontal horizontalAlignment = alignmentCompanion.g();
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.a.q(Dp.g(8)), horizontalAlignment, $composer2, 54);
            int keyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.e($composer2, columnModifier);
            Function0 nodeFactory2 = nodeCompanion.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory2);
            } else {
                $composer2.useNode();
            }
            Composer updater2 = Updater.a($composer2);
            Updater.b(updater2, columnMeasurePolicy, nodeCompanion.e());
            Updater.b(updater2, localMap2, nodeCompanion.g());
            Function2 setKeyHash2 = nodeCompanion.b();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(keyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(keyHash2));
                updater2.apply(Integer.valueOf(keyHash2), setKeyHash2);
            }
            Updater.b(updater2, materializedModifier2, nodeCompanion.f());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            int titleAlign = textAlignCompanion.a();
            // Shifting right by 9 moves modalTitle's bits 1024/2048 into the heading's first slot.
            // For example, 2048 becomes 4 (changed) and 1024 becomes 2.
            CDHeadingKt.CDHeading(modalTitle, columnScope.c(modifierCompanion, alignmentCompanion.g()), null, false, TextAlign.h(titleAlign), null, null, null, null, null, null, $composer2, ($dirty >> 9) & 14, 0, 2028);
            int subtitleAlign = textAlignCompanion.a();
            // Flag value 6 marks the constant subtitle string as needing no comparison.
            BodyText.CDBody("Be part of the action", PaddingKt.r(columnScope.c(modifierCompanion, alignmentCompanion.g()), 0.0f, 0.0f, 0.0f, Dp.g(4), 7, (Object) null), null, false, false, TextAlign.h(subtitleAlign), null, null, null, null, null, null, $composer2, 6, 0, 4060);
            // Feature card row
            Modifier rowModifier = IntrinsicKt.a(SizeKt.g(modifierCompanion, 0.0f, 1, (Object) null), IntrinsicSize.Max);
            MeasurePolicy rowMeasurePolicy = RowKt.b(Arrangement.a.q(Dp.g(12)), alignmentCompanion.l(), $composer2, 6);
            int keyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = ComposedModifierKt.e($composer2, rowModifier);
            Function0 nodeFactory3 = nodeCompanion.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory3);
            } else {
                $composer2.useNode();
            }
            Composer updater3 = Updater.a($composer2);
            Updater.b(updater3, rowMeasurePolicy, nodeCompanion.e());
            Updater.b(updater3, localMap3, nodeCompanion.g());
            Function2 setKeyHash3 = nodeCompanion.b();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(keyHash3))) {
                updater3.updateRememberedValue(Integer.valueOf(keyHash3));
                updater3.apply(Integer.valueOf(keyHash3), setKeyHash3);
            }
            Updater.b(updater3, materializedModifier3, nodeCompanion.f());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Each card passes 438, which fills the title, description and icon slots so
            // featureCard does not compare those constants. The modifier slot stays at 0, so the
            // modifier is still compared. The 1.0f row-scope argument is the same for all three
            // cards.
            featureCard("One Shared Game", "All players play the same rounds", FeatureIcon.People, SizeKt.c(RowScope.b(rowScope, modifierCompanion, 1.0f, false, 2, (Object) null), 0.0f, 1, (Object) null), $composer2, 438, 0);
            featureCard("Rank Against Others", "Daily and weekly leaderboards", FeatureIcon.Leaderboard, SizeKt.c(RowScope.b(rowScope, modifierCompanion, 1.0f, false, 2, (Object) null), 0.0f, 1, (Object) null), $composer2, 438, 0);
            featureCard("Daily Puzzle", "New challenges every 24 hours", FeatureIcon.Daily, SizeKt.c(RowScope.b(rowScope, modifierCompanion, 1.0f, false, 2, (Object) null), 0.0f, 1, (Object) null), $composer2, 438, 0);
            // Closes the feature-card row. Every startReusableNode needs a matching endNode in
            // reverse order, or later children end up attached to the wrong parent.
            $composer2.endNode();
            int footerAlign = textAlignCompanion.a();
            BodyText.CDBody("🔥 Over 500K challenges played so far!", PaddingKt.r(columnScope.c(modifierCompanion, alignmentCompanion.g()), 0.0f, Dp.g(4), 0.0f, 0.0f, 13, (Object) null), null, false, false, TextAlign.h(footerAlign), null, null, null, null, null, null, $composer2, 6, 0, 4060);
            // Closes the scrollable column. Because of this, the button row that follows becomes a
            // second child of the root box rather than part of the scrolled content.
            $composer2.endNode();
            // Button row pinned to the bottom of the box
            Modifier buttonRowBase = PaddingKt.p(boxScope.b(SizeKt.f(modifierCompanion, 0.6f), alignmentCompanion.b()), Dp.g(24), 0.0f, 2, (Object) null);
            float bottomPadding = Dp.g(16);
            Modifier buttonRowModifier = PaddingKt.r(buttonRowBase, 0.0f, 0.0f, 0.0f, bottomPadding, 7, (Object) null);
            MeasurePolicy buttonRowMeasurePolicy = RowKt.b(Arrangement.a.q(Dp.g(16)), alignmentCompanion.l(), $composer2, 6);
            int keyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap4 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier4 = ComposedModifierKt.e($composer2, buttonRowModifier);
            Function0 nodeFactory4 = nodeCompanion.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory4);
            } else {
                $composer2.useNode();
            }
            Composer updater4 = Updater.a($composer2);
            Updater.b(updater4, buttonRowMeasurePolicy, nodeCompanion.e());
            Updater.b(updater4, localMap4, nodeCompanion.g());
            Function2 setKeyHash4 = nodeCompanion.b();
            if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), Integer.valueOf(keyHash4))) {
                updater4.updateRememberedValue(Integer.valueOf(keyHash4));
                updater4.apply(Integer.valueOf(keyHash4), setKeyHash4);
            }
            Updater.b(updater4, materializedModifier4, nodeCompanion.f());
            Modifier tryModifier = RowScope.b(rowScope, modifierCompanion, 1.0f, false, 2, (Object) null);
            // Keeps only the callback's slot (bits 128, 256 and 512) for the two remember checks
            // below.
            int callbackBits = $dirty & 896;
            // The lambda is rebuilt when the callback is marked changed (256), when bit 512 is set
            // and changedInstance reports a new instance, or when the mode's slot reads 32.
            // Otherwise the lambda remembered earlier is reused.
            boolean tryChanged = (callbackBits == 256 || (($dirty & 512) != 0 && $composer2.changedInstance(callback))) | (($dirty & 112) == 32);
            Object tryAction = $composer2.rememberedValue();
            // An empty remembered value means no lambda was stored yet, which is the case on the
            // first composition.
            if (tryChanged || tryAction == Composer.Companion.getEmpty()) {
                tryAction = new Function0() {
                    @Override
                    public final Object invoke() {
                        // Captures callback and challengeMode, which is why both appear in the
                        // rebuild condition above.
                        return ChallengeUpsellModal.onTryItClicked(callback, challengeMode);
                    }
                };
                $composer2.updateRememberedValue(tryAction);
            }
            // The remembered lambda is passed as the click action, so an unchanged lambda instance
            // lets the button skip its own recomposition.
            CdButtons.primaryButton("Try it", tryModifier, null, null, false, false, false, null, (Function0) tryAction, $composer2, 6, 252);
            Modifier noThanksModifier = RowScope.b(rowScope, modifierCompanion, 1.0f, false, 2, (Object) null);
            // Same check as for "Try it", plus a gameFormat slot value of 4, because this handler
            // also captures gameFormat.
            boolean noThanksChanged = (callbackBits == 256 || (($dirty & 512) != 0 && $composer2.changedInstance(callback))) | (($dirty & 112) == 32) | (($dirty & 14) == 4);
            // This read takes the slot after the "Try it" lambda's slot. The two remembers must
            // keep their order, or each would read the other's stored lambda.
            Object noThanksAction = $composer2.rememberedValue();
            if (noThanksChanged || noThanksAction == Composer.Companion.getEmpty()) {
                noThanksAction = new Function0() {
                    @Override
                    public final Object invoke() {
                        return ChallengeUpsellModal.onNoThanksClicked(callback, challengeMode, gameFormat);
                    }
                };
                $composer2.updateRememberedValue(noThanksAction);
            }
            // The decline button receives its own remembered lambda and the same row-scope
            // modifier arguments as "Try it".
            CdButtons.secondaryButton("NO THANKS", noThanksModifier, null, null, false, false, false, null, (Function0) noThanksAction, $composer2, 6, 252);
            // Closes the button row, and the next endNode closes the root box, matching the two
            // nodes still open.
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // The original flags are copied into a final local so the restart lambda can capture them.
        final int i6 = $changed;
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope((Function2) new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                Unit challengeUpsellContentWithFlags;
                challengeUpsellContentWithFlags = ChallengeUpsellModal.challengeUpsellContentWithFlags(gameFormat, challengeMode, callback, modalTitle, i6, (Composer) obj, ((Integer) obj2).intValue());
                return challengeUpsellContentWithFlags;
            }
        });
    }

    /**
     * Click handler for "Try it": it asks the listener to open the detail view for the given mode.
     */
    private static final Unit onTryItClicked(MenuListener $callback, ChallengeMode $challengeMode) {
        $callback.openGameDetail($challengeMode);
        return Unit.INSTANCE;
    }

    /**
     * Click handler for "NO THANKS": it calls the listener's submitScore with the mode and the
     * current format.
     */
    private static final Unit onNoThanksClicked(MenuListener $callback, ChallengeMode $challengeMode, GameFormat.VariableFormat $gameFormat) {
        $callback.submitScore($challengeMode, $gameFormat);
        return Unit.INSTANCE;
    }

    /**
     * Restart helper for the content. It rebuilds the flags from the captured value with bit 1
     * set, so the restarted body runs.
     */
    private static final Unit challengeUpsellContentWithFlags(GameFormat.VariableFormat gameFormat, ChallengeMode challengeMode, MenuListener callback, String modalTitle, int $changed, Composer composer, int i) {
        challengeUpsellContent(gameFormat, challengeMode, callback, modalTitle, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one bordered card with an icon, a title and a description. Bit 8 of $default means the
     * caller left out the modifier. The three strings and the icon use flag slots 6, 48 and 384.
     */
    private static final void featureCard(final String title, final String description, final FeatureIcon icon, Modifier modifier, Composer $composer, final int $changed, int $default) {
        int $dirty;
        Modifier modifier2;
        Composer $composer2 = $composer.startRestartGroup(-1563972738);
        int $dirty2 = $changed;
        if (($changed & 6) == 0) {
            $dirty2 |= $composer2.changed(title) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty2 |= $composer2.changed(description) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // The icon, like the challenge mode, is compared by its ordinal.
            $dirty2 |= $composer2.changed(icon.ordinal()) ? 256 : 128;
        }
        // When the modifier is defaulted, its slot is set to 3072 without comparing anything,
        // since the placeholder value that was passed in does not matter.
        if (($default & 8) != 0) {
            $dirty = $dirty2 | 3072;
            modifier2 = modifier;
        } else if (($changed & 3072) == 0) {
            modifier2 = modifier;
            int i = $composer2.changed(modifier2) ? 2048 : 1024;
            $dirty = $dirty2 | i;
        } else {
            modifier2 = modifier;
            $dirty = $dirty2;
        }
        // With the callers' 438 and an unchanged modifier (1024), the masked value is 1024 + 128 +
        // 16 + 2 = 1170, so the card body is skipped. A changed modifier (2048) or bit 1 makes it
        // run.
        if ($composer2.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            // The default is applied only inside the executed body, so a skipped pass never
            // replaces the modifier.
            if (($default & 8) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1563972738, $dirty, -1, "com.example.countdown.nordavik.view.FeatureCard (ChallengeUpsellModalScreen.kt:203)");
            }
            float borderWidth = Dp.g(1);
            CDColors cDColors = CDColors.INSTANCE;
            // The same colour index is passed to every CDColors lookup in this card, so the
            // border, background and icon colours come from one source.
            int colorIndex = CDColors.defaultIndex;
            long borderColor = cDColors.getWhite32($composer2, colorIndex);
            // The border is applied to the caller's modifier first, and the rest chains onto that
            // result. Both the border and the primaryDark30 step reuse a rounded shape built from
            // 12.
            Modifier cardModifier = PaddingKt.n(BackgroundKt.c(BorderKt.border(modifier2, borderWidth, borderColor, RoundedCornerShapeKt.d(Dp.g(12))), cDColors.getPrimaryDark30($composer2, colorIndex), RoundedCornerShapeKt.d(Dp.g(12))), Dp.g(12));
            Arrangement.HorizontalOrVertical spacing = Arrangement.a.q(Dp.g(8));
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(spacing, alignmentCompanion.k(), $composer2, 6);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.e($composer2, cardModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.a($composer2);
            Updater.b(updater, columnMeasurePolicy, nodeCompanion.e());
            Updater.b(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            Updater.b(updater, materializedModifier, nodeCompanion.f());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Shifting right by 6 moves the icon's bits 128/256 into the first slot. For example,
            // 256 becomes 4 and 128 becomes 2.
            HistoryRepository iconData = getIconData(icon, $composer2, ($dirty >> 6) & 14);
            if (iconData instanceof HistoryRepository.ResourceIcon) {
                // Each icon kind has its own replace-group key, so switching between a resource
                // icon and a vector icon replaces that slot's content instead of reusing the other
                // branch's.
                $composer2.startReplaceGroup(886834979);
                Painter painter = PainterResources_androidKt.c(((HistoryRepository.ResourceIcon) iconData).getResId(), $composer2, 0);
                long tint = cDColors.getWhite($composer2, colorIndex);
                // The resource id is turned into a painter. The icon has no content description
                // and a white tint, and it sits on a white32 background of the same size in both
                // branches.
                IconKt.a(painter, null, PaddingKt.n(BackgroundKt.c(SizeKt.o(columnScope.c(Modifier.Companion, alignmentCompanion.g()), Dp.g(32)), cDColors.getWhite32($composer2, colorIndex), RoundedCornerShapeKt.d(Dp.g(8))), Dp.g(4)), tint, $composer2, 48, 0);
                $composer2.endReplaceGroup();
            } else if (iconData instanceof HistoryRepository.VectorIcon) {
                $composer2.startReplaceGroup(887498255);
                ImageVector imageVector = ((HistoryRepository.VectorIcon) iconData).getImageVector();
                long tint = cDColors.getWhite($composer2, colorIndex);
                // The vector branch draws the same icon box as the resource branch, differing only
                // in the image source.
                IconKt.b(imageVector, null, PaddingKt.n(BackgroundKt.c(SizeKt.o(columnScope.c(Modifier.Companion, alignmentCompanion.g()), Dp.g(32)), cDColors.getWhite32($composer2, colorIndex), RoundedCornerShapeKt.d(Dp.g(8))), Dp.g(4)), tint, $composer2, 48, 0);
                $composer2.endReplaceGroup();
            } else {
                // Any other icon data opens and closes an empty group before throwing, so the
                // group calls stay balanced when the exception leaves.
                $composer2.startReplaceGroup(-941225496);
                $composer2.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            int titleAlign = textAlignCompanion.a();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The title's own bits are passed through unchanged (mask 14). Adding 48 fills the
            // heading's second slot, since that modifier is built fresh here.
            CDHeadingKt.heading5(title, SizeKt.g(modifierCompanion, 0.0f, 1, (Object) null), null, false, TextAlign.h(titleAlign), null, null, null, null, null, null, $composer2, ($dirty & 14) | 48, 0, 2028);
            int descriptionAlign = textAlignCompanion.a();
            // Shifting right by 3 moves the description's bits 16/32 into the first slot. For
            // example, 32 becomes 4. The 48 fills the modifier slot, as for the title.
            BodyText.CDBodySmall(description, SizeKt.g(modifierCompanion, 0.0f, 1, (Object) null), null, false, false, TextAlign.h(descriptionAlign), null, null, null, null, null, null, $composer2, (($dirty >> 3) & 14) | 48, 0, 4060);
            // Closes the card's column node opened above.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Captures the resolved modifier and the $default mask, so a restart rebuilds the flags
        // the same way, including applying the default again if the caller left out the modifier.
        final Modifier modifier3 = modifier2;
        final int i5 = $default;
        endRestartGroup.updateScope((Function2) new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                Unit featureCardWithFlags;
                featureCardWithFlags = ChallengeUpsellModal.featureCardWithFlags(title, description, icon, modifier3, $changed, i5, (Composer) obj, ((Integer) obj2).intValue());
                return featureCardWithFlags;
            }
        });
    }

    /**
     * Restart helper for a card. It sets bit 1 so the restarted body runs, and forwards $default
     * unchanged.
     */
    private static final Unit featureCardWithFlags(String title, String description, FeatureIcon icon, Modifier modifier, int $changed, int $default, Composer composer, int i) {
        featureCard(title, description, icon, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Maps each FeatureIcon to its icon data inside the current composition and only adds trace
     * events around the lookup. A new object is built on every call, with nothing remembered.
     */
    private static final HistoryRepository getIconData(FeatureIcon icon, Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-471090329, $changed, -1, "com.example.countdown.nordavik.view.getIconData (ChallengeUpsellModalScreen.kt:189)");
        }
        HistoryRepository iconData;
        // A null icon fails in the switch itself, because switching on a null enum throws.
        switch (icon) {
            case People:
                // People and Leaderboard map to drawable resource ids, which the card loads as
                // painters.
                iconData = new HistoryRepository.ResourceIcon(R.drawable.ic_my_games);
                break;
            case Leaderboard:
                iconData = new HistoryRepository.ResourceIcon(R.drawable.ic_trophy);
                break;
            case Daily:
                // Daily is the one case that yields a vector image rather than a resource id.
                iconData = new HistoryRepository.VectorIcon(W.b_2.a(Icons.Filled.INSTANCE));
                break;
            // Any constant not listed above throws instead of returning no icon.
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return iconData;
    }
}
