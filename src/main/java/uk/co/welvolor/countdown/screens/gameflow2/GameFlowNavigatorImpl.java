/*
 * Connects the game activity's fragments to a single GameFlowListener and performs the screen
 * changes the flow asks for. The constructor keeps the Context, casts it to AppCompatActivity and
 * registers three fragment result listeners on its support FragmentManager. Each delivered result
 * becomes at most one GameFlowEvent for the listener, or is dropped if none is set, so setListener
 * has to come before results are delivered. The round, scoreboard and single-player result methods
 * replace the fragment in game_round_container. The challenge and head-to-head result methods
 * start a new activity and finish the current one, and ads go through the injected
 * AdActivityCallbacks.
 */
package uk.co.welvolor.countdown.screens.gameflow2;

import app.challenge.GameFormat;
import app.mellarix.TelvafenFragment;
import app.numbers.controller.NumbersFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ads.AdActivityCallbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import singleplayer.SinglePlayerResultFragment;

import challengeresult.screen.ChallengeResultFragment;

import headtohead4.HeadToHeadResultFragment;

import letters.LettersNavigationFragment;

import scoreboard.Scoreboard2Fragment;

import uk.co.welvolor.countdown.R;
import uk.co.welvolor.countdown.domain.data.GameData;
import uk.co.welvolor.countdown.domain.data.RoundData;
import uk.co.welvolor.countdown.domain.data.RoundIndex;

import uk.co.welvolor.view.FragmentIntents;

/**
 * Turns fragment results from the game activity into GameFlowEvents and swaps round and result
 * screens. It must be built with a GameFlowActivity2 (or older GameFlowActivity) Context.
 */
public final class GameFlowNavigatorImpl implements GameFlowNavigator {
    /**
     * The Context exactly as injected; the result screens use it to build and start their Intents.
     */
    private final Context activity;
    private final AdActivityCallbacks adverts;
    /**
     * Same object as activity, typed for fragment access. It is assigned before the constructor
     * returns, so it is non-null on every constructed instance.
     */
    private AppCompatActivity gameActivity;
    /**
     * Single receiver for events. It is null before setListener and after clearListener, and while
     * it is null every result is ignored.
     */
    private GameFlowListener listener;

    /**
     * Throws IllegalStateException unless activity is a GameFlowActivity2 or GameFlowActivity. The three result
     * listeners are tied to that activity's lifecycle, so they are removed when it is destroyed.
     */
    public GameFlowNavigatorImpl(AdActivityCallbacks adverts, Context activity) {
        Intrinsics.checkNotNullParameter(adverts, "adverts");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Captured by the three lambdas so each handler receives this navigator as an explicit
        // argument.
        final GameFlowNavigatorImpl gameFlowNavigatorImpl = this;
        this.adverts = adverts;
        this.activity = activity;
        Context context = this.activity;
        AppCompatActivity appCompatActivity = null;
        // Any other Context, such as an application context, leaves appCompatActivity null and
        // reaches the throw at the end.
        if (context instanceof GameFlowActivity2 || context instanceof uk.co.welvolor.countdown.screens.gameflow.GameFlowActivity) {
            appCompatActivity = (AppCompatActivity) context;
        }
        if (appCompatActivity != null) {
            this.gameActivity = appCompatActivity;
            AppCompatActivity appCompatActivity2 = this.gameActivity;
            FragmentManager supportFragmentManager = appCompatActivity2 != null ? appCompatActivity2.getSupportFragmentManager() : null;
            if (supportFragmentManager != null) {
                // This key has to match the one the fragments publish their results under; the
                // handler reads EARLY_EXIT from the bundle.
                String string = "GENERIC_FRAGMENT_RESULT_KEY";
                AppCompatActivity appCompatActivity3 = this.gameActivity;
                Intrinsics.checkNotNull(appCompatActivity3);
                // With the activity as LifecycleOwner, results are delivered only while it is at
                // least STARTED, and the latest pending result for each key is held until then.
                // Setting a listener again for the same key replaces the previous one.
                supportFragmentManager.setFragmentResultListener(string, appCompatActivity3, (requestKey, bundle) -> {
                    GameFlowNavigatorImpl.onEarlyExitResult(gameFlowNavigatorImpl, requestKey, bundle);
                });
            }
            AppCompatActivity appCompatActivity4 = this.gameActivity;
            FragmentManager supportFragmentManager2 = appCompatActivity4 != null ? appCompatActivity4.getSupportFragmentManager() : null;
            if (supportFragmentManager2 != null) {
                // Round screens signal completion under this key, and any bundle content is enough
                // to raise RoundFinished.
                String string2 = "GAME_ROUND_COMPLETE_KEY";
                AppCompatActivity appCompatActivity5 = this.gameActivity;
                Intrinsics.checkNotNull(appCompatActivity5);
                supportFragmentManager2.setFragmentResultListener(string2, appCompatActivity5, (requestKey, bundle) -> {
                    GameFlowNavigatorImpl.onRoundCompleteResult(gameFlowNavigatorImpl, requestKey, bundle);
                });
            }
            AppCompatActivity appCompatActivity6 = this.gameActivity;
            FragmentManager supportFragmentManager3 = appCompatActivity6 != null ? appCompatActivity6.getSupportFragmentManager() : null;
            if (supportFragmentManager3 != null) {
                // Scoreboard results carry the replay and next-round choices that
                // onScoreboardResult turns into events.
                String string3 = "Scoreboard2Fragment.RESULT_KEY";
                AppCompatActivity appCompatActivity7 = this.gameActivity;
                Intrinsics.checkNotNull(appCompatActivity7);
                supportFragmentManager3.setFragmentResultListener(string3, appCompatActivity7, (requestKey, bundle) -> {
                    GameFlowNavigatorImpl.onScoreboardResult(gameFlowNavigatorImpl, requestKey, bundle);
                });
                // Registration is complete; the throw below is reached only for unsupported
                // contexts.
                return;
            }
            return;
        }
        throw new IllegalStateException("Can only inject GameFlowActivity");
    }

    /**
     * Replaces any previous listener, since only one is held.
     */
    public void setListener(GameFlowListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    /**
     * Ends the game activity without raising any event.
     */
    public void finishActivity() {
        Activity hostActivity = this.gameActivity;
        if (hostActivity != null) {
            hostActivity.finish();
        }
    }

    public void showChallengeResult(GameData.Challenge game) {
        Intrinsics.checkNotNullParameter(game, "game");
        // The result fragment is wrapped in an Intent for a new activity rather than placed in
        // game_round_container.
        Intent intent = FragmentIntents.createIntent(ChallengeResultFragment.factory.newInstanceWithGame(game), this.activity);
        this.activity.startActivity(intent);
        Context context = this.activity;
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        Activity hostActivity = activity;
        // The Context passed the constructor's type check, so this finishes the game activity
        // after launching the result and leaves the result screen in its place.
        if (hostActivity != null) {
            hostActivity.finish();
        }
    }

    public void showHeadToHeadResult(GameData.HeadToHead game) {
        Intrinsics.checkNotNullParameter(game, "game");
        // Passes the head-to-head id alongside the game it came from.
        Intent intent = FragmentIntents.createIntent(HeadToHeadResultFragment.Companion.newInstance(game.getHeadToHeadId(), game), this.activity);
        this.activity.startActivity(intent);
        Context context = this.activity;
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        Activity hostActivity = activity;
        if (hostActivity != null) {
            hostActivity.finish();
        }
    }

    public void showTelvafenRound(RoundData.UnplayedTelvafenRoundData roundData, RoundIndex roundIndex, long localGameId) {
        Intrinsics.checkNotNullParameter(roundData, "roundData");
        Intrinsics.checkNotNullParameter(roundIndex, "roundIndex");
        AppCompatActivity hostActivity = this.gameActivity;
        FragmentManager supportFragmentManager = hostActivity != null ? hostActivity.getSupportFragmentManager() : null;
        if (supportFragmentManager != null) {
            // Replaces whatever occupies game_round_container without a back-stack entry, so Back
            // does not return to the previous screen there. commit is asynchronous and throws if
            // the activity has already saved its state.
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // Set before replace so the animations apply to that operation; animations set
            // afterwards would not affect it.
            transaction.setCustomAnimations(R.anim.round_enter, R.anim.round_exit);
            // The tag lets the manager find this fragment later with findFragmentByTag.
            transaction.replace(R.id.game_round_container, TelvafenFragment.Companion.newInstance(roundData, roundIndex, localGameId), "TelvafenFragment.FRAGMENT_TAG");
            transaction.commit();
        }
    }

    public void showLettersRound(RoundData.UnplayedLettersRoundData roundData, RoundIndex roundIndex, long localGameId) {
        Intrinsics.checkNotNullParameter(roundData, "roundData");
        Intrinsics.checkNotNullParameter(roundIndex, "roundIndex");
        AppCompatActivity hostActivity = this.gameActivity;
        FragmentManager supportFragmentManager = hostActivity != null ? hostActivity.getSupportFragmentManager() : null;
        if (supportFragmentManager != null) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.round_enter, R.anim.round_exit);
            transaction.replace(R.id.game_round_container, LettersNavigationFragment.Companion.newInstance(roundData, roundIndex, localGameId), "LettersNavigationFragment.FRAGMENT_TAG");
            transaction.commit();
        }
    }

    public void showNumbersRound(RoundData.UnplayedNumbersRoundData roundData, RoundIndex roundIndex, long localGameId) {
        Intrinsics.checkNotNullParameter(roundData, "roundData");
        Intrinsics.checkNotNullParameter(roundIndex, "roundIndex");
        AppCompatActivity hostActivity = this.gameActivity;
        FragmentManager supportFragmentManager = hostActivity != null ? hostActivity.getSupportFragmentManager() : null;
        if (supportFragmentManager != null) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.round_enter, R.anim.round_exit);
            // This factory takes localGameId before roundIndex, unlike the telvafen and letters
            // factories.
            transaction.replace(R.id.game_round_container, NumbersFragment.Companion.newInstance(roundData, localGameId, roundIndex), "NumbersFragment.FRAGMENT_TAG");
            transaction.commit();
        }
    }

    public void showScoreboard(GameData data, boolean addToBackStack, boolean isOneShowRemaining, boolean isLastRound) {
        Intrinsics.checkNotNullParameter(data, "data");
        AppCompatActivity hostActivity = this.gameActivity;
        FragmentManager supportFragmentManager = hostActivity != null ? hostActivity.getSupportFragmentManager() : null;
        if (supportFragmentManager != null) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // When isOneShowRemaining is true the swap happens with no animation. For example, the
            // flags (false, true, false) replace the fragment with no animation and no back-stack
            // entry.
            if (!isOneShowRemaining) {
                transaction.setCustomAnimations(R.anim.round_enter, R.anim.round_exit);
            }
            transaction.replace(R.id.game_round_container, Scoreboard2Fragment.Companion.newInstance(data, isOneShowRemaining, isLastRound), "Scoreboard2Fragment.FRAGMENT_TAG");
            // When addToBackStack is true, Back pops this transaction and the replaced fragment
            // returns; the entry name is the same string as the tag.
            if (addToBackStack) {
                transaction.addToBackStack("Scoreboard2Fragment.FRAGMENT_TAG");
            }
            transaction.commit();
        }
    }

    /**
     * Same steps as showScoreboard, but the container gets SinglePlayerResultFragment under its
     * own tag and back-stack name.
     */
    public void showPelroVo(GameData data, boolean addToBackStack, boolean isOneShowRemaining, boolean isLastRound) {
        Intrinsics.checkNotNullParameter(data, "data");
        AppCompatActivity appCompatActivity = this.gameActivity;
        FragmentManager supportFragmentManager = appCompatActivity != null ? appCompatActivity.getSupportFragmentManager() : null;
        if (supportFragmentManager != null) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            if (!isOneShowRemaining) {
                transaction.setCustomAnimations(R.anim.round_enter, R.anim.round_exit);
            }
            transaction.replace(R.id.game_round_container, SinglePlayerResultFragment.Companion.newInstance(data, isOneShowRemaining, isLastRound), "SinglePlayerResultFragment.FRAGMENT_TAG");
            if (addToBackStack) {
                transaction.addToBackStack("SinglePlayerResultFragment.FRAGMENT_TAG");
            }
            transaction.commit();
        }
    }

    /**
     * Returns whatever adverts.tryShowAd reports and hands it onDismiss and the unchanged source
     * string.
     */
    public boolean showUpsellInterstitial(String source, Function0<Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        return this.adverts.tryShowAd(source, onDismiss);
    }

    private static final void onEarlyExitResult(GameFlowNavigatorImpl navigator, String requestKey, Bundle bundle) {
        Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Only a value equal to Boolean.TRUE raises EarlyExit. A missing key, false, or a value of
        // another type such as the string true is ignored.
        Object earlyExit = bundle.get("EARLY_EXIT");
        if (Intrinsics.areEqual(earlyExit, Boolean.TRUE) && navigator.listener != null) {
            // The listener is read into a local after the check and null-checked again before use.
            GameFlowListener gameFlowListener = navigator.listener;
            if (gameFlowListener != null) {
                gameFlowListener.onGameFlowEvent(GameFlowEvent.EarlyExit.INSTANCE);
            }
        }
    }

    private static final void onRoundCompleteResult(GameFlowNavigatorImpl navigator, String requestKey, Bundle bundle) {
        Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
        // The bundle's contents are never read, so every delivered result raises exactly one
        // RoundFinished.
        Intrinsics.checkNotNullParameter(bundle, "<unused var>");
        GameFlowListener gameFlowListener = navigator.listener;
        if (gameFlowListener != null) {
            gameFlowListener.onGameFlowEvent(GameFlowEvent.RoundFinished.INSTANCE);
        }
    }

    private static final void onScoreboardResult(GameFlowNavigatorImpl navigator, String requestKey, Bundle bundle) {
        Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Missing keys fall back to the defaults shown. getString also returns the default when
        // the key maps to null, so format and variant are never null here.
        String format = bundle.getString("Scoreboard2Fragment.HIGH_SCORES_FORMAT_KEY", "");
        String variant = bundle.getString("Scoreboard2Fragment.HIGH_SCORES_VARIANT_KEY", "");
        long roundLength = bundle.getLong("Scoreboard2Fragment.HIGH_SCORES_ROUND_LENGTH_KEY", 0L);
        boolean replayGame = bundle.getBoolean("Scoreboard2Fragment.REPLAY_GAME_KEY", false);
        // Replay wins over next round: a non-empty format with replay true sends ReplayGame even
        // if SHOW_NEXT_ROUND_KEY is also true. An empty format with replay true falls to the
        // next-round branch, which sends StartNextRound only when SHOW_NEXT_ROUND_KEY is true;
        // otherwise nothing is sent.
        if (format != null && format.length() != 0 && replayGame) {
            if (navigator.listener != null) {
                GameFlowListener gameFlowListener = navigator.listener;
                if (gameFlowListener != null) {
                    // Cannot fail, because variant defaults to an empty string rather than null.
                    Intrinsics.checkNotNull(variant);
                    // roundLength is 0 when its key is absent, and that value goes into the format
                    // unchanged.
                    gameFlowListener.onGameFlowEvent(new GameFlowEvent.ReplayGame(new GameFormat.VariableFormat(format, variant, roundLength)));
                }
            }
        } else if (bundle.getBoolean("Scoreboard2Fragment.SHOW_NEXT_ROUND_KEY", false) && navigator.listener != null) {
            GameFlowListener gameFlowListener2 = navigator.listener;
            if (gameFlowListener2 != null) {
                gameFlowListener2.onGameFlowEvent(GameFlowEvent.StartNextRound.INSTANCE);
            }
        }
    }
}
