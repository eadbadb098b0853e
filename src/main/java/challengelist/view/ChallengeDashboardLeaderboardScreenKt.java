/*
 * Renders a list of leaderboards as a tab row above a pager, with one page per LeaderboardModel
 * whose items become the rows of a LazyColumn. leaderboardScreen copies each model's title into
 * tabNames and builds a PagerState from a provider that returns tabNames.size(). That same
 * PagerState goes to ChallengeTabRow and to the pager, so both read one instance. Each page looks
 * up its model by page index and sends every LeaderboardItem, by runtime subtype, to one of the
 * row composables below; the podium row calls collapsingNamesList once per place. Each named
 * composable method (not the lambdas) follows the same runtime sequence: open a restart group,
 * fold parameter change bits into $dirty, either emit nodes or skip to the group end, then
 * register a lambda that re-runs it with the same arguments.
 */
package challengelist.view;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.IconKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import runtime.Updater;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import tabs.ChallengeTabRowKt;

import app.permission.LetterFormatter;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ui.LeaderboardModel;
import app.challenge.ui.PodiumItemUiData;
import ui.LeaderboardItem;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ZIndexModifierKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.ui.graphics.Color;

import compose.theme.CDColors;
import compose.theme.ModifierExtKt;

import app.ui.text.BodyText;
import app.ui.text.CDHeadingKt;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Compose layout for the challenge dashboard leaderboards: one tab and pager page per
 * LeaderboardModel, each page a list of typed rows.
 */
public abstract class ChallengeDashboardLeaderboardScreenKt {
    /**
     * Takes the leaderboards list and emits a column. The column holds a box containing the tab
     * row, followed by the pager. The list is only read: nothing here filters, sorts or copies its
     * items. Tab i, page i and leaderboards.get(i) stay aligned because tabNames is built in list
     * order and the page lambda indexes the same captured list. An empty input gives an empty
     * tabNames list and a page-count provider that returns 0.
     */
    public static final void leaderboardScreen(List leaderboards, Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(leaderboards, "leaderboards");
        Composer $composer2 = $composer.startRestartGroup(-663524153);
        // The 6 mask (values 2 and 4) holds the flag for leaderboards. When the caller left it at
        // 0, the list is compared by instance with changedInstance: a different instance sets 4
        // and the same instance sets 2. When the caller already set these bits, they are kept as
        // given and no comparison is made.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(leaderboards) ? 4 : 2) | $changed;
        }
        // Worked case: the same list instance with no force bit gives $dirty & 3 == 2, so the body
        // is skipped and the nodes emitted last time stay as they are. A new instance gives 4; 4 &
        // 3 is 0, which is not 2, so the body runs. The restart lambda adds bit 1, which gives 3
        // and forces a run even when the list is unchanged.
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace calls come in pairs. This traceEventStart is closed by the traceEventEnd
                // just before the else branch, and both are made only while isTraceInProgress()
                // reports a trace.
                ComposerKt.traceEventStart(-663524153, $dirty, -1, "com.example.countdown.screens.challengelist.view.ChallengeDashboardLeaderboardScreen (ChallengeDashboardLeaderboardScreen.kt:70)");
            }
            // Titles are copied in list order into a new ArrayList whose initial capacity comes
            // from collectionSizeOrDefault, so tabNames.get(i) is the title of
            // leaderboards.get(i). With three models, tabNames holds three titles and the provider
            // reports three pages, indexed 0 to 2.
            List tabNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(leaderboards, 10));
            Iterator it = leaderboards.iterator();
            while (it.hasNext()) {
                tabNames.add(((LeaderboardModel) it.next()).getTitle());
            }
            // The page-count provider is cached in the slot table. It is rebuilt when tabNames is
            // a different instance from the one recorded on the previous pass, or when nothing is
            // stored yet (the getEmpty() sentinel). Otherwise the stored Function0 is reused.
            boolean invalid = $composer2.changedInstance(tabNames);
            Object pageCount = $composer2.rememberedValue();
            if (invalid || pageCount == Composer.Companion.getEmpty()) {
                pageCount = (Function0) () -> leaderboardScreen$lambda$0(tabNames);
                $composer2.updateRememberedValue(pageCount);
            }
            // pagerState is built from the cached provider. It is later passed both to
            // ChallengeTabRow and to the pager call, and that single shared instance is what ties
            // the selected tab to the page shown.
            PagerState pagerState = PagerStateKt.n(0, 0.0F, (Function0) pageCount, $composer2, 0, 3);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = SizeKt.e(companion, 0.0F, 1, null);
            Arrangement.Vertical verticalArrangement = Arrangement.a.j();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, alignmentCompanion.k(), $composer2, 0);
            // The node setup below is repeated for every layout in this file. It reads the
            // composite key hash and the current CompositionLocalMap, materializes the modifier
            // against the composer, and then starts a node. These values are read after any
            // enclosing node has started, so they belong to this node's position in the tree.
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.e($composer2, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
            // Without an applier, nodes cannot be attached, so invalidApplier is called before any
            // node work begins.
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode opens the outer column. On the first composition (getInserting()
            // true), a node is created from the factory; on later passes the existing node is
            // reused with useNode. Each start must be matched by an endNode, and the order of
            // those ends mirrors the layout tree. One missing or extra endNode would misplace
            // every later node.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.a($composer2);
            Updater.b(updater, columnPolicy, node.e());
            Updater.b(updater, localMap, node.g());
            Function2 setKeyHash = node.b();
            // The key hash is remembered in the node's own slot. The function from node.b() is
            // applied with keyHash only when inserting or when the remembered value no longer
            // equals keyHash, so a node at an unchanged position skips that call.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            Updater.b(updater, materialized, node.f());
            // modifier2 is built from the Modifier companion through SizeKt, BackgroundKt and
            // PaddingKt calls, using the theme's getPrimaryDark color and the value 4. It belongs
            // to the box that holds the tab row. The outer column gets modifier instead.
            Modifier modifier2 = PaddingKt.n(BackgroundKt.d(SizeKt.g(companion, 0.0F, 1, null),
                    CDColors.INSTANCE.getPrimaryDark($composer2, CDColors.defaultIndex), null, 2, null), Dp.g(4));
            MeasurePolicy boxPolicy = BoxKt.i(alignmentCompanion.o(), false);
            int keyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.e($composer2, modifier2);
            Function0 factory2 = node.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Second node: the box nested inside the column. keyHash2 and localMap2 are read after
            // the column has started, so they describe this inner position and not the column's.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory2);
            } else {
                $composer2.useNode();
            }
            Composer updater2 = Updater.a($composer2);
            Updater.b(updater2, boxPolicy, node.e());
            Updater.b(updater2, localMap2, node.g());
            Function2 setKeyHash2 = node.b();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), keyHash2)) {
                updater2.updateRememberedValue(keyHash2);
                updater2.apply(keyHash2, setKeyHash2);
            }
            Updater.b(updater2, materialized2, node.f());
            // The tab row receives the shared pagerState, the titles in list order, and a modifier
            // from BoxScopeInstance with an alignment. It is the only child of the box, so the
            // endNode right after it closes the box.
            ChallengeTabRowKt.ChallengeTabRow(pagerState, tabNames, BoxScopeInstance.INSTANCE.b(companion, alignmentCompanion.e()), $composer2, 0, 0);
            $composer2.endNode();
            // The pager is the second child of the column, after the box. Its page content is a
            // remembered composable lambda that captures leaderboards; each call receives a page
            // index and renders that model's items. Because pagerState was built with a provider
            // returning tabNames.size(), the valid pages run from 0 to leaderboards.size() - 1.
            PagerKt.g(pagerState, null, null, null, 0, 0.0F, null, null, false, false, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-143451472, true,
                    (Function4) (pagerScope, page, pagerComposer, pagerChanged) -> leaderboardScreen$lambda$4$lambda$3$lambda$2(leaderboards,
                    (PagerScope) pagerScope, (Integer) page, (Composer) pagerComposer, (Integer) pagerChanged), $composer2, 54),
                    $composer2, 0, 24576, 16382);
            // Closes the outer column. From here on, no node of this screen is open.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip path: nothing is emitted and the composer jumps past this group, so the column,
            // tab row and pager from the last run stay in place untouched.
            $composer2.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the lambda registered on it lets the runtime call
        // leaderboardScreen again with the same leaderboards and the original $changed, without
        // involving the parent.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((lambdaComposer, lambdaChanged) -> leaderboardScreen$lambda$8(leaderboards, $changed, (Composer) lambdaComposer, (Integer) lambdaChanged));
        }
    }

    /**
     * Page-count provider. It returns the number of titles, which equals the number of
     * leaderboards; for an empty input it returns 0.
     */
    private static final int leaderboardScreen$lambda$0(List list) {
        return list.size();
    }

    /**
     * Content of one pager page. page indexes straight into the captured list with no bounds
     * check, so the pager must only ask for pages below list.size(); the page-count provider
     * supplies exactly that bound.
     */
    private static final kotlin.Unit leaderboardScreen$lambda$4$lambda$3$lambda$2(List list, PagerScope $this$HorizontalPager, int page, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-143451472, $changed, -1, "com.example.countdown.screens.challengelist.view.ChallengeDashboardLeaderboardScreen.<anonymous>.<anonymous> (ChallengeDashboardLeaderboardScreen.kt:90)");
        }
        // rows is the item list of this one model. Its size sets how many lazy items the page
        // gets, and its instance decides whether the cached content lambda is reused.
        List rows = ((LeaderboardModel) list.get(page)).getItems();
        Modifier modifier = SizeKt.g(Modifier.Companion, 0.0F, 1, null);
        Arrangement.HorizontalOrVertical arrangement = Arrangement.a.q(Dp.g(4));
        // The LazyColumn content lambda is cached per page. It is rebuilt only on first use or
        // when rows is a different instance from the previous pass, so an item list mutated in
        // place without a new instance keeps the old lambda, which still reads the same list
        // object.
        boolean invalid = $composer.changedInstance(rows);
        Object content = $composer.rememberedValue();
        if (invalid || content == Composer.Companion.getEmpty()) {
            content = (Function1) lazyScope -> leaderboardScreen$lambda$4$lambda$3$lambda$2$lambda$1$lambda$0(rows, (LazyListScope) lazyScope);
            $composer.updateRememberedValue(content);
        }
        LazyDslKt.LazyColumn(modifier, null, null, false, arrangement, null, null, false, null, (Function1) content, $composer, 24582, 494);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Passes list.size() and a single per-index lambda to LazyListScope.d; that lambda looks up
     * each item by its index. Nothing here adds rows: an EmptyState row appears only when the
     * model's own item list contains one.
     */
    private static final kotlin.Unit leaderboardScreen$lambda$4$lambda$3$lambda$2$lambda$1$lambda$0(List list, LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        LazyListScope.d($this$LazyColumn, list.size(), null, null,
                ComposableLambdaKt.composableLambdaInstance(-611816110, true,
                (Function4) (lazyItemScope, item, itemComposer, itemChanged) -> leaderboardScreen$lambda$4$lambda$3$lambda$2$lambda$1$lambda$0$lambda$0(list,
                (LazyItemScope) lazyItemScope, (Integer) item, (Composer) itemComposer, (Integer) itemChanged)), 6, null);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Renders the row at index according to its runtime subtype. The list is captured from the
     * enclosing page, so the index is the only per-item argument.
     */
    private static final kotlin.Unit leaderboardScreen$lambda$4$lambda$3$lambda$2$lambda$1$lambda$0$lambda$0(List list, LazyItemScope $this$items, int index, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // The index flag uses the 0x30 mask (values 16 and 32). When it is unset, index is
        // compared: 32 marks it changed and 16 marks it unchanged.
        if (($changed & 0x30) == 0) {
            $changed |= $composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when ($changed & 0x91) equals 144, that is, when the 16 (index
        // unchanged) and 128 bits are set and the force bit 1 is clear. Example: a changed index
        // sets 32, and 32 & 0x91 is 0, not 144, so the row is drawn.
        if ($composer.shouldExecute(($changed & 0x91) != 144, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-611816110, $changed, -1, "com.example.countdown.screens.challengelist.view.ChallengeDashboardLeaderboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChallengeDashboardLeaderboardScreen.kt:97)");
            }
            LeaderboardItem row = (LeaderboardItem) list.get(index);
            // Each LeaderboardItem subtype has its own branch. A subtype not listed here reaches
            // the throw at 281, so a new subtype needs a branch added here.
            if (row instanceof LeaderboardItem.EmptyState) {
                // Each branch wraps its call in a replace group with a distinct key. When an index
                // switches from one subtype to another, that row's slots are replaced rather than
                // matched against the other branch's content.
                $composer.startReplaceGroup(455240906);
                // EmptyState gets no row background from here. Its only modifier comes from
                // PaddingKt.r with 24 in the second position and mask 13. $changed 48 presets both
                // modifier bits, so that argument is not compared.
                emptyItemView((LeaderboardItem.EmptyState) row, PaddingKt.r(Modifier.Companion, 0.0F, Dp.g(24), 0.0F, 0.0F, 13, null), $composer, 48, 0);
                $composer.endReplaceGroup();
            } else if (row instanceof LeaderboardItem.MorePlayers) {
                $composer.startReplaceGroup(455247223);
                LeaderboardItem.MorePlayers gap = (LeaderboardItem.MorePlayers) row;
                Modifier.Companion companion = Modifier.Companion;
                // MorePlayers, PlayerRow, YourPosition and NoYourPosition share one modifier
                // chain: the value 16 through PaddingKt.p, then SizeKt.g, then BackgroundKt.c with
                // a RoundedCornerShapeKt.d shape of 16. The gap and player rows take
                // getPrimaryDark as the color, while the two position rows take getWhite.
                float padding = 16;
                gapItemView(gap, BackgroundKt.c(SizeKt.g(PaddingKt.p(companion, Dp.g(padding), 0.0F, 2, null), 0.0F, 1, null),
                        CDColors.INSTANCE.getPrimaryDark($composer, CDColors.defaultIndex), RoundedCornerShapeKt.d(Dp.g(padding))), $composer, 0, 0);
                $composer.endReplaceGroup();
            } else if (row instanceof LeaderboardItem.PlayerRow) {
                $composer.startReplaceGroup(455262973);
                LeaderboardItem.PlayerRow leaderboardPlayer = (LeaderboardItem.PlayerRow) row;
                Modifier.Companion companion = Modifier.Companion;
                float padding = 16;
                playerItemView(leaderboardPlayer, BackgroundKt.c(SizeKt.g(PaddingKt.p(companion, Dp.g(padding), 0.0F, 2, null), 0.0F, 1, null),
                        CDColors.INSTANCE.getPrimaryDark($composer, CDColors.defaultIndex), RoundedCornerShapeKt.d(Dp.g(padding))), $composer, 0, 0);
                $composer.endReplaceGroup();
            } else if (row instanceof LeaderboardItem.Podium) {
                $composer.startReplaceGroup(455278537);
                // The podium row gets no modifier from here; its own method builds its background
                // and spacing. Flags of 0 make it compare the podium instance itself.
                leaderboardPodium((LeaderboardItem.Podium) row, $composer, 0);
                $composer.endReplaceGroup();
            } else if (row instanceof LeaderboardItem.YourPosition) {
                $composer.startReplaceGroup(455282995);
                LeaderboardItem.YourPosition yourRank = (LeaderboardItem.YourPosition) row;
                Modifier.Companion companion = Modifier.Companion;
                float padding = 16;
                yourRankView(yourRank, BackgroundKt.c(SizeKt.g(PaddingKt.p(companion, Dp.g(padding), 0.0F, 2, null), 0.0F, 1, null),
                        CDColors.INSTANCE.getWhite($composer, CDColors.defaultIndex), RoundedCornerShapeKt.d(Dp.g(padding))), $composer, 0, 0);
                $composer.endReplaceGroup();
            } else {
                if (!(row instanceof LeaderboardItem.NoYourPosition)) {
                    // The empty replace group is opened and closed before
                    // NoWhenBranchMatchedException is thrown, so no group is left open at the
                    // throw.
                    $composer.startReplaceGroup(455240892);
                    $composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                // NoYourPosition is tested last, inside the else. Six subtypes are handled in all:
                // EmptyState, MorePlayers, PlayerRow, Podium, YourPosition and NoYourPosition.
                $composer.startReplaceGroup(455298840);
                LeaderboardItem.NoYourPosition yourRankEmpty = (LeaderboardItem.NoYourPosition) row;
                Modifier.Companion companion = Modifier.Companion;
                float padding = 16;
                yourRankEmptyView(yourRankEmpty, BackgroundKt.c(SizeKt.g(PaddingKt.p(companion, Dp.g(padding), 0.0F, 2, null), 0.0F, 1, null),
                        CDColors.INSTANCE.getWhite($composer, CDColors.defaultIndex), RoundedCornerShapeKt.d(Dp.g(padding))), $composer, 0, 0);
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Restart lambda for leaderboardScreen. It re-invokes the method with the same list and the
     * original flags plus the force bit 1, passed through updateChangedFlags; the $force argument
     * is not read.
     */
    private static final kotlin.Unit leaderboardScreen$lambda$8(List list, int $changed, Composer $composer, int $force) {
        leaderboardScreen(list, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Draws the top three as one row of five children: a leading Spacer, second place, first
     * place, third place and a trailing Spacer. Each place is a box holding an avatar box (avatar
     * image and rank badge) and a collapsingNamesList card. The place data comes from
     * podium.getSecond(), getFirst() and getThird(), which sets the display order 2, 1, 3.
     */
    private static final void leaderboardPodium(LeaderboardItem.Podium podium, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1567456021);
        int $dirty;
        // podium is compared with changedInstance, so a new Podium object counts as changed even
        // when it equals the previous one, and the whole podium redraws.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changedInstance(podium) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1567456021, $dirty, -1, "com.example.countdown.screens.challengelist.view.ChallengeLeaderboardPodium (ChallengeDashboardLeaderboardScreen.kt:158)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = SizeKt.g(companion, 0.0F, 1, null);
            // colors and colorIndex are read once and reused for every theme lookup in the podium,
            // including the badge and border colors inside each place.
            CDColors colors = CDColors.INSTANCE;
            int colorIndex = CDColors.defaultIndex;
            // The row's modifier starts from SizeKt.g and BackgroundKt.d with getPrimaryDark, and
            // then takes the value 8 twice through PaddingKt.r with mask 5.
            Modifier modifier2 = BackgroundKt.d(modifier, colors.getPrimaryDark($composer2, colorIndex), null, 2, null);
            float smallSpacing = 8;
            Modifier modifier3 = PaddingKt.r(modifier2, 0.0F, Dp.g(smallSpacing), 0.0F, Dp.g(smallSpacing), 5, null);
            Arrangement arrangement = Arrangement.a;
            float badgeSize = 24;
            // badgeSize 24 serves two uses: it is the value passed to Arrangement.a.q for this
            // row, and later the value given to SizeKt.o for each rank badge. Changing it
            // therefore moves both.
            Arrangement.HorizontalOrVertical rowArrangement = arrangement.q(Dp.g(badgeSize));
            Alignment.Companion alignment = Alignment.Companion;
            // The row measure policy is requested with flags 6 for its first argument, and then
            // the row node starts. Everything up to the endNode after the trailing Spacer is a
            // child of this row.
            MeasurePolicy rowPolicy = RowKt.b(rowArrangement, alignment.l(), $composer2, 6);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.e($composer2, modifier3);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.a($composer2);
            Updater.b(updater, rowPolicy, node.e());
            Updater.b(updater, localMap, node.g());
            Function2 setKeyHash = node.b();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            Updater.b(updater, materialized, node.f());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Leading Spacer given 0.4 through RowScope.b. The five row children receive 0.4, 1.0,
            // 1.2, 1.0 and 0.4, mirrored around the first-place box.
            SpacerKt.a(RowScope.b(rowScope, companion, 0.4F, false, 2, null), $composer2, 0);

            // Second place
            Modifier secondPlaceModifier = RowScope.b(rowScope, companion, 1.0F, false, 2, null);
            // The second-place box is the container for its avatar box and its names card. Inside
            // it, nodes open in the order box, avatar box, column, and they close in reverse
            // order.
            MeasurePolicy policy2 = BoxKt.i(alignment.o(), false);
            int keyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.e($composer2, secondPlaceModifier);
            Function0 factory2 = node.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory2);
            } else {
                $composer2.useNode();
            }
            Composer updater2 = Updater.a($composer2);
            Updater.b(updater2, policy2, node.e());
            Updater.b(updater2, localMap2, node.g());
            Function2 setKeyHash2 = node.b();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), keyHash2)) {
                updater2.updateRememberedValue(keyHash2);
                updater2.apply(keyHash2, setKeyHash2);
            }
            Updater.b(updater2, materialized2, node.f());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The avatar box takes zIndex 1.0 and the value 20 through PaddingKt.r (mask 13),
            // while the names card below it takes zIndex 0.0. Where the two overlap, the avatar
            // and badge draw over the card. Third place passes 30 here, and first place passes no
            // such value.
            Modifier secondAvatarBoxModifier = PaddingKt.r(ZIndexModifierKt.zIndex(SizeKt.g(companion, 0.0F, 1, null), 1.0F), 0.0F, Dp.g(20), 0.0F, 0.0F,
                    13, null);
            MeasurePolicy policy3 = BoxKt.i(alignment.o(), false);
            int keyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.e($composer2, secondAvatarBoxModifier);
            Function0 factory3 = node.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory3);
            } else {
                $composer2.useNode();
            }
            Composer updater3 = Updater.a($composer2);
            Updater.b(updater3, policy3, node.e());
            Updater.b(updater3, localMap3, node.g());
            Function2 setKeyHash3 = node.b();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), keyHash3)) {
                updater3.updateRememberedValue(keyHash3);
                updater3.apply(keyHash3, setKeyHash3);
            }
            Updater.b(updater3, materialized3, node.f());
            // The column holding the avatar and a Spacer is placed inside the avatar box through
            // boxScope.b with an alignment; the badge added later is its sibling in that box.
            Modifier secondColumnModifier = boxScope.b(companion, alignment.m());
            MeasurePolicy policy4 = ColumnKt.a(arrangement.j(), alignment.k(), $composer2, 0);
            int keyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap4 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.e($composer2, secondColumnModifier);
            Function0 factory4 = node.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory4);
            } else {
                $composer2.useNode();
            }
            Composer updater4 = Updater.a($composer2);
            Updater.b(updater4, policy4, node.e());
            Updater.b(updater4, localMap4, node.g());
            Function2 setKeyHash4 = node.b();
            if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), keyHash4)) {
                updater4.updateRememberedValue(keyHash4);
                updater4.apply(keyHash4, setKeyHash4);
            }
            Updater.b(updater4, materialized4, node.f());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Each podium place loads its own drawable resource id, and none of the avatars is
            // taken from the podium data, so every leaderboard shows the same three images.
            Painter secondAvatar = PainterResources_androidKt.c(2131165453, $composer2, 6);
            float smallAvatarSize = 64;
            // Second and third place use 64 (smallAvatarSize), while first place uses 80. Each
            // avatar is clipped and bordered with a RoundedCornerShapeKt.g() shape.
            Modifier secondAvatarModifier = ClipKt.clip(columnScope.c(SizeKt.o(companion, Dp.g(smallAvatarSize)), alignment.g()), RoundedCornerShapeKt.g());
            RoundedCornerShape secondAvatarShape = RoundedCornerShapeKt.g();
            float borderWidth = 3;
            // The image is bordered with width 3 in getWhite. The null second argument of Image
            // leaves it without a content description; flags 48 mark that argument as fixed.
            ImageKt.Image(secondAvatar, null, BorderKt.border(secondAvatarModifier, Dp.g(borderWidth), colors.getWhite($composer2, colorIndex), secondAvatarShape), null, null, 0.0F, null, $composer2, 48, 120);
            // A Spacer of 8 sits under the avatar, and then endNode closes the column. The badge
            // that follows is a sibling of that column inside the avatar box.
            SpacerKt.a(SizeKt.o(companion, Dp.g(smallSpacing)), $composer2, 6);
            $composer2.endNode();
            // The rank badge passes getWhite to its BackgroundKt call and getPrimaryDark as the
            // text color, the opposite pairing to the podium row behind it.
            long secondBadgeColor = colors.getPrimaryDark($composer2, colorIndex);
            TextAlign.Companion textAlign = TextAlign.Companion;
            int secondBadgeAlign = textAlign.a();
            Modifier secondBadgeModifier = boxScope.b(BackgroundKt.c(SizeKt.o(companion, Dp.g(badgeSize)),
                    colors.getWhite($composer2, colorIndex), RoundedCornerShapeKt.g()), alignment.b());
            Color secondBadgeTextColor = Color.i(secondBadgeColor);
            TextAlign secondBadgeTextAlign = TextAlign.h(secondBadgeAlign);
            // optionOff is Boolean.FALSE and is shared by all three badges, in the same argument
            // position of heading3.
            Boolean optionOff = Boolean.FALSE;
            // The literal "2" is covered by the 100663302 flags; the same call shape with "1" and
            // "3" draws the other two badges.
            CDHeadingKt.heading3("2", secondBadgeModifier, secondBadgeTextColor, false, secondBadgeTextAlign, null, null, null, optionOff, null, null, $composer2, 100663302, 0, 1768);
            // Closes the avatar box. The names card that follows is its sibling in the
            // second-place box and is layered beneath it by zIndex.
            $composer2.endNode();
            // second may be null. This branch and the fallback after it together give exactly one
            // collapsingNamesList call for second place: with real data when second is present,
            // and with a fixed fallback when it is absent.
            PodiumItemUiData second = podium.getSecond();
            kotlin.Unit secondShown;
            if (second == null) {
                $composer2.startReplaceGroup(2117917459);
                $composer2.endReplaceGroup();
                secondShown = null;
            } else {
                $composer2.startReplaceGroup(2117917460);
                List secondNames = second.getNames();
                // Points become a label by appending " PTS"; a getPoints() of 120 gives "120 PTS".
                String secondPoints = second.getPoints() + " PTS";
                float secondSpacing = 50;
                // Second place passes 50 both as labelHeight and into the card's modifier chain
                // (mask 13). First place passes 60 and 40, and third place passes 40 and 60, so
                // each place's two values sum to 100. $changed 384 presets the labelHeight bits.
                collapsingNamesList(secondNames, secondPoints, Dp.g(secondSpacing),
                        boxScope.b(ZIndexModifierKt.zIndex(PaddingKt.r(companion, 0.0F, Dp.g(secondSpacing), 0.0F, 0.0F, 13, null), 0.0F), alignment.m()), $composer2, 384, 0);
                $composer2.endReplaceGroup();
                secondShown = kotlin.Unit.INSTANCE;
            }
            // secondShown is null only when second was null, so this fallback runs in that case
            // alone. The list holds a single string, which sends collapsingNamesList into its
            // single-name branch: it shows "No players" with "Tie above" as the label and has no
            // count toggle. $changed 438 presets the bits for names, pointsLabel and labelHeight.
            if (secondShown == null) {
                $composer2.startReplaceGroup(68332047);
                List noPlayers = CollectionsKt.listOf("No players");
                float secondSpacing = 50;
                collapsingNamesList(noPlayers, "Tie above", Dp.g(secondSpacing),
                        boxScope.b(ZIndexModifierKt.zIndex(PaddingKt.r(companion, 0.0F, Dp.g(secondSpacing), 0.0F, 0.0F, 13, null), 0.0F), alignment.m()), $composer2, 438, 0);
                $composer2.endReplaceGroup();
            } else {
                // When second-place data was shown, an empty replace group with its own key fills
                // this position, so the two outcomes leave different group sequences.
                $composer2.startReplaceGroup(68319771);
                $composer2.endReplaceGroup();
            }
            // Closes the second-place box; the next node is the first-place box, a direct child of
            // the row.
            $composer2.endNode();

            // First place
            Modifier firstPlaceModifier = RowScope.b(rowScope, companion, 1.2F, false, 2, null);
            // The first-place box receives 1.2 through RowScope.b, the largest of the five values
            // in the row.
            MeasurePolicy policy5 = BoxKt.i(alignment.o(), false);
            int keyHash5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap5 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized5 = ComposedModifierKt.e($composer2, firstPlaceModifier);
            Function0 factory5 = node.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory5);
            } else {
                $composer2.useNode();
            }
            Composer updater5 = Updater.a($composer2);
            Updater.b(updater5, policy5, node.e());
            Updater.b(updater5, localMap5, node.g());
            Function2 setKeyHash5 = node.b();
            if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), keyHash5)) {
                updater5.updateRememberedValue(keyHash5);
                updater5.apply(keyHash5, setKeyHash5);
            }
            Updater.b(updater5, materialized5, node.f());
            // The first-place avatar box takes zIndex 1.0 like the other two, but no extra value
            // through PaddingKt.r.
            Modifier firstAvatarBoxModifier = ZIndexModifierKt.zIndex(SizeKt.g(companion, 0.0F, 1, null), 1.0F);
            MeasurePolicy policy6 = BoxKt.i(alignment.o(), false);
            int keyHash6 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap6 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized6 = ComposedModifierKt.e($composer2, firstAvatarBoxModifier);
            Function0 factory6 = node.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory6);
            } else {
                $composer2.useNode();
            }
            Composer updater6 = Updater.a($composer2);
            Updater.b(updater6, policy6, node.e());
            Updater.b(updater6, localMap6, node.g());
            Function2 setKeyHash6 = node.b();
            if (updater6.getInserting() || !Intrinsics.areEqual(updater6.rememberedValue(), keyHash6)) {
                updater6.updateRememberedValue(keyHash6);
                updater6.apply(keyHash6, setKeyHash6);
            }
            Updater.b(updater6, materialized6, node.f());
            Modifier firstColumnModifier = boxScope.b(companion, alignment.m());
            MeasurePolicy policy7 = ColumnKt.a(arrangement.j(), alignment.k(), $composer2, 0);
            int keyHash7 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap7 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized7 = ComposedModifierKt.e($composer2, firstColumnModifier);
            Function0 factory7 = node.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory7);
            } else {
                $composer2.useNode();
            }
            Composer updater7 = Updater.a($composer2);
            Updater.b(updater7, policy7, node.e());
            Updater.b(updater7, localMap7, node.g());
            Function2 setKeyHash7 = node.b();
            if (updater7.getInserting() || !Intrinsics.areEqual(updater7.rememberedValue(), keyHash7)) {
                updater7.updateRememberedValue(keyHash7);
                updater7.apply(keyHash7, setKeyHash7);
            }
            Updater.b(updater7, materialized7, node.f());
            // First place loads a different resource id from the other two places and uses 80 in
            // place of 64. emptyItemView reuses this same resource id.
            Painter firstAvatar = PainterResources_androidKt.c(2131165452, $composer2, 6);
            Modifier firstAvatarModifier = ClipKt.clip(columnScope.c(SizeKt.o(companion, Dp.g(80)), alignment.g()), RoundedCornerShapeKt.g());
            RoundedCornerShape firstAvatarShape = RoundedCornerShapeKt.g();
            ImageKt.Image(firstAvatar, null, BorderKt.border(firstAvatarModifier, Dp.g(borderWidth), colors.getWhite($composer2, colorIndex), firstAvatarShape), null, null, 0.0F, null, $composer2, 48, 120);
            SpacerKt.a(SizeKt.o(companion, Dp.g(smallSpacing)), $composer2, 6);
            $composer2.endNode();
            long firstBadgeColor = colors.getPrimaryDark($composer2, colorIndex);
            int firstBadgeAlign = textAlign.a();
            // Same badge construction as second place, with the literal "1" and identical colors
            // and flags.
            CDHeadingKt.heading3("1",
                    boxScope.b(BackgroundKt.c(SizeKt.o(companion, Dp.g(badgeSize)), colors.getWhite($composer2, colorIndex), RoundedCornerShapeKt.g()), alignment.b()),
                    Color.i(firstBadgeColor), false, TextAlign.h(firstBadgeAlign), null, null, null, optionOff, null, null, $composer2, 100663302, 0, 1768);
            $composer2.endNode();
            // getFirst() is dereferenced twice with no null branch, so a Podium that reaches this
            // view must carry first-place data. Second and third place, by contrast, fall back to
            // the "No players" list when null.
            List firstNames = podium.getFirst().getNames();
            String firstPoints = podium.getFirst().getPoints() + " PTS";
            float tallSpacing = 60;
            float firstLabelHeight = Dp.g(tallSpacing);
            float shortSpacing = 40;
            // labelHeight is 60 (tallSpacing), with 40 in the modifier chain. The first-place card
            // is the only one drawn without a fallback branch or replace groups around it.
            collapsingNamesList(firstNames, firstPoints, firstLabelHeight,
                    boxScope.b(ZIndexModifierKt.zIndex(PaddingKt.r(companion, 0.0F, Dp.g(shortSpacing), 0.0F, 0.0F, 13, null), 0.0F), alignment.m()), $composer2, 384, 0);
            // Closes the first-place box; third place follows as the next row child.
            $composer2.endNode();

            // Third place
            Modifier thirdPlaceModifier = RowScope.b(rowScope, companion, 1.0F, false, 2, null);
            MeasurePolicy policy8 = BoxKt.i(alignment.o(), false);
            int keyHash8 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap8 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized8 = ComposedModifierKt.e($composer2, thirdPlaceModifier);
            Function0 factory8 = node.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory8);
            } else {
                $composer2.useNode();
            }
            Composer updater8 = Updater.a($composer2);
            Updater.b(updater8, policy8, node.e());
            Updater.b(updater8, localMap8, node.g());
            Function2 setKeyHash8 = node.b();
            if (updater8.getInserting() || !Intrinsics.areEqual(updater8.rememberedValue(), keyHash8)) {
                updater8.updateRememberedValue(keyHash8);
                updater8.apply(keyHash8, setKeyHash8);
            }
            Updater.b(updater8, materialized8, node.f());
            // The third-place avatar box passes 30 where second place passes 20; the zIndex of 1.0
            // is the same.
            Modifier thirdAvatarBoxModifier = PaddingKt.r(ZIndexModifierKt.zIndex(SizeKt.g(companion, 0.0F, 1, null), 1.0F), 0.0F, Dp.g(30), 0.0F, 0.0F,
                    13, null);
            MeasurePolicy policy9 = BoxKt.i(alignment.o(), false);
            int keyHash9 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap9 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized9 = ComposedModifierKt.e($composer2, thirdAvatarBoxModifier);
            Function0 factory9 = node.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory9);
            } else {
                $composer2.useNode();
            }
            Composer updater9 = Updater.a($composer2);
            Updater.b(updater9, policy9, node.e());
            Updater.b(updater9, localMap9, node.g());
            Function2 setKeyHash9 = node.b();
            if (updater9.getInserting() || !Intrinsics.areEqual(updater9.rememberedValue(), keyHash9)) {
                updater9.updateRememberedValue(keyHash9);
                updater9.apply(keyHash9, setKeyHash9);
            }
            Updater.b(updater9, materialized9, node.f());
            Modifier thirdColumnModifier = boxScope.b(companion, alignment.m());
            MeasurePolicy policy10 = ColumnKt.a(arrangement.j(), alignment.k(), $composer2, 0);
            int keyHash10 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap10 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized10 = ComposedModifierKt.e($composer2, thirdColumnModifier);
            Function0 factory10 = node.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory10);
            } else {
                $composer2.useNode();
            }
            Composer updater10 = Updater.a($composer2);
            Updater.b(updater10, policy10, node.e());
            Updater.b(updater10, localMap10, node.g());
            Function2 setKeyHash10 = node.b();
            if (updater10.getInserting() || !Intrinsics.areEqual(updater10.rememberedValue(), keyHash10)) {
                updater10.updateRememberedValue(keyHash10);
                updater10.apply(keyHash10, setKeyHash10);
            }
            Updater.b(updater10, materialized10, node.f());
            Painter thirdAvatar = PainterResources_androidKt.c(2131165454, $composer2, 6);
            Modifier thirdAvatarModifier = ClipKt.clip(columnScope.c(SizeKt.o(companion, Dp.g(smallAvatarSize)), alignment.g()), RoundedCornerShapeKt.g());
            RoundedCornerShape thirdAvatarShape = RoundedCornerShapeKt.g();
            ImageKt.Image(thirdAvatar, null, BorderKt.border(thirdAvatarModifier, Dp.g(borderWidth), colors.getWhite($composer2, colorIndex), thirdAvatarShape), null, null, 0.0F, null, $composer2, 48, 120);
            SpacerKt.a(SizeKt.o(companion, Dp.g(smallSpacing)), $composer2, 6);
            $composer2.endNode();
            long thirdBadgeColor = colors.getPrimaryDark($composer2, colorIndex);
            int thirdBadgeAlign = textAlign.a();
            CDHeadingKt.heading3("3",
                    boxScope.b(BackgroundKt.c(SizeKt.o(companion, Dp.g(badgeSize)), colors.getWhite($composer2, colorIndex), RoundedCornerShapeKt.g()), alignment.b()),
                    Color.i(thirdBadgeColor), false, TextAlign.h(thirdBadgeAlign), null, null, null, optionOff, null, null, $composer2, 100663302, 0, 1768);
            $composer2.endNode();
            // Third place repeats the second-place pattern: real data when getThird() is non-null,
            // otherwise the one-string "No players" list with "Tie above".
            PodiumItemUiData third = podium.getThird();
            kotlin.Unit thirdShown;
            if (third == null) {
                $composer2.startReplaceGroup(-59827109);
                $composer2.endReplaceGroup();
                thirdShown = null;
            } else {
                $composer2.startReplaceGroup(-59827108);
                // Third place swaps first place's values: 40 (shortSpacing) as labelHeight, and 60
                // (tallSpacing) in the modifier chain with mask 13.
                collapsingNamesList(third.getNames(), third.getPoints() + " PTS", Dp.g(shortSpacing),
                        boxScope.b(ZIndexModifierKt.zIndex(PaddingKt.r(companion, 0.0F, Dp.g(tallSpacing), 0.0F, 0.0F, 13, null), 0.0F), alignment.m()), $composer2, 384, 0);
                $composer2.endReplaceGroup();
                thirdShown = kotlin.Unit.INSTANCE;
            }
            if (thirdShown == null) {
                $composer2.startReplaceGroup(829366215);
                collapsingNamesList(CollectionsKt.listOf("No players"), "Tie above", Dp.g(shortSpacing),
                        boxScope.b(ZIndexModifierKt.zIndex(PaddingKt.r(companion, 0.0F, Dp.g(tallSpacing), 0.0F, 0.0F, 13, null), 0.0F), alignment.m()), $composer2, 438, 0);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(829353970);
                $composer2.endReplaceGroup();
            }
            $composer2.endNode();
            // The trailing Spacer with 0.4 mirrors the leading one. The endNode that follows
            // closes the row opened at the top.
            SpacerKt.a(RowScope.b(rowScope, companion, 0.4F, false, 2, null), $composer2, 0);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart registration captures podium and the original $changed. Its lambda
            // re-enters leaderboardPodium with bit 1 added to the flags.
            endRestartGroup.updateScope((lambdaComposer, lambdaChanged) -> leaderboardPodium$lambda$16(podium, $changed, (Composer) lambdaComposer, (Integer) lambdaChanged));
        }
    }

    private static final kotlin.Unit leaderboardPodium$lambda$16(LeaderboardItem.Podium podium, int $changed, Composer $composer, int $force) {
        leaderboardPodium(podium, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Draws the MorePlayers row: a badge with the fixed text "&" followed by gap.getText(), in a
     * row built on the caller's modifier. It matches the first two children of playerItemView and
     * has no Spacer or points text.
     */
    private static final void gapItemView(LeaderboardItem.MorePlayers gap, Modifier modifier, Composer $composer, int $changed, int $default) {
        Composer $composer2 = $composer.startRestartGroup(799413568);
        int $dirty;
        // gap is compared with changed(), which tests equality, unlike the changedInstance check
        // used for the podium. An equal but new MorePlayers therefore still allows a skip.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(gap) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Bit 2 of $default means the caller omitted modifier. In that case both modifier bits
        // (0x30) are set so the argument is not compared, and inside the body modifier2 becomes
        // Modifier.Companion. The dispatcher always passes $default 0, so the modifier it builds
        // is the one used.
        int defaultModifier = $default & 2;
        Modifier modifier2;
        if (defaultModifier != 0) {
            $dirty |= 0x30;
            modifier2 = modifier;
        } else if (($changed & 0x30) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // Skip rule: ($dirty & 0x13) == 18 means gap unchanged (2), modifier unchanged (16) and no
        // force bit. Example: a changed gap sets 4 and an unchanged modifier sets 16; 20 & 0x13 is
        // 16, not 18, so the row redraws.
        if ($composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(799413568, $dirty, -1, "com.example.countdown.screens.challengelist.view.GapItemView (ChallengeDashboardLeaderboardScreen.kt:443)");
            }
            Arrangement.Horizontal arrangement = Arrangement.a.i();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowPolicy = RowKt.b(arrangement, alignment.l(), $composer2, 0);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.e($composer2, modifier2);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.a($composer2);
            Updater.b(updater, rowPolicy, node.e());
            Updater.b(updater, localMap, node.g());
            Function2 setKeyHash = node.b();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            Updater.b(updater, materialized, node.f());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            int centerAlign = TextAlign.Companion.a();
            Modifier.Companion companion = Modifier.Companion;
            // The badge modifier comes from rowScope.c with an alignment and SizeKt.u with 80, the
            // same values as the rank badge in playerItemView.
            Modifier badgeModifier = SizeKt.u(rowScope.c(companion, alignment.i()), Dp.g(80), 0.0F, 2, null);
            long badgeColor = CDColors.INSTANCE.getGulfBlue($composer2, CDColors.defaultIndex);
            float cornerSize = 16;
            float topStart = Dp.g(cornerSize);
            float noCorner = 0;
            float topEnd = Dp.g(noCorner);
            float bottomStart = Dp.g(cornerSize);
            // The badge shape takes 16, 0, 0, 16 through RoundedCornerShapeKt.e in that argument
            // order, filled with getGulfBlue. $changed 6 marks the literal "&"; playerItemView
            // passes 0 here because its text is computed.
            CDHeadingKt.heading4("&",
                    PaddingKt.o(BackgroundKt.c(badgeModifier, badgeColor, RoundedCornerShapeKt.e(topStart, topEnd, Dp.g(noCorner), bottomStart)), Dp.g(12),
                    Dp.g(4)), null, false, TextAlign.h(centerAlign), null, null, null, null, null, null, $composer2, 6, 0, 2028);
            // gap.getText() goes in as body text with 8 through PaddingKt.p, and is placed with
            // rowScope.c and an alignment like the badge.
            BodyText.CDBody(gap.getText(), PaddingKt.p(rowScope.c(companion, alignment.i()), Dp.g(8), 0.0F, 2, null), null, false, false, null, null, null,
                    null, null, null, null, $composer2, 0, 0, 4092);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // modifier2 is reassigned above, so Java needs this effectively final copy for the
            // lambda. It holds the resolved modifier, which becomes the argument of the next
            // restart along with the original $default.
            Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((lambdaComposer, lambdaChanged) -> gapItemView$lambda$19(gap, modifier3, $changed, $default, (Composer) lambdaComposer, (Integer) lambdaChanged));
        }
    }

    /**
     * Restart entry: passes the same gap, modifier and $default, with bit 1 added to $changed.
     */
    private static final kotlin.Unit gapItemView$lambda$19(LeaderboardItem.MorePlayers gap, Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        gapItemView(gap, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Draws one ranked player in a row: a rank badge, the name, a Spacer given 1.0, and the points
     * text at the end. The row's background and shape come from the dispatcher's modifier.
     */
    private static final void playerItemView(LeaderboardItem.PlayerRow leaderboardPlayer, Modifier modifier, Composer $composer, int $changed, int $default) {
        Composer $composer2 = $composer.startRestartGroup(-715171476);
        int $dirty;
        if (($changed & 6) == 0) {
            // leaderboardPlayer is compared by equality. A PlayerRow equal to the previous one
            // lets the row skip when the modifier is also unchanged.
            $dirty = $changed | ($composer2.changed(leaderboardPlayer) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int defaultModifier = $default & 2;
        Modifier modifier2;
        if (defaultModifier != 0) {
            $dirty |= 0x30;
            modifier2 = modifier;
        } else if (($changed & 0x30) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ($composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-715171476, $dirty, -1, "com.example.countdown.screens.challengelist.view.PlayerItemView (ChallengeDashboardLeaderboardScreen.kt:403)");
            }
            Arrangement.Horizontal arrangement = Arrangement.a.i();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowPolicy = RowKt.b(arrangement, alignment.l(), $composer2, 0);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.e($composer2, modifier2);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.a($composer2);
            Updater.b(updater, rowPolicy, node.e());
            Updater.b(updater, localMap, node.g());
            Function2 setKeyHash = node.b();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            Updater.b(updater, materialized, node.f());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The rank is passed through LetterFormatter.format before display, so the badge shows
            // that result rather than the raw getRank() value.
            String rankText = LetterFormatter.INSTANCE.format(leaderboardPlayer.getRank());
            int centerAlign = TextAlign.Companion.a();
            Modifier.Companion companion = Modifier.Companion;
            Modifier badgeModifier = SizeKt.u(rowScope.c(companion, alignment.i()), Dp.g(80), 0.0F, 2, null);
            long badgeColor = CDColors.INSTANCE.getGulfBlue($composer2, CDColors.defaultIndex);
            float cornerSize = 16;
            float topStart = Dp.g(cornerSize);
            float noCorner = 0;
            float topEnd = Dp.g(noCorner);
            float bottomStart = Dp.g(cornerSize);
            // This badge uses the same shape, color and 80 width values as the "&" badge, so only
            // the text differs between gap and player rows.
            CDHeadingKt.heading4(rankText,
                    PaddingKt.o(BackgroundKt.c(badgeModifier, badgeColor, RoundedCornerShapeKt.e(topStart, topEnd, Dp.g(noCorner), bottomStart)), Dp.g(12),
                    Dp.g(4)), null, false, TextAlign.h(centerAlign), null, null, null, null, null, null, $composer2, 0, 0, 2028);
            // The name follows the badge with 8 through PaddingKt.p, the same as the gap text.
            BodyText.CDBody(leaderboardPlayer.getName(), PaddingKt.p(rowScope.c(companion, alignment.i()), Dp.g(8), 0.0F, 2, null), null, false, false, null, null, null,
                    null, null, null, null, $composer2, 0, 0, 4092);
            // This Spacer, given 1.0 through RowScope.b, sits between the name and the points. It
            // is the only child of this row given such a value.
            SpacerKt.a(RowScope.b(rowScope, companion, 1.0F, false, 2, null), $composer2, 0);
            // Points are shown as getPoints() + " PTS" (45 becomes "45 PTS"), with 16 (cornerSize)
            // in the third position of PaddingKt.r under mask 11.
            BodyText.CDBody(leaderboardPlayer.getPoints() + " PTS", PaddingKt.r(rowScope.c(companion, alignment.i()), 0.0F, 0.0F, Dp.g(cornerSize), 0.0F, 11, null), null, false,
                    false, null, null, null, null, null, null, null, $composer2, 0, 0, 4092);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            // Captures the resolved modifier, the original $changed and $default so a restart
            // redraws this player with the same inputs.
            endRestartGroup.updateScope((lambdaComposer, lambdaChanged) -> playerItemView$lambda$21(leaderboardPlayer, modifier3, $changed, $default, (Composer) lambdaComposer, (Integer) lambdaChanged));
        }
    }

    private static final kotlin.Unit playerItemView$lambda$21(LeaderboardItem.PlayerRow leaderboardPlayer, Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        playerItemView(leaderboardPlayer, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Draws an EmptyState row: a Spacer, a bordered image, a column with the title and body, and a
     * closing Spacer. The dispatcher supplies only the modifier carrying 24.
     */
    private static final void emptyItemView(LeaderboardItem.EmptyState emptyItem, Modifier modifier, Composer $composer, int $changed, int $default) {
        Composer $composer2 = $composer.startRestartGroup(992408658);
        int $dirty;
        if (($changed & 6) == 0) {
            // emptyItem is compared by equality, so a new but equal EmptyState keeps the row
            // skipped when the modifier is unchanged.
            $dirty = $changed | ($composer2.changed(emptyItem) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int defaultModifier = $default & 2;
        Modifier modifier2;
        if (defaultModifier != 0) {
            $dirty |= 0x30;
            modifier2 = modifier;
        } else if (($changed & 0x30) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ($composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(992408658, $dirty, -1, "com.example.countdown.screens.challengelist.view.EmptyItemView (ChallengeDashboardLeaderboardScreen.kt:476)");
            }
            Arrangement arrangement = Arrangement.a;
            Arrangement.Horizontal arrangement2 = arrangement.i();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowPolicy = RowKt.b(arrangement2, alignment.l(), $composer2, 0);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.e($composer2, modifier2);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.a($composer2);
            Updater.b(updater, rowPolicy, node.e());
            Updater.b(updater, localMap, node.g());
            Function2 setKeyHash = node.b();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            Updater.b(updater, materialized, node.f());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The Spacers on both ends receive 1.0 and the text column receives 2.0 through
            // RowScope.b, so the image and text sit between two equal Spacers.
            SpacerKt.a(RowScope.b(rowScope, companion, 1.0F, false, 2, null), $composer2, 0);
            // Uses the same drawable resource id as the first-place podium avatar, here with 120
            // and the same getWhite border of width 3.
            Painter image = PainterResources_androidKt.c(2131165452, $composer2, 6);
            Modifier imageModifier = ClipKt.clip(rowScope.c(SizeKt.o(companion, Dp.g(120)), alignment.i()), RoundedCornerShapeKt.g());
            RoundedCornerShape imageShape = RoundedCornerShapeKt.g();
            ImageKt.Image(image, null, BorderKt.border(imageModifier, Dp.g(3), CDColors.INSTANCE.getWhite($composer2, CDColors.defaultIndex), imageShape), null, null, 0.0F, null, $composer2, 48,
                    120);
            // The text column combines rowScope.c with an alignment, the value 2.0, and 16 in the
            // first position of PaddingKt.r (mask 14).
            Modifier textColumnModifier = PaddingKt.r(rowScope.c(RowScope.b(rowScope, companion, 2.0F, false, 2, null), alignment.i()), Dp.g(16), 0.0F,
                    0.0F, 0.0F, 14, null);
            MeasurePolicy columnPolicy = ColumnKt.a(arrangement.j(), alignment.k(), $composer2, 0);
            int keyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.e($composer2, textColumnModifier);
            Function0 factory2 = node.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory2);
            } else {
                $composer2.useNode();
            }
            Composer updater2 = Updater.a($composer2);
            Updater.b(updater2, columnPolicy, node.e());
            Updater.b(updater2, localMap2, node.g());
            Function2 setKeyHash2 = node.b();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), keyHash2)) {
                updater2.updateRememberedValue(keyHash2);
                updater2.apply(keyHash2, setKeyHash2);
            }
            Updater.b(updater2, materialized2, node.f());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The title and body both come from the EmptyState and share horizontalPadding 8. The
            // title is heading4 with no color argument, and the body is CDBody.
            String title = emptyItem.getTitle();
            Modifier titleModifier = columnScope.c(companion, alignment.k());
            float horizontalPadding = 8;
            CDHeadingKt.heading4(title, PaddingKt.p(titleModifier, Dp.g(horizontalPadding), 0.0F, 2, null), null, false, null, null, null, null, null, null, null,
                    $composer2, 0, 0, 2044);
            BodyText.CDBody(emptyItem.getBody(), PaddingKt.p(columnScope.c(companion, alignment.k()), Dp.g(horizontalPadding), 0.0F, 2, null), null, false, false, null, null, null,
                    null, null, null, null, $composer2, 0, 0, 4092);
            // The first endNode closes the text column; the one after the trailing Spacer closes
            // the row.
            $composer2.endNode();
            SpacerKt.a(RowScope.b(rowScope, companion, 1.0F, false, 2, null), $composer2, 0);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((lambdaComposer, lambdaChanged) -> emptyItemView$lambda$23(emptyItem, modifier3, $changed, $default, (Composer) lambdaComposer, (Integer) lambdaChanged));
        }
    }

    /**
     * Restart entry for emptyItemView, with bit 1 added to the original flags and $default passed
     * through unchanged.
     */
    private static final kotlin.Unit emptyItemView$lambda$23(LeaderboardItem.EmptyState emptyItem, Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        emptyItemView(emptyItem, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Draws the viewer's own position: an image, a left column with title and message, a Spacer
     * given 1.0, and a right column with rank and points. yourRankEmptyView has the same first
     * three children but no right column.
     */
    private static final void yourRankView(LeaderboardItem.YourPosition yourRank, Modifier modifier, Composer $composer, int $changed, int $default) {
        Composer $composer2 = $composer.startRestartGroup(1590127033);
        int $dirty;
        if (($changed & 6) == 0) {
            // yourRank is compared by equality, like the other row views; only the podium and list
            // arguments use instance checks.
            $dirty = $changed | ($composer2.changed(yourRank) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int defaultModifier = $default & 2;
        Modifier modifier2;
        if (defaultModifier != 0) {
            $dirty |= 0x30;
            modifier2 = modifier;
        } else if (($changed & 0x30) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ($composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1590127033, $dirty, -1, "com.example.countdown.screens.challengelist.view.YourRankView (ChallengeDashboardLeaderboardScreen.kt:517)");
            }
            Arrangement arrangement = Arrangement.a;
            Arrangement.Horizontal arrangement2 = arrangement.i();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowPolicy = RowKt.b(arrangement2, alignment.l(), $composer2, 0);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.e($composer2, modifier2);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.a($composer2);
            Updater.b(updater, rowPolicy, node.e());
            Updater.b(updater, localMap, node.g());
            Function2 setKeyHash = node.b();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            Updater.b(updater, materialized, node.f());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Both position views load the same resource id with 96 through SizeKt.h.
            Painter image = PainterResources_androidKt.c(2131165455, $composer2, 6);
            Modifier.Companion companion = Modifier.Companion;
            Modifier imageSize = SizeKt.h(companion, Dp.g(96));
            float cornerSize = 16;
            float bottomStart = Dp.g(cornerSize);
            // The image clip shape takes 16, 0, 0, 16 through RoundedCornerShapeKt.f with mask 6,
            // the same values as the rank badge in playerItemView. Unlike the podium and
            // EmptyState images, this one has no border.
            ImageKt.Image(image, null, rowScope.c(ClipKt.clip(imageSize, RoundedCornerShapeKt.f(Dp.g(cornerSize), 0.0F, 0.0F, bottomStart, 6, null)), alignment.a()), null, null,
                    0.0F, null, $composer2, 48, 120);
            Modifier leftColumnModifier = rowScope.c(companion, alignment.i());
            MeasurePolicy leftColumnPolicy = ColumnKt.a(arrangement.j(), alignment.k(), $composer2, 0);
            int keyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.e($composer2, leftColumnModifier);
            Function0 factory2 = node.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory2);
            } else {
                $composer2.useNode();
            }
            Composer updater2 = Updater.a($composer2);
            Updater.b(updater2, leftColumnPolicy, node.e());
            Updater.b(updater2, localMap2, node.g());
            Function2 setKeyHash2 = node.b();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), keyHash2)) {
                updater2.updateRememberedValue(keyHash2);
                updater2.apply(keyHash2, setKeyHash2);
            }
            Updater.b(updater2, materialized2, node.f());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            String title = yourRank.getTitle();
            CDColors colors = CDColors.INSTANCE;
            int colorIndex = CDColors.defaultIndex;
            // Titles use getBlack and messages use getPrimaryDark; the dispatcher puts getWhite
            // behind both position rows.
            long titleColor = colors.getBlack($composer2, colorIndex);
            Modifier titleModifier = columnScope.c(companion, alignment.k());
            float smallSpacing = 8;
            float titleTop = Dp.g(smallSpacing);
            // The left column's text takes 32 and 8 through PaddingKt.r: the title with 32 and 8
            // under mask 12, and the message with 32 and a bottom 8 under mask 6.
            float startPadding = 32;
            CDHeadingKt.heading4(title, PaddingKt.r(titleModifier, Dp.g(startPadding), titleTop, 0.0F, 0.0F, 12, null), Color.i(titleColor), false, null, null, null, null,
                    null, null, null, $composer2, 0, 0, 2040);
            String subtitle = yourRank.getMessage();
            long subtitleColor = colors.getPrimaryDark($composer2, colorIndex);
            Modifier subtitleModifier = columnScope.c(companion, alignment.k());
            float subtitleBottom = Dp.g(smallSpacing);
            BodyText.CDBody(subtitle, PaddingKt.r(subtitleModifier, Dp.g(startPadding), 0.0F, 0.0F, subtitleBottom, 6, null), Color.i(subtitleColor), false, false, null, null, null,
                    null, null, null, null, $composer2, 0, 0, 4088);
            $composer2.endNode();
            // A Spacer given 1.0 separates the two columns, leaving the rank and points at the end
            // of the row.
            SpacerKt.a(RowScope.b(rowScope, companion, 1.0F, false, 2, null), $composer2, 0);
            Modifier rightColumnModifier = rowScope.c(companion, alignment.i());
            MeasurePolicy rightColumnPolicy = ColumnKt.a(arrangement.j(), alignment.k(), $composer2, 0);
            int keyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.e($composer2, rightColumnModifier);
            Function0 factory3 = node.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory3);
            } else {
                $composer2.useNode();
            }
            Composer updater3 = Updater.a($composer2);
            Updater.b(updater3, rightColumnPolicy, node.e());
            Updater.b(updater3, localMap3, node.g());
            Function2 setKeyHash3 = node.b();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), keyHash3)) {
                updater3.updateRememberedValue(keyHash3);
                updater3.apply(keyHash3, setKeyHash3);
            }
            Updater.b(updater3, materialized3, node.f());
            // getRank() is used as the String it returns, with no LetterFormatter step as in
            // playerItemView, and is drawn with heading2.
            String trailingTitle = yourRank.getRank();
            long trailingTitleColor = colors.getBlack($composer2, colorIndex);
            CDHeadingKt.heading2(trailingTitle, PaddingKt.r(columnScope.c(companion, alignment.g()), 0.0F, Dp.g(smallSpacing), Dp.g(cornerSize), 0.0F, 9, null), Color.i(trailingTitleColor), false,
                    null, null, null, null, null, null, null, $composer2, 0, 0, 2040);
            // getPoints() is a String here and is shown without the " PTS" suffix that
            // playerItemView and the podium add.
            String trailingSubtitle = yourRank.getPoints();
            long trailingSubtitleColor = colors.getPrimaryDark($composer2, colorIndex);
            Modifier trailingSubtitleModifier = columnScope.c(companion, alignment.g());
            float trailingSubtitleBottom = Dp.g(smallSpacing);
            BodyText.CDBody(trailingSubtitle, PaddingKt.r(trailingSubtitleModifier, 0.0F, 0.0F, Dp.g(cornerSize), trailingSubtitleBottom, 3, null), Color.i(trailingSubtitleColor), false, false, null, null, null,
                    null, null, null, null, $composer2, 0, 0, 4088);
            $composer2.endNode();
            // Two endNodes in a row: the first closes the right column and the second closes the
            // outer row.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((lambdaComposer, lambdaChanged) -> yourRankView$lambda$27(yourRank, modifier3, $changed, $default, (Composer) lambdaComposer, (Integer) lambdaChanged));
        }
    }

    /**
     * Restart entry for yourRankView, with bit 1 added to the original flags and the same yourRank
     * and modifier.
     */
    private static final kotlin.Unit yourRankView$lambda$27(LeaderboardItem.YourPosition yourRank, Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        yourRankView(yourRank, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Draws the NoYourPosition row: the same image and left column as yourRankView, showing
     * getTitle() and getMessage(), then a Spacer given 1.0 in place of the right column.
     */
    private static final void yourRankEmptyView(LeaderboardItem.NoYourPosition yourRankEmpty, Modifier modifier, Composer $composer, int $changed, int $default) {
        Composer $composer2 = $composer.startRestartGroup(1185152931);
        int $dirty;
        if (($changed & 6) == 0) {
            // yourRankEmpty is compared by equality with the same flag layout as yourRankView.
            $dirty = $changed | ($composer2.changed(yourRankEmpty) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int defaultModifier = $default & 2;
        Modifier modifier2;
        if (defaultModifier != 0) {
            $dirty |= 0x30;
            modifier2 = modifier;
        } else if (($changed & 0x30) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ($composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1185152931, $dirty, -1, "com.example.countdown.screens.challengelist.view.YourRankEmptyView (ChallengeDashboardLeaderboardScreen.kt:567)");
            }
            Arrangement arrangement = Arrangement.a;
            Arrangement.Horizontal arrangement2 = arrangement.i();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowPolicy = RowKt.b(arrangement2, alignment.l(), $composer2, 0);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.e($composer2, modifier2);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.a($composer2);
            Updater.b(updater, rowPolicy, node.e());
            Updater.b(updater, localMap, node.g());
            Function2 setKeyHash = node.b();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            Updater.b(updater, materialized, node.f());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            Painter image = PainterResources_androidKt.c(2131165455, $composer2, 6);
            Modifier.Companion companion = Modifier.Companion;
            Modifier imageSize = SizeKt.h(companion, Dp.g(96));
            float cornerSize = 16;
            float bottomStart = Dp.g(cornerSize);
            ImageKt.Image(image, null, rowScope.c(ClipKt.clip(imageSize, RoundedCornerShapeKt.f(Dp.g(cornerSize), 0.0F, 0.0F, bottomStart, 6, null)), alignment.a()), null, null,
                    0.0F, null, $composer2, 48, 120);
            Modifier textColumnModifier = rowScope.c(companion, alignment.i());
            MeasurePolicy columnPolicy = ColumnKt.a(arrangement.j(), alignment.k(), $composer2, 0);
            int keyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.e($composer2, textColumnModifier);
            Function0 factory2 = node.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory2);
            } else {
                $composer2.useNode();
            }
            Composer updater2 = Updater.a($composer2);
            Updater.b(updater2, columnPolicy, node.e());
            Updater.b(updater2, localMap2, node.g());
            Function2 setKeyHash2 = node.b();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), keyHash2)) {
                updater2.updateRememberedValue(keyHash2);
                updater2.apply(keyHash2, setKeyHash2);
            }
            Updater.b(updater2, materialized2, node.f());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            String title = yourRankEmpty.getTitle();
            CDColors colors = CDColors.INSTANCE;
            int colorIndex = CDColors.defaultIndex;
            long titleColor = colors.getBlack($composer2, colorIndex);
            Modifier titleModifier = columnScope.c(companion, alignment.k());
            float smallSpacing = 8;
            float titleTop = Dp.g(smallSpacing);
            float startPadding = 32;
            CDHeadingKt.heading4(title, PaddingKt.r(titleModifier, Dp.g(startPadding), titleTop, 0.0F, 0.0F, 12, null), Color.i(titleColor), false, null, null, null, null,
                    null, null, null, $composer2, 0, 0, 2040);
            String subtitle = yourRankEmpty.getMessage();
            long subtitleColor = colors.getPrimaryDark($composer2, colorIndex);
            Modifier subtitleModifier = columnScope.c(companion, alignment.k());
            float subtitleBottom = Dp.g(smallSpacing);
            BodyText.CDBody(subtitle, PaddingKt.r(subtitleModifier, Dp.g(startPadding), 0.0F, 0.0F, subtitleBottom, 6, null), Color.i(subtitleColor), false, false, null, null, null,
                    null, null, null, null, $composer2, 0, 0, 4088);
            $composer2.endNode();
            // A trailing Spacer given 1.0 stands where yourRankView places its rank column; the
            // endNode after it closes the row.
            SpacerKt.a(RowScope.b(rowScope, companion, 1.0F, false, 2, null), $composer2, 0);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((lambdaComposer, lambdaChanged) -> yourRankEmptyView$lambda$29(yourRankEmpty, modifier3, $changed, $default, (Composer) lambdaComposer, (Integer) lambdaChanged));
        }
    }

    /**
     * Restart entry for yourRankEmptyView, with bit 1 added to the original flags.
     */
    private static final kotlin.Unit yourRankEmptyView$lambda$29(LeaderboardItem.NoYourPosition yourRankEmpty, Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        yourRankEmptyView(yourRankEmpty, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Draws one podium names card. It starts with a Spacer built from labelHeight, then shows
     * either the single name or a tappable toggle between a player count and the full name list,
     * and ends with pointsLabel. The toggle state is a remembered MutableState<Boolean> held at
     * each call site, so the three podium cards toggle independently.
     */
    private static final void collapsingNamesList(List names, String pointsLabel, float labelHeight, Modifier modifier, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(1297462299);
        // Four parameters take flag slots: names 2/4 (compared by instance), pointsLabel 16/32 and
        // labelHeight 128/256 (compared by equality through changed), and modifier 1024/2048.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(names) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(pointsLabel) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(labelHeight) ? 256 : 128;
        }
        // Bit 8 of $default marks modifier as omitted. Podium callers always pass $default 0, so
        // their composed modifier is the one used.
        int defaultModifier = $default & 8;
        Modifier modifier2;
        if (defaultModifier != 0) {
            $dirty |= 0xc00;
            modifier2 = modifier;
        } else if (($changed & 0xc00) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // The card is skipped when ($dirty & 0x493) == 1170, that is, when all four slots report
        // unchanged (2 + 16 + 128 + 1024) and bit 1 is clear. A podium call with a new names list
        // sets 4 in the first slot, so the card redraws.
        if ($composer2.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1297462299, $dirty, -1, "com.example.countdown.screens.challengelist.view.CollapsingNamesList (ChallengeDashboardLeaderboardScreen.kt:319)");
            }
            // The state is created once, with no key, starting at TRUE with structural equality.
            // It survives recompositions of this call site and is not reset when names changes.
            Object value$iv = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (value$iv == composerCompanion.getEmpty()) {
                value$iv = SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(value$iv);
            }
            MutableState expanded$delegate = (MutableState) value$iv;
            // The card takes 124 through SizeKt.s on top of the caller's modifier, then
            // getUltramarine with a shape of 16 through BackgroundKt.c.
            Modifier modifier4 = SizeKt.s(modifier2, Dp.g(124));
            float cornerSize = 16;
            RoundedCornerShape shape = RoundedCornerShapeKt.d(Dp.g(cornerSize));
            Modifier modifier5 = BackgroundKt.c(modifier4, CDColors.INSTANCE.getUltramarine($composer2, CDColors.defaultIndex), shape);
            // The click handler is also remembered once. It captures the same MutableState, so
            // each tap flips the value stored there.
            Object onClick = $composer2.rememberedValue();
            if (onClick == composerCompanion.getEmpty()) {
                onClick = (Function0) () -> collapsingNamesList$lambda$31$lambda$30(expanded$delegate);
                $composer2.updateRememberedValue(onClick);
            }
            // The whole card is the click target through noRippleClickable, so a tap anywhere on
            // it, including the points label, runs the toggle. With one name the value still
            // flips, but nothing drawn reads it.
            Modifier modifier6 = ModifierExtKt.noRippleClickable(modifier5, null, null, false, null, null, (Function0) onClick, $composer2, 1572864, 31);
            MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.j(), Alignment.Companion.k(), $composer2, 0);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.e($composer2, modifier6);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.a($composer2);
            Updater.b(updater, columnPolicy, node.e());
            Updater.b(updater, localMap, node.g());
            Function2 setKeyHash = node.b();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            Updater.b(updater, materialized, node.f());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The first child is a Spacer built from labelHeight; podium callers pass 40, 50 or
            // 60.
            SpacerKt.a(SizeKt.h(Modifier.Companion, labelHeight), $composer2, 0);
            // With exactly one name, it is shown directly and there is no toggle. Zero names or
            // two or more go to the toggle branch; zero names would show "0 players" and an empty
            // list.
            if (names.size() == 1) {
                $composer2.startReplaceGroup(488621973);
                // This loop runs once because the list holds one element. The name gets 12 and 2
                // through PaddingKt.o, followed by a Spacer of 2.
                for (String name : (List<String>) names) {
                    int textAlign = TextAlign.Companion.a();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fillWidth = SizeKt.g(companion, 0.0F, 1, null);
                    float padding = Dp.g(12);
                    float smallSpacing = 2;
                    BodyText.CDBody(name, columnScope.c(PaddingKt.o(fillWidth, padding, Dp.g(smallSpacing)), Alignment.Companion.g()), null, false, false, TextAlign.h(textAlign), null,
                            null, null, null, null, null, $composer2, 0, 0, 4060);
                    SpacerKt.a(SizeKt.h(companion, Dp.g(smallSpacing)), $composer2, 6);
                }
                $composer2.endReplaceGroup();
            } else {
                // A tap toggles between the player count and the full list of names.
                $composer2.startReplaceGroup(489102535);
                // The first call receives isExpanded with the count-row lambda, and the second
                // receives !isExpanded with the names lambda, so the two always get opposite
                // values. With the initial TRUE, the count row is the one enabled first.
                AnimatedVisibilityKt.d(columnScope, isExpanded(expanded$delegate), null, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-306823411, true,
                        (Function3) (visibilityScope, lambdaComposer, lambdaChanged) -> collapsingNamesList$lambda$34$lambda$33(names, (AnimatedVisibilityScope) visibilityScope, (Composer) lambdaComposer,
                        (Integer) lambdaChanged), $composer2, 54), $composer2, 1572870, 30);
                AnimatedVisibilityKt.d(columnScope, !isExpanded(expanded$delegate), null, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(1344044356, true,
                        (Function3) (visibilityScope, lambdaComposer, lambdaChanged) -> collapsingNamesList$lambda$36$lambda$35(names, (AnimatedVisibilityScope) visibilityScope, (Composer) lambdaComposer,
                        (Integer) lambdaChanged), $composer2, 54), $composer2, 1572870, 30);
                $composer2.endReplaceGroup();
            }
            // The points label closes the card, filled with getGulfBlue and given 16 on two
            // corners through RoundedCornerShapeKt.f (mask 3).
            int textAlign2 = TextAlign.Companion.a();
            Modifier modifier8 = SizeKt.g(Modifier.Companion, 0.0F, 1, null);
            RoundedCornerShape bottomShape = RoundedCornerShapeKt.f(0.0F, 0.0F, Dp.g(cornerSize), Dp.g(cornerSize), 3, null);
            BodyText.CDBodySmall(pointsLabel,
                    columnScope.c(PaddingKt.o(BackgroundKt.c(modifier8, CDColors.INSTANCE.getGulfBlue($composer2, CDColors.defaultIndex), bottomShape), Dp.g(12),
                    Dp.g(2)), Alignment.Companion.g()), null, false, false, TextAlign.h(textAlign2), null, null, null, null, null, null, $composer2,
                    $dirty >> 3 & 0xe, 0, 4060);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((lambdaComposer, lambdaChanged) -> collapsingNamesList$lambda$37(names, pointsLabel, labelHeight, modifier3, $changed, $default, (Composer) lambdaComposer, (Integer) lambdaChanged));
        }
    }

    /**
     * Unboxes the stored Boolean. The state starts at Boolean.TRUE and is written only through
     * setExpanded with Boolean.valueOf, so getValue() never returns null here.
     */
    private static final boolean isExpanded(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    private static final void setExpanded(MutableState mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    /**
     * Toggle used by the card's click handler: reads the value, negates it and writes it back.
     * Writing a MutableState schedules recomposition of the code that reads it, which here is the
     * two calls passing isExpanded.
     */
    private static final kotlin.Unit collapsingNamesList$lambda$31$lambda$30(MutableState expanded$delegate) {
        setExpanded(expanded$delegate, !isExpanded(expanded$delegate));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Count row: a Spacer, the text names.size() + " players", and an icon, laid out in a row.
     * With three names the text reads "3 players".
     */
    private static final kotlin.Unit collapsingNamesList$lambda$34$lambda$33(List names, AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-306823411, $changed, -1, "com.example.countdown.screens.challengelist.view.CollapsingNamesList.<anonymous>.<anonymous> (ChallengeDashboardLeaderboardScreen.kt:348)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier modifier = SizeKt.g(companion, 0.0F, 1, null);
        Arrangement.HorizontalOrVertical arrangement = Arrangement.a.d();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy rowPolicy = RowKt.b(arrangement, alignment.l(), $composer, 6);
        int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.e($composer, modifier);
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 factory = node.a();
        if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        Composer updater = Updater.a($composer);
        Updater.b(updater, rowPolicy, node.e());
        Updater.b(updater, localMap, node.g());
        Function2 setKeyHash = node.b();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
        }
        Updater.b(updater, materialized, node.f());
        RowScope rowScope = RowScopeInstance.INSTANCE;
        // The leading Spacer uses 10 through SizeKt.s. The count text then gets 8, 2, 4 and 4
        // through PaddingKt.q.
        SpacerKt.a(SizeKt.s(companion, Dp.g(10)), $composer, 6);
        String playerCount = names.size() + " players";
        int textAlign = TextAlign.Companion.a();
        float startPadding = Dp.g(8);
        float mediumSpacing = 4;
        float endPadding = Dp.g(mediumSpacing);
        float smallSpacing = 2;
        BodyText.CDBody(playerCount, rowScope.c(PaddingKt.q(companion, startPadding, Dp.g(smallSpacing), endPadding, Dp.g(mediumSpacing)), alignment.i()), null, false, false, TextAlign.h(textAlign), null,
                null, null, null, null, null, $composer, 0, 0, 4060);
        // The icon vector is taken from the outlined icon set and drawn in getWhite, with the
        // string "more" and 20 through SizeKt.o.
        ImageVector moreIcon = X.a_2.a(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
        long iconColor = CDColors.INSTANCE.getWhite($composer, CDColors.defaultIndex);
        IconKt.b(moreIcon, "more", rowScope.c(SizeKt.o(companion, Dp.g(20)), alignment.i()), iconColor, $composer, 48, 0);
        $composer.endNode();
        // A Spacer of 2 follows the row. It comes after the row's endNode, so it is a sibling of
        // the row and not inside it.
        SpacerKt.a(SizeKt.h(companion, Dp.g(smallSpacing)), $composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Full name list: a column with one CDBody per name, each given 4 through PaddingKt.n and
     * placed with columnScope.c.
     */
    private static final kotlin.Unit collapsingNamesList$lambda$36$lambda$35(List names, AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1344044356, $changed, -1, "com.example.countdown.screens.challengelist.view.CollapsingNamesList.<anonymous>.<anonymous> (ChallengeDashboardLeaderboardScreen.kt:369)");
        }
        Modifier.Companion companion = Modifier.Companion;
        MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.j(), Alignment.Companion.k(), $composer, 0);
        int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.e($composer, companion);
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 factory = node.a();
        if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        Composer updater = Updater.a($composer);
        Updater.b(updater, columnPolicy, node.e());
        Updater.b(updater, localMap, node.g());
        Function2 setKeyHash = node.b();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
        }
        Updater.b(updater, materialized, node.f());
        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
        // The loop sits in a replace group, so the number of texts emitted can change with
        // names.size() without shifting the groups around it.
        $composer.startReplaceGroup(-1144833592);
        for (String name : (List<String>) names) {
            int textAlign = TextAlign.Companion.a();
            BodyText.CDBody(name, columnScope.c(PaddingKt.n(SizeKt.g(Modifier.Companion, 0.0F, 1, null), Dp.g(4)), Alignment.Companion.g()), null,
                    false, false, TextAlign.h(textAlign), null, null, null, null, null, null, $composer, 0, 0, 4060);
        }
        $composer.endReplaceGroup();
        $composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Restart entry for collapsingNamesList. It carries all four arguments and $default, adding
     * bit 1 to $changed so the card redraws.
     */
    private static final kotlin.Unit collapsingNamesList$lambda$37(List names, String pointsLabel, float labelHeight, Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        collapsingNamesList(names, pointsLabel, labelHeight, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return kotlin.Unit.INSTANCE;
    }
}
