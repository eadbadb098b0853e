/*
 * Turns app-level analytics calls into events on an injected EventDispatcher. Each public track
 * method either logs a fixed or composed event name, or builds a string-to-string parameter map
 * and logs it as an action, game, engagement or value event. Round start and round completion
 * first log a game event, then give `RoundDispatch.onVariant` one routine per variant. Each
 * routine passes `RoundDispatch.onRound` a letters, numbers and telvafen callback, built from the
 * Ref classes and small lambdas. The Ref classes reach the private send methods only through the
 * public static entry points, while consent events suspend and carry a timestamp from the
 * SystemTimeProvider.
 */
package app.analytics;

import kotlin.collections.MapsKt;

import app.time.SystemTimeProvider;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import tracking.AdsConsentAnalytics;
import app.analytics.Analytics;
import app.analytics.Analytics2;
import app.analytics.AnalyticsTracker;
import tracking.Event;
import tracking.EventDispatcher;
import tracking.LetterRecord;
import tracking.Shuffler;
import tracking.UpgradeAnalytics;

/**
 * One object implements five interfaces, so the same instance can serve every consumer of them. It
 * holds no mutable state, only the two final collaborators set in the constructor, so calls from
 * different places do not interfere through this class.
 */
public final class EventTracker implements Analytics, Analytics2, UpgradeAnalytics, AnalyticsTracker, AdsConsentAnalytics {
    /**
     * Sink for every event this class produces. Nothing is buffered, batched or retried here; each
     * track method forwards its event as soon as it runs.
     */
    private final EventDispatcher dispatcher;
    /**
     * Read only in trackConsentEvent, to stamp each consent record with the time at which it is
     * built.
     */
    private final SystemTimeProvider systemTimeProvider;

    /**
     * Both collaborators are required: a null argument fails in `checkNotNullParameter` at
     * construction instead of on the first logged event.
     */
    public EventTracker(EventDispatcher dispatcher, SystemTimeProvider systemTimeProvider) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(systemTimeProvider, "systemTimeProvider");
        this.dispatcher = dispatcher;
        this.systemTimeProvider = systemTimeProvider;
    }

    // Entry points for the function references, which cannot reach the private send methods.
    public static final void onTelvafenMaxed(EventTracker eventTracker) {
        // The argument is the Ref's receiver after its cast. A null receiver passes the cast but
        // fails here with a NullPointerException when the send method is called on it.
        eventTracker.sendTelvafenMaxed();
    }

    public static final void onTelvafenMissed(EventTracker eventTracker) {
        eventTracker.sendTelvafenMissed();
    }

    public static final void onTelvafenStarted(EventTracker eventTracker) {
        eventTracker.sendTelvafenStarted();
    }

    public static final void onTelvafenStats(EventTracker eventTracker) {
        eventTracker.sendTelvafenStats();
    }

    public static final void onTelvafenTutorial(EventTracker eventTracker) {
        eventTracker.sendTelvafenTutorial();
    }

    /**
     * Deca, joker and mini each have only max, miss and start entry points. Stats and tutorial
     * calls reach only the unprefixed letters, numbers and telvafen entries.
     */
    public static final void onDecaTelvafenMaxed(EventTracker eventTracker) {
        eventTracker.sendDecaTelvafenMaxed();
    }

    public static final void onDecaTelvafenMissed(EventTracker eventTracker) {
        eventTracker.sendDecaTelvafenMissed();
    }

    public static final void onDecaTelvafenStarted(EventTracker eventTracker) {
        eventTracker.sendDecaTelvafenStarted();
    }

    public static final void onDecaLettersMaxed(EventTracker eventTracker) {
        eventTracker.sendDecaLettersMaxed();
    }

    public static final void onDecaLettersMissed(EventTracker eventTracker) {
        eventTracker.sendDecaLettersMissed();
    }

    public static final void onDecaLettersStarted(EventTracker eventTracker) {
        eventTracker.sendDecaLettersStarted();
    }

    public static final void onJokerTelvafenMaxed(EventTracker eventTracker) {
        eventTracker.sendJokerTelvafenMaxed();
    }

    public static final void onJokerTelvafenMissed(EventTracker eventTracker) {
        eventTracker.sendJokerTelvafenMissed();
    }

    public static final void onJokerTelvafenStarted(EventTracker eventTracker) {
        eventTracker.sendJokerTelvafenStarted();
    }

    public static final void onJokerLettersMaxed(EventTracker eventTracker) {
        eventTracker.sendJokerLettersMaxed();
    }

    public static final void onJokerLettersMissed(EventTracker eventTracker) {
        eventTracker.sendJokerLettersMissed();
    }

    public static final void onJokerLettersStarted(EventTracker eventTracker) {
        eventTracker.sendJokerLettersStarted();
    }

    public static final void onLettersMax(EventTracker eventTracker) {
        eventTracker.sendLettersMax();
    }

    public static final void onLettersMiss(EventTracker eventTracker) {
        eventTracker.sendLettersMiss();
    }

    public static final void onLettersStart(EventTracker eventTracker) {
        eventTracker.sendLettersStart();
    }

    public static final void onLettersStats(EventTracker eventTracker) {
        eventTracker.sendLettersStats();
    }

    public static final void onLettersTutorial(EventTracker eventTracker) {
        eventTracker.sendLettersTutorial();
    }

    public static final void onMiniTelvafenMaxed(EventTracker eventTracker) {
        eventTracker.sendMiniTelvafenMaxed();
    }

    public static final void onMiniTelvafenMissed(EventTracker eventTracker) {
        eventTracker.sendMiniTelvafenMissed();
    }

    public static final void onMiniTelvafenStarted(EventTracker eventTracker) {
        eventTracker.sendMiniTelvafenStarted();
    }

    public static final void onMiniLettersMaxed(EventTracker eventTracker) {
        eventTracker.sendMiniLettersMaxed();
    }

    public static final void onMiniLettersMissed(EventTracker eventTracker) {
        eventTracker.sendMiniLettersMissed();
    }

    public static final void onMiniLettersStarted(EventTracker eventTracker) {
        eventTracker.sendMiniLettersStarted();
    }

    /**
     * Numbers has only stats and tutorial entry points here. Numbers max, miss and start need a
     * variant id, so they are called directly from lambdas instead of through Ref classes.
     */
    public static final void onNumbersStats(EventTracker eventTracker) {
        eventTracker.sendNumbersStats();
    }

    public static final void onNumbersTutorial(EventTracker eventTracker) {
        eventTracker.sendNumbersTutorial();
    }

    /**
     * Outcome routing for the standard variant. RoundDispatch receives the letters, numbers and
     * telvafen callbacks in that order. Letters and telvafen log fixed names, while numbers logs
     * NUMBERS_MAX or NUMBERS_MISS plus the variant suffix.
     */
    private static final Unit dispatchNumbersOutcome(boolean wasMax, String roundType, EventTracker eventTracker, String variantId) {
        // `wasMax` only chooses between the max trio and the miss trio; which of the three
        // callbacks runs is decided inside `RoundDispatch.onRound` from `roundType`. The numbers
        // slot is a lambda rather than a Ref so that it can capture `variantId`.
        if (wasMax) {
            RoundDispatch.onRound(roundType, new LettersMaxedRef(eventTracker), () -> standardNumbersMaxed(eventTracker, variantId), new TelvafenMaxedRef(eventTracker));
        } else {
            RoundDispatch.onRound(roundType, new LettersMissedRef(eventTracker), () -> standardNumbersMissed(eventTracker, variantId), new TelvafenMissedRef(eventTracker));
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps sendNumbersMax in a Unit-returning function so it fits the Function0 numbers slot; for
     * variantId "std" the logged event is NUMBERS_MAX_std.
     */
    private static final Unit standardNumbersMaxed(EventTracker eventTracker, String variantId) {
        eventTracker.sendNumbersMax(variantId);
        return Unit.INSTANCE;
    }

    /**
     * Miss counterpart of standardNumbersMaxed; variantId "std" gives NUMBERS_MISS_std.
     */
    private static final Unit standardNumbersMissed(EventTracker eventTracker, String variantId) {
        eventTracker.sendNumbersMiss(variantId);
        return Unit.INSTANCE;
    }

    /**
     * Same shape as the standard variant, except letters and telvafen log DECA_ names. The
     * numbers outcome still logs the shared NUMBERS_ name and carries the variant only in its
     * suffix.
     */
    private static final Unit dispatchDecaNumbersOutcome(boolean wasMax, String roundType, EventTracker eventTracker, String variantId) {
        // Only the letters and telvafen Refs differ from dispatchNumbersOutcome. If RoundDispatch
        // invokes the letters slot with `wasMax` false, the logged name is DECA_LETTERS_MISSED,
        // with the longer ending, not DECA_LETTERS_MISS.
        if (wasMax) {
            RoundDispatch.onRound(roundType, new DecaLettersMaxedRef(eventTracker), () -> decaNumbersMaxed(eventTracker, variantId), new DecaTelvafenMaxedRef(eventTracker));
        } else {
            RoundDispatch.onRound(roundType, new DecaLettersMissedRef(eventTracker), () -> decaNumbersMissed(eventTracker, variantId), new DecaTelvafenMissedRef(eventTracker));
        }
        return Unit.INSTANCE;
    }

    /**
     * Same effect as standardNumbersMaxed; a deca round is told apart only by the variant suffix,
     * so variantId "deca" yields NUMBERS_MAX_deca.
     */
    private static final Unit decaNumbersMaxed(EventTracker eventTracker, String variantId) {
        eventTracker.sendNumbersMax(variantId);
        return Unit.INSTANCE;
    }

    private static final Unit decaNumbersMissed(EventTracker eventTracker, String variantId) {
        eventTracker.sendNumbersMiss(variantId);
        return Unit.INSTANCE;
    }

    /**
     * Joker outcome routing. Letters and telvafen log JOKER_ names, and numbers falls back to the
     * shared suffixed NUMBERS_ event.
     */
    private static final Unit dispatchJokerNumbersOutcome(boolean wasMax, String roundType, EventTracker eventTracker, String variantId) {
        // As in the deca routing, the joker letters names end in _MAXED or _MISSED, while the
        // joker telvafen names end in _MAX or _MISS.
        if (wasMax) {
            RoundDispatch.onRound(roundType, new JokerLettersMaxedRef(eventTracker), () -> jokerNumbersMaxed(eventTracker, variantId), new JokerTelvafenMaxedRef(eventTracker));
        } else {
            RoundDispatch.onRound(roundType, new JokerLettersMissedRef(eventTracker), () -> jokerNumbersMissed(eventTracker, variantId), new JokerTelvafenMissedRef(eventTracker));
        }
        return Unit.INSTANCE;
    }

    /**
     * Numbers outcomes for joker share the NUMBERS_ name with every other variant; variantId
     * "joker" yields NUMBERS_MAX_joker here and NUMBERS_MISS_joker in the next helper.
     */
    private static final Unit jokerNumbersMaxed(EventTracker eventTracker, String variantId) {
        eventTracker.sendNumbersMax(variantId);
        return Unit.INSTANCE;
    }

    private static final Unit jokerNumbersMissed(EventTracker eventTracker, String variantId) {
        eventTracker.sendNumbersMiss(variantId);
        return Unit.INSTANCE;
    }

    /**
     * Mini outcome routing. Letters and telvafen log MINI_ names, and numbers falls back to the
     * shared suffixed NUMBERS_ event.
     */
    private static final Unit dispatchMiniNumbersOutcome(boolean wasMax, String roundType, EventTracker eventTracker, String variantId) {
        // Mirrors the joker routing with MINI_ Refs; the numbers slot again logs the shared
        // suffixed NUMBERS_MAX or NUMBERS_MISS event.
        if (wasMax) {
            RoundDispatch.onRound(roundType, new MiniLettersMaxedRef(eventTracker), () -> miniNumbersMaxed(eventTracker, variantId), new MiniTelvafenMaxedRef(eventTracker));
        } else {
            RoundDispatch.onRound(roundType, new MiniLettersMissedRef(eventTracker), () -> miniNumbersMissed(eventTracker, variantId), new MiniTelvafenMissedRef(eventTracker));
        }
        return Unit.INSTANCE;
    }

    /**
     * Identical in effect to the other numbers helpers; variantId "mini" yields NUMBERS_MAX_mini.
     */
    private static final Unit miniNumbersMaxed(EventTracker eventTracker, String variantId) {
        eventTracker.sendNumbersMax(variantId);
        return Unit.INSTANCE;
    }

    private static final Unit miniNumbersMissed(EventTracker eventTracker, String variantId) {
        eventTracker.sendNumbersMiss(variantId);
        return Unit.INSTANCE;
    }

    /**
     * Start routing keeps the same letters, numbers, telvafen argument order as the outcome
     * routing. Only the numbers slot logs a suffixed name, NUMBERS_START_ followed by the variant.
     */
    private static final Unit dispatchMiniNumbersStart(String roundType, EventTracker eventTracker, String variantId) {
        // Start routing takes no `wasMax`, so only one trio is built. Its letters Ref logs
        // MINI_LETTERS_START and its telvafen Ref logs MINI_TELVAFEN_START.
        RoundDispatch.onRound(roundType, new MiniLettersStartedRef(eventTracker), () -> miniNumbersStarted(eventTracker, variantId), new MiniTelvafenStartedRef(eventTracker));
        return Unit.INSTANCE;
    }

    /**
     * Every variant's start routing ends in sendNumbersStart, so only the suffix separates them;
     * variantId "mini" yields NUMBERS_START_mini.
     */
    private static final Unit miniNumbersStarted(EventTracker eventTracker, String variantId) {
        eventTracker.sendNumbersStart(variantId);
        return Unit.INSTANCE;
    }

    /**
     * Standard start trio: LETTERS_START, the suffixed NUMBERS_START event, and TELVAFEN_START.
     */
    private static final Unit dispatchNumbersStart(String roundType, EventTracker eventTracker, String variantId) {
        RoundDispatch.onRound(roundType, new LettersStartedRef(eventTracker), () -> standardNumbersStarted(eventTracker, variantId), new TelvafenStartedRef(eventTracker));
        return Unit.INSTANCE;
    }

    private static final Unit standardNumbersStarted(EventTracker eventTracker, String variantId) {
        eventTracker.sendNumbersStart(variantId);
        return Unit.INSTANCE;
    }

    /**
     * Deca start trio: DECA_LETTERS_START, the suffixed NUMBERS_START event, and
     * DECA_TELVAFEN_START.
     */
    private static final Unit dispatchDecaNumbersStart(String roundType, EventTracker eventTracker, String variantId) {
        RoundDispatch.onRound(roundType, new DecaLettersStartedRef(eventTracker), () -> decaNumbersStarted(eventTracker, variantId), new DecaTelvafenStartedRef(eventTracker));
        return Unit.INSTANCE;
    }

    private static final Unit decaNumbersStarted(EventTracker eventTracker, String variantId) {
        eventTracker.sendNumbersStart(variantId);
        return Unit.INSTANCE;
    }

    /**
     * Joker start trio: JOKER_LETTERS_START, the suffixed NUMBERS_START event, and
     * JOKER_TELVAFEN_START.
     */
    private static final Unit dispatchJokerNumbersStart(String roundType, EventTracker eventTracker, String variantId) {
        RoundDispatch.onRound(roundType, new JokerLettersStartedRef(eventTracker), () -> jokerNumbersStarted(eventTracker, variantId), new JokerTelvafenStartedRef(eventTracker));
        return Unit.INSTANCE;
    }

    private static final Unit jokerNumbersStarted(EventTracker eventTracker, String variantId) {
        eventTracker.sendNumbersStart(variantId);
        return Unit.INSTANCE;
    }

    /**
     * Unprefixed telvafen names use the short _MAX, _MISS and _START endings, and the deca, joker
     * and mini telvafen names keep the same endings.
     */
    private final void sendTelvafenMaxed() {
        this.dispatcher.logEvent(new Event("TELVAFEN_MAX"));
    }

    private final void sendTelvafenMissed() {
        this.dispatcher.logEvent(new Event("TELVAFEN_MISS"));
    }

    /**
     * Builds a LetterRecord from the name, the value, the current time and five fields read from
     * consentInfo, in that constructor order. It hands the record to the suspending
     * `logConsentEvent` with the caller's continuation. The value is "" for ADS_INITIALIZED and
     * REQUEST_CONSENT, and "true" or "false" for CONSENT and INTERSTITIAL_AD.
     */
    private final Object trackConsentEvent(String name, String value, AdsConsentAnalytics.ConsentInfo consentInfo, Continuation continuation) {
        Object result = this.dispatcher.logConsentEvent(new LetterRecord(name, value, this.systemTimeProvider.now(), consentInfo.isActiveSubscriber(), consentInfo.getRemovedAds(), consentInfo.getPlayerId(), consentInfo.getSource(), consentInfo.getErrorCode()), continuation);
        // Pass the suspension marker through; otherwise the call completed.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    private final void sendTelvafenStarted() {
        this.dispatcher.logEvent(new Event("TELVAFEN_START"));
    }

    private final void sendTelvafenStats() {
        this.dispatcher.logEvent(new Event("TELVAFEN_STATS"));
    }

    private final void sendTelvafenTutorial() {
        this.dispatcher.logEvent(new Event("TELVAFEN_TUTORIAL"));
    }

    private final void sendDecaTelvafenMaxed() {
        this.dispatcher.logEvent(new Event("DECA_TELVAFEN_MAX"));
    }

    private final void sendDecaTelvafenMissed() {
        this.dispatcher.logEvent(new Event("DECA_TELVAFEN_MISS"));
    }

    private final void sendDecaTelvafenStarted() {
        this.dispatcher.logEvent(new Event("DECA_TELVAFEN_START"));
    }

    /**
     * Deca letters names end in _MAXED and _MISSED but use _START for the start event. Deca
     * telvafen uses _MAX and _MISS, so dashboards must match both spellings.
     */
    private final void sendDecaLettersMaxed() {
        this.dispatcher.logEvent(new Event("DECA_LETTERS_MAXED"));
    }

    private final void sendDecaLettersMissed() {
        this.dispatcher.logEvent(new Event("DECA_LETTERS_MISSED"));
    }

    private final void sendDecaLettersStarted() {
        this.dispatcher.logEvent(new Event("DECA_LETTERS_START"));
    }

    /**
     * Joker telvafen keeps the short endings; only the joker letters events below use _MAXED and
     * _MISSED.
     */
    private final void sendJokerTelvafenMaxed() {
        this.dispatcher.logEvent(new Event("JOKER_TELVAFEN_MAX"));
    }

    private final void sendJokerTelvafenMissed() {
        this.dispatcher.logEvent(new Event("JOKER_TELVAFEN_MISS"));
    }

    private final void sendJokerTelvafenStarted() {
        this.dispatcher.logEvent(new Event("JOKER_TELVAFEN_START"));
    }

    private final void sendJokerLettersMaxed() {
        this.dispatcher.logEvent(new Event("JOKER_LETTERS_MAXED"));
    }

    private final void sendJokerLettersMissed() {
        this.dispatcher.logEvent(new Event("JOKER_LETTERS_MISSED"));
    }

    private final void sendJokerLettersStarted() {
        this.dispatcher.logEvent(new Event("JOKER_LETTERS_START"));
    }

    /**
     * Standard letters names use _MAX and _MISS, matching telvafen rather than the prefixed
     * letters variants.
     */
    private final void sendLettersMax() {
        this.dispatcher.logEvent(new Event("LETTERS_MAX"));
    }

    private final void sendLettersMiss() {
        this.dispatcher.logEvent(new Event("LETTERS_MISS"));
    }

    private final void sendLettersStart() {
        this.dispatcher.logEvent(new Event("LETTERS_START"));
    }

    private final void sendLettersStats() {
        this.dispatcher.logEvent(new Event("LETTERS_STATS"));
    }

    private final void sendLettersTutorial() {
        this.dispatcher.logEvent(new Event("LETTERS_TUTORIAL"));
    }

    private final void sendMiniTelvafenMaxed() {
        this.dispatcher.logEvent(new Event("MINI_TELVAFEN_MAX"));
    }

    private final void sendMiniTelvafenMissed() {
        this.dispatcher.logEvent(new Event("MINI_TELVAFEN_MISS"));
    }

    private final void sendMiniTelvafenStarted() {
        this.dispatcher.logEvent(new Event("MINI_TELVAFEN_START"));
    }

    private final void sendMiniLettersMaxed() {
        this.dispatcher.logEvent(new Event("MINI_LETTERS_MAXED"));
    }

    private final void sendMiniLettersMissed() {
        this.dispatcher.logEvent(new Event("MINI_LETTERS_MISSED"));
    }

    private final void sendMiniLettersStarted() {
        this.dispatcher.logEvent(new Event("MINI_LETTERS_START"));
    }

    /**
     * A null `variantId` gives the bare NUMBERS_MAX. Otherwise "_" and the id are appended
     * unchanged, so "Joker" gives NUMBERS_MAX_Joker with its case kept.
     */
    private final void sendNumbersMax(String variantId) {
        EventDispatcher eventDispatcher = this.dispatcher;
        eventDispatcher.logEvent(new Event("NUMBERS_MAX" + (variantId != null ? "_".concat(variantId) : "")));
    }

    /**
     * Same suffix rule as sendNumbersMax: null gives NUMBERS_MISS, and "deca" gives
     * NUMBERS_MISS_deca.
     */
    private final void sendNumbersMiss(String variantId) {
        EventDispatcher eventDispatcher = this.dispatcher;
        eventDispatcher.logEvent(new Event("NUMBERS_MISS" + (variantId != null ? "_".concat(variantId) : "")));
    }

    /**
     * Same suffix rule again: null gives NUMBERS_START, and "std" gives NUMBERS_START_std.
     */
    private final void sendNumbersStart(String variantId) {
        EventDispatcher eventDispatcher = this.dispatcher;
        eventDispatcher.logEvent(new Event("NUMBERS_START" + (variantId != null ? "_".concat(variantId) : "")));
    }

    /**
     * Stats and tutorial numbers events take no variant and so never carry a suffix.
     */
    private final void sendNumbersStats() {
        this.dispatcher.logEvent(new Event("NUMBERS_STATS"));
    }

    private final void sendNumbersTutorial() {
        this.dispatcher.logEvent(new Event("NUMBERS_TUTORIAL"));
    }

    @Override
    public void setUserProperties(String userId, Map<String, String> params) {
        // Both arguments are required and are passed straight to the dispatcher without change.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(params, "params");
        this.dispatcher.setUserProperties(userId, params);
    }

    @Override
    public void trackAbandonGame() {
        this.dispatcher.logEvent(new Event("ABANDON_GAME"));
    }

    @Override
    public void trackAcceptEasyUpsell() {
        // The six upsell methods share the action name challengeUpsell and differ only in step
        // (show, accept or reject) and type (easy or numbers).
        this.dispatcher.logActionEvent("challengeUpsell", MapsKt.mapOf(new Pair("step", "accept"), new Pair("type", "easy")));
    }

    @Override
    public void trackAcceptNumbersUpsell() {
        this.dispatcher.logActionEvent("challengeUpsell", MapsKt.mapOf(new Pair("step", "accept"), new Pair("type", "numbers")));
    }

    @Override
    public Object trackAdsInitialized(AdsConsentAnalytics.ConsentInfo consentInfo, Continuation continuation) {
        // Passes an empty value. The result is either the suspension marker, handed back so the
        // caller suspends, or Unit once the consent event has been logged.
        Object trackConsentEvent = trackConsentEvent("ADS_INITIALIZED", "", consentInfo, continuation);
        return trackConsentEvent == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? trackConsentEvent : Unit.INSTANCE;
    }

    @Override
    public void trackClickBillingOption() {
        this.dispatcher.logEvent(new Event("CLICK_BILLING_OPTION"));
    }

    @Override
    public void trackClickMenu(String option) {
        Intrinsics.checkNotNullParameter(option, "option");
        // `option` is appended as given, without the upper-casing that trackReviewCheck applies,
        // so "settings" becomes CLICK_MENU_settings.
        this.dispatcher.logEvent(new Event("CLICK_MENU_".concat(option)));
    }

    @Override
    public void trackClickMigrate() {
        this.dispatcher.logEvent(new Event("CLICK_MIGRATE"));
    }

    @Override
    public void trackFirstTelvafen() {
        this.dispatcher.logEvent(new Event("FIRST_TELVAFEN"));
    }

    @Override
    public void trackFirstNumbers() {
        this.dispatcher.logEvent(new Event("FIRST_NUMBERS"));
    }

    @Override
    public Object trackInterstitialAdHidden(AdsConsentAnalytics.ConsentInfo consentInfo, Continuation continuation) {
        // Hidden and shown share the INTERSTITIAL_AD name and differ only in the value: "false"
        // here and "true" in trackInterstitialAdShown.
        Object trackConsentEvent = trackConsentEvent("INTERSTITIAL_AD", "false", consentInfo, continuation);
        return trackConsentEvent == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? trackConsentEvent : Unit.INSTANCE;
    }

    @Override
    public Object trackInterstitialAdShown(AdsConsentAnalytics.ConsentInfo consentInfo, Continuation continuation) {
        Object trackConsentEvent = trackConsentEvent("INTERSTITIAL_AD", "true", consentInfo, continuation);
        return trackConsentEvent == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? trackConsentEvent : Unit.INSTANCE;
    }

    @Override
    public void trackPushDisable() {
        this.dispatcher.logEvent(new Event("PUSH_DISABLE"));
    }

    @Override
    public void trackPushEnable() {
        this.dispatcher.logEvent(new Event("PUSH_ENABLE"));
    }

    @Override
    public void trackPushOpened(String pushDestination) {
        Intrinsics.checkNotNullParameter(pushDestination, "pushDestination");
        // `pushDestination` is appended unchanged, so "daily" becomes PUSH_OPENED_daily.
        this.dispatcher.logEvent(new Event("PUSH_OPENED_".concat(pushDestination)));
    }

    @Override
    public void trackReengage() {
        // Logs two events in this order: an engagement event named reengage with no parameters,
        // then the plain REENGAGE event.
        this.dispatcher.logEngagementEvent("reengage", MapsKt.emptyMap());
        this.dispatcher.logEvent(new Event("REENGAGE"));
    }

    @Override
    public void trackRejectEasyUpsell() {
        this.dispatcher.logActionEvent("challengeUpsell", MapsKt.mapOf(new Pair("step", "reject"), new Pair("type", "easy")));
    }

    @Override
    public void trackRejectNumbersUpsell() {
        this.dispatcher.logActionEvent("challengeUpsell", MapsKt.mapOf(new Pair("step", "reject"), new Pair("type", "numbers")));
    }

    @Override
    public void trackReviewCheck(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        EventDispatcher eventDispatcher = this.dispatcher;
        // `Locale.ROOT` keeps the upper-casing independent of the device locale, so "review"
        // becomes REVIEW everywhere. A plain toUpperCase under a Turkish default locale would give
        // a dotted capital I. For example, "settings" gives REVIEW_CHECK_SETTINGS.
        String upperCase = source.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        eventDispatcher.logEvent(new Event("REVIEW_CHECK_" + upperCase));
    }

    @Override
    public void trackReviewShow(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        EventDispatcher eventDispatcher = this.dispatcher;
        String upperCase = source.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        eventDispatcher.logEvent(new Event("REVIEW_SHOW_" + upperCase));
    }

    @Override
    public void trackShowChallengeUpsell() {
        // Logs step show with type easy, pairing with trackAcceptEasyUpsell and
        // trackRejectEasyUpsell.
        this.dispatcher.logActionEvent("challengeUpsell", MapsKt.mapOf(new Pair("step", "show"), new Pair("type", "easy")));
    }

    @Override
    public void trackShowNumbersUpsell() {
        this.dispatcher.logActionEvent("challengeUpsell", MapsKt.mapOf(new Pair("step", "show"), new Pair("type", "numbers")));
    }

    @Override
    public void trackViewChallengeInterstitial() {
        this.dispatcher.logEvent(new Event("VIEW_CHALLENGE_INTERSTITIAL"));
    }

    @Override
    public void trackViewHeadToHeadResult() {
        this.dispatcher.logEvent(new Event("VIEW_HEAD_TO_HEAD_RESULT"));
    }

    @Override
    public void trackViewHeadToOverview() {
        this.dispatcher.logEvent(new Event("VIEW_HEAD_TO_OVERVIEW"));
    }

    @Override
    public void trackViewMenu() {
        this.dispatcher.logEvent(new Event("VIEW_MENU"));
    }

    @Override
    public void trackViewUpgrade() {
        this.dispatcher.logEvent(new Event("VIEW_UPGRADE"));
    }

    @Override
    public void trackViewUpgradeInterstitial() {
        this.dispatcher.logEvent(new Event("VIEW_UPGRADE_INTERSTITIAL"));
    }

    @Override
    public void trackViewUpgradeNoBilling() {
        this.dispatcher.logEvent(new Event("VIEW_UPGRADE_NO_BILLING"));
    }

    @Override
    public void trackViewUpgradeStats() {
        this.dispatcher.logEvent(new Event("VIEW_UPGRADE_STATS"));
    }

    @Override
    public Object trackConsentDenied(AdsConsentAnalytics.ConsentInfo consentInfo, Continuation continuation) {
        // Denial logs CONSENT with "false"; trackConsentGranted logs the same name with "true".
        Object trackConsentEvent = trackConsentEvent("CONSENT", "false", consentInfo, continuation);
        return trackConsentEvent == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? trackConsentEvent : Unit.INSTANCE;
    }

    @Override
    public void trackActionStats(String variantId, String roundType) {
        Intrinsics.checkNotNullParameter(variantId, "variantId");
        Intrinsics.checkNotNullParameter(roundType, "roundType");
        // The parameter map stores the round name from `RoundDispatch.roundName`, while `onRound`
        // below still receives the raw roundType. Stats events are not split by variant: the three
        // Refs log LETTERS_STATS, NUMBERS_STATS or TELVAFEN_STATS whatever `variantId` is.
        this.dispatcher.logActionEvent("actionStats", MapsKt.mapOf(new Pair("variant", variantId), new Pair("roundType", RoundDispatch.roundName(roundType))));
        RoundDispatch.onRound(roundType, new LettersStatsRef(this), new NumbersStatsRef(this), new TelvafenStatsRef(this));
    }

    @Override
    public void trackActionTutorial(String variantId, String roundType) {
        Intrinsics.checkNotNullParameter(variantId, "variantId");
        Intrinsics.checkNotNullParameter(roundType, "roundType");
        // Same shape as trackActionStats, with the tutorial Refs logging LETTERS_TUTORIAL,
        // NUMBERS_TUTORIAL or TELVAFEN_TUTORIAL with no variant suffix.
        this.dispatcher.logActionEvent("actionTutorial", MapsKt.mapOf(new Pair("variant", variantId), new Pair("roundType", RoundDispatch.roundName(roundType))));
        RoundDispatch.onRound(roundType, new LettersTutorialRef(this), new NumbersTutorialRef(this), new TelvafenTutorialRef(this));
    }

    @Override
    public Object trackConsentGranted(AdsConsentAnalytics.ConsentInfo consentInfo, Continuation continuation) {
        Object trackConsentEvent = trackConsentEvent("CONSENT", "true", consentInfo, continuation);
        return trackConsentEvent == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? trackConsentEvent : Unit.INSTANCE;
    }

    @Override
    public Object trackConsentRequested(AdsConsentAnalytics.ConsentInfo consentInfo, Continuation continuation) {
        // REQUEST_CONSENT goes out with an empty value, like ADS_INITIALIZED.
        Object trackConsentEvent = trackConsentEvent("REQUEST_CONSENT", "", consentInfo, continuation);
        return trackConsentEvent == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? trackConsentEvent : Unit.INSTANCE;
    }

    @Override
    public void trackChallengeListViewed() {
        this.dispatcher.logEvent(new Event("CHALLENGE_LIST_VIEWED"));
    }

    @Override
    public void trackChallengeStarted(int challengeId) {
        // `logValueEvent` takes a Shuffler pairing a name with a string value; challengeId 42 is
        // sent as "42".
        this.dispatcher.logValueEvent(new Shuffler("CHALLENGE_STARTED", String.valueOf(challengeId)));
    }

    @Override
    public void trackNotificationFormat(String format) {
        // `format` has no null check here, and String.valueOf turns a null into the text "null".
        this.dispatcher.logValueEvent(new Shuffler("NOTIFICATION_FORMAT", String.valueOf(format)));
    }

    @Override
    public void trackDefaultRound(String roundId) {
        // Like trackNotificationFormat, a null `roundId` is sent as the text "null".
        this.dispatcher.logValueEvent(new Shuffler("DEFAULT_ROUND", String.valueOf(roundId)));
    }

    @Override
    public void trackRoundStart() {
        // This no-argument overload logs only the bare ROUND_START event. The four-argument
        // trackRoundStart instead logs a roundStart game event and per-variant start events.
        this.dispatcher.logEvent(new Event("ROUND_START"));
    }

    @Override
    public void trackTournamentJoined(int tournamentId) {
        this.dispatcher.logValueEvent(new Shuffler("TOURNAMENT_JOINED", String.valueOf(tournamentId)));
    }

    @Override
    public void trackChallengeResumed(int challengeId) {
        this.dispatcher.logValueEvent(new Shuffler("CHALLENGE_RESUMED", String.valueOf(challengeId)));
    }

    @Override
    public void trackRoundComplete(String variantId, String roundType, int timeLimit, String selection, String declaration, int points, boolean wasMax) {
        Intrinsics.checkNotNullParameter(variantId, "variantId");
        Intrinsics.checkNotNullParameter(roundType, "roundType");
        Intrinsics.checkNotNullParameter(selection, "selection");
        Intrinsics.checkNotNullParameter(declaration, "declaration");
        // All seven values are strings: points 8 becomes "8", timeLimit 30 becomes "30" and wasMax
        // true becomes "true". The map is logged before any per-variant outcome event is triggered
        // below.
        this.dispatcher.logGameEvent("roundComplete", MapsKt.mapOf(new Pair("variant", variantId), new Pair("selection", selection), new Pair("declaration", declaration), new Pair("roundType", RoundDispatch.roundName(roundType)), new Pair("points", String.valueOf(points)), new Pair("timeLimit", String.valueOf(timeLimit)), new Pair("wasMax", String.valueOf(wasMax))));
        // Variant callbacks in order: standard, deca, joker, mini.
        RoundDispatch.onVariant(variantId, () -> dispatchNumbersOutcome(wasMax, roundType, this, variantId), () -> dispatchDecaNumbersOutcome(wasMax, roundType, this, variantId), () -> dispatchJokerNumbersOutcome(wasMax, roundType, this, variantId), () -> dispatchMiniNumbersOutcome(wasMax, roundType, this, variantId));
    }

    @Override
    public void trackRoundStart(String variantId, String roundType, String selection, int timeLimit) {
        Intrinsics.checkNotNullParameter(variantId, "variantId");
        Intrinsics.checkNotNullParameter(roundType, "roundType");
        Intrinsics.checkNotNullParameter(selection, "selection");
        // Same map as trackRoundComplete minus points, declaration and wasMax. The start trios
        // built by the variant routines are then handed to RoundDispatch.
        this.dispatcher.logGameEvent("roundStart", MapsKt.mapOf(new Pair("variant", variantId), new Pair("selection", selection), new Pair("roundType", RoundDispatch.roundName(roundType)), new Pair("timeLimit", String.valueOf(timeLimit))));
        // Variant callbacks in order: standard, deca, joker, mini.
        RoundDispatch.onVariant(variantId, () -> dispatchNumbersStart(roundType, this, variantId), () -> dispatchDecaNumbersStart(roundType, this, variantId), () -> dispatchJokerNumbersStart(roundType, this, variantId), () -> dispatchMiniNumbersStart(roundType, this, variantId));
    }

    @Override
    public void trackTelvolioFinish(String puzzleId, int score) {
        Intrinsics.checkNotNullParameter(puzzleId, "puzzleId");
        // `score` is sent as its decimal string, so 120 becomes "120"; `puzzleId` is required and
        // sent unchanged.
        this.dispatcher.logGameEvent("telvolioFinish", MapsKt.mapOf(new Pair("puzzleId", puzzleId), new Pair("score", String.valueOf(score))));
    }

    @Override
    public void trackTelvolioReplay() {
        // Carries no parameters; the game event name alone records the replay.
        this.dispatcher.logGameEvent("telvolioReplay", MapsKt.emptyMap());
    }

    @Override
    public void trackTelvolioStart(String puzzleId) {
        Intrinsics.checkNotNullParameter(puzzleId, "puzzleId");
        this.dispatcher.logGameEvent("telvolioStart", MapsKt.mapOf(new Pair("puzzleId", puzzleId)));
    }

    @Override
    public void trackTelvolioWord(String word) {
        Intrinsics.checkNotNullParameter(word, "word");
        // The word is required and logged exactly as passed, with no case change.
        this.dispatcher.logGameEvent("telvolioWord", MapsKt.mapOf(new Pair("word", word)));
    }

    @Override
    public void trackUpgradePurchaseFailure(String source, String productId, String duration, String reason, Integer responseCode) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(reason, "reason");
        EventDispatcher eventDispatcher = this.dispatcher;
        // A missing `responseCode` is logged as "none" instead of being left out, so the map
        // always holds six entries; responseCode 7 is logged as "7".
        String responseCodeText = responseCode != null ? responseCode.toString() : "none";
        eventDispatcher.logActionEvent("upgradePurchase", MapsKt.mapOf(new Pair("step", "failure"), new Pair("source", source), new Pair("productId", productId), new Pair("duration", duration), new Pair("reason", reason), new Pair("responseCode", responseCodeText)));
    }

    @Override
    public void trackUpgradePurchaseStart(String source, String productId, String offerToken, String duration) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(offerToken, "offerToken");
        Intrinsics.checkNotNullParameter(duration, "duration");
        // Unlike the success and failure steps, the start step also records `offerToken`.
        this.dispatcher.logActionEvent("upgradePurchase", MapsKt.mapOf(new Pair("step", "start"), new Pair("source", source), new Pair("productId", productId), new Pair("offerToken", offerToken), new Pair("duration", duration)));
    }

    @Override
    public void trackUpgradePurchaseSuccess(String source, String productId, String duration) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.dispatcher.logActionEvent("upgradePurchase", MapsKt.mapOf(new Pair("step", "success"), new Pair("source", source), new Pair("productId", productId), new Pair("duration", duration)));
    }

    @Override
    public void trackUpgradeScreenAction(String source, String action, boolean exitBlocked, Map<String, String> params) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(params, "params");
        // `MapsKt.plus` returns a new map in which entries from `params` replace base entries with
        // the same key. A params key of step, source or exitBlocked therefore overrides the value
        // set here.
        this.dispatcher.logActionEvent("upgradeScreen", MapsKt.plus(MapsKt.mapOf(new Pair("step", action), new Pair("source", source), new Pair("exitBlocked", String.valueOf(exitBlocked))), params));
    }

    @Override
    public void trackUpgradeScreen(String source, String entryPoint, boolean exitBlocked, int exitBlockSeconds) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(entryPoint, "entryPoint");
        // The view step records `exitBlockSeconds` as a string, so 5 becomes "5", next to
        // exitBlocked and entryPoint.
        this.dispatcher.logActionEvent("upgradeScreen", MapsKt.mapOf(new Pair("step", "view"), new Pair("source", source), new Pair("entryPoint", entryPoint), new Pair("exitBlocked", String.valueOf(exitBlocked)), new Pair("exitBlockSeconds", String.valueOf(exitBlockSeconds))));
    }
}
