/*
 * Starts one game based on what the launching Intent carries and hands that game to a
 * GameFlowCoordinator. Launcher builds the Intents, each with its own set of extras. onCreate
 * tests, in a fixed order, for saved state, a challenge id, a head-to-head id, a format, a
 * default-round id, an encoded or linked round and then a pushed letters selection, and finishes
 * the activity if none applies. The coordinator, analytics and round decoder are set from outside,
 * and their getters throw if read before being set. The coordinator's state is saved under "state"
 * and restored from it, and the coordinator is released in onDestroy.
 */
package uk.co.welvolor.countdown.screens.gameflow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.Analytics;

import decoding.RoundDecoder;

import app.challenge.GameFormat;
import app.round.DefaultRounds;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import unnamed.RoundUrlCodec;

import uk.co.welvolor.countdown.domain.data.ChallengeState;
import uk.co.welvolor.countdown.domain.data.GameData;
import uk.co.welvolor.countdown.domain.data.RoundData;
import uk.co.welvolor.countdown.production.R;

@Keep
public final class GameFlowActivity extends BaseGameActivity {

    /**
     * Each launch method starts GameFlowActivity with one kind of extra; onCreate acts on the
     * first kind it finds in its fixed order.
     */
    public static final class Launcher {

        private Launcher() {
        }

        /**
         * onCreate treats -1 as "no challenge", so a gameId of -1 falls through to the later
         * checks.
         */
        public final void launchChallenge(Context context, int gameId, ChallengeState challengeState) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(challengeState, "challengeState");

            Intent intent = new Intent(context, GameFlowActivity.class);
            intent.putExtra(GameFlowActivity.EXTRA_CHALLENGE_ID, gameId);
            intent.putExtra(GameFlowActivity.EXTRA_CHALLENGE_STATE, challengeState);

            context.startActivity(intent);
        }

        public final void launchEncodedRound(Context context, String encodedRound) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(encodedRound, "encodedRound");

            Intent intent = new Intent(context, GameFlowActivity.class);
            intent.putExtra(GameFlowActivity.EXTRA_ENCODED_ROUND, encodedRound);

            context.startActivity(intent);
        }

        public final void launchLetters(Context context, String letters) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(letters, "letters");

            Intent intent = new Intent(context, GameFlowActivity.class);
            intent.putExtra(GameFlowActivity.EXTRA_LETTERS_SELECTION, letters);

            context.startActivity(intent);
        }

        /**
         * The format id decides whether onCreate takes the format branch; round length is stored
         * under the key "EXTRA_TIME".
         */
        public final void launchScoreboard(
           Context context, GameFormat.VariableFormat scoreboardIdentifier
        ) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(scoreboardIdentifier, "scoreboardIdentifier");

            Intent intent = new Intent(context, GameFlowActivity.class);
            intent.putExtra(GameFlowActivity.EXTRA_FORMAT, scoreboardIdentifier.getFormatId());
            intent.putExtra(GameFlowActivity.EXTRA_ROUND_LENGTH, scoreboardIdentifier.getRoundLength());
            intent.putExtra(GameFlowActivity.EXTRA_VARIANT, scoreboardIdentifier.getVariantId());

            context.startActivity(intent);
        }

        /**
         * Uses the same state extra as launchChallenge; onCreate checks the challenge id first, so
         * an Intent carrying both ids starts a challenge.
         */
        public final void launchHeadToHead(Context context, int gameId, ChallengeState challengeState) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(challengeState, "challengeState");

            Intent intent = new Intent(context, GameFlowActivity.class);
            intent.putExtra(GameFlowActivity.EXTRA_HEAD_TO_HEAD_ID, gameId);
            intent.putExtra(GameFlowActivity.EXTRA_CHALLENGE_STATE, challengeState);

            context.startActivity(intent);
        }

    }

    public final static int $stable = 8;

    public static final String EXTRA_CHALLENGE_STATE = "EXTRA_CHALLENGE_STATE";
    public static final String EXTRA_CHALLENGE_ID = "EXTRA_CHALLENGE_ID";
    public static final String EXTRA_HEAD_TO_HEAD_ID = "EXTRA_HEAD_TO_HEAD_ID";
    public static final String EXTRA_FORMAT = "EXTRA_FORMAT";
    public static final String EXTRA_VARIANT = "EXTRA_VARIANT";
    /**
     * onCreate reads the literal "EXTRA_IS_NOTIFICATION" rather than this constant; the two
     * strings are equal.
     */
    public static final String EXTRA_NOTIFICATION = "EXTRA_IS_NOTIFICATION";
    /**
     * The key string differs from the constant's name, so senders that don't use this constant
     * must use "EXTRA_TIME".
     */
    public static final String EXTRA_ROUND_LENGTH = "EXTRA_TIME";
    public static final String EXTRA_LETTERS_SELECTION = "EXTRA_LETTERS_SELECTION";
    public static final String EXTRA_ENCODED_ROUND = "EXTRA_ENCODED_ROUND";

    public static final Launcher Companion = new Launcher();

    /**
     * All three fields must be set before onCreate runs; reading one that is still null through
     * its getter throws.
     */
    public GameFlowCoordinator coordinator;
    public Analytics analytics;
    public RoundDecoder roundDecoder;

    /**
     * Decodes a round from the EXTRA_ENCODED_ROUND extra if that extra exists. Otherwise it
     * decodes the query of the Intent's URI, but only when the URI's last path segment begins with
     * "countdownround". For example, a path ending in /countdownround1 with a query is decoded,
     * while a missing URI, an empty path or a missing query gives null.
     */
    private RoundData deeplinkRoundData(Intent intent) {
        String encodedRound = intent.getStringExtra(GameFlowActivity.EXTRA_ENCODED_ROUND);

        if (encodedRound != null) {
            // When the extra is present the URI is never looked at, and the decoder's result is
            // returned even if it is null.
            return getRoundDecoder().decode(RoundUrlCodec.decode(encodedRound));
        }

        Uri uri = intent.getData();

        boolean isRoundLink = false;

        if (uri != null) {
            List<String> pathSegments = uri.getPathSegments();

            if (pathSegments != null) {
                String last = CollectionsKt.lastOrNull(pathSegments);

                if (last != null) {
                    // The match is case-sensitive, so a segment starting "CountdownRound" does not
                    // count as a round link.
                    isRoundLink = kotlin.text.StringsKt.startsWith(last, "countdownround", false);
                }
            }
        }

        if (isRoundLink) {
            Uri uri2 = intent.getData();

            if (uri2 != null) {
                String uri2Query = uri2.getQuery();

                if (uri2Query != null) {
                    String query = RoundUrlCodec.decode(uri2Query);

                    if (query != null) {
                        return getRoundDecoder().decode(query);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Builds an unplayed letters round when the selection has 7, 9 or 10 letters, using variant
     * "M", "N" or "D" respectively, with true and 120 in all three cases. For example, "abcdefghi"
     * (9 letters) becomes "ABCDEFGHI" with variant "N". Any other length returns null.
     */
    private RoundData pushRoundData(Intent intent) {
        String letters = intent.getStringExtra(GameFlowActivity.EXTRA_LETTERS_SELECTION);

        // A missing extra becomes "", whose length of 0 matches no case and so yields null.
        if (letters == null) letters = "";

        RoundData.UnplayedLettersRoundData round = null;

        switch (letters.length()) {
            case 7:
                // Locale.ROOT keeps the upper-casing the same on every device, whatever the
                // device's language rules for letters such as i.
                String upper = letters.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");

                round = new RoundData.UnplayedLettersRoundData(7, true, upper, 120, "M");
                break;
            case 9:
                String upper2 = letters.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upper2, "toUpperCase(...)");

                round = new RoundData.UnplayedLettersRoundData(9, true, upper2, 120, "N");
                break;
            case 10:
                String upper3 = letters.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upper3, "toUpperCase(...)");

                round = new RoundData.UnplayedLettersRoundData(10, true, upper3, 120, "D");
                break;
        }

        return round;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keep the screen on while the game is running.
        getWindow().addFlags(128);

        // Saved state is checked first, so a recreated activity resumes its game rather than
        // starting a new one from the Intent.
        GameData state = savedInstanceState != null ? (GameData) savedInstanceState.getParcelable("state") : null;

        if (state != null) {
            getCoordinator().restore(state);
        }  else if (getIntent().getIntExtra(GameFlowActivity.EXTRA_CHALLENGE_ID, -1) != -1) {
            getCoordinator().startChallenge(
                    getIntent().getIntExtra(GameFlowActivity.EXTRA_CHALLENGE_ID, -1),
                    (ChallengeState) getIntent().getParcelableExtra(GameFlowActivity.EXTRA_CHALLENGE_STATE)
            );
        } else if (getIntent().getIntExtra(GameFlowActivity.EXTRA_HEAD_TO_HEAD_ID, -1) != -1) {
            getCoordinator().startHeadToHead(
                    getIntent().getIntExtra(GameFlowActivity.EXTRA_HEAD_TO_HEAD_ID, -1),
                    (ChallengeState) getIntent().getParcelableExtra(GameFlowActivity.EXTRA_CHALLENGE_STATE)
            );
        } else if (getIntent().getStringExtra(GameFlowActivity.EXTRA_FORMAT) != null) {
            // A missing round length defaults to 0, and a missing variant is passed as null.
            getCoordinator().startFormat(new GameFormat.VariableFormat(
               getIntent().getStringExtra(GameFlowActivity.EXTRA_FORMAT),
               getIntent().getStringExtra(GameFlowActivity.EXTRA_VARIANT),
               getIntent().getLongExtra(GameFlowActivity.EXTRA_ROUND_LENGTH, 0)
            ));

            // The notification flag is only read in this format branch; the other branches ignore
            // it.
            if (getIntent().getBooleanExtra("EXTRA_IS_NOTIFICATION", false)) {
                getAnalytics().trackNotificationFormat(getIntent().getStringExtra(GameFlowActivity.EXTRA_FORMAT));
            }
        } else if (
           GameFlowIntentParser.getRoundIdFromIntent(getIntent()) != null &&
           Intrinsics.areEqual(GameFlowIntentParser.getRoundIdFromIntent(getIntent()), DefaultRounds.getDefaultIdentifier().getFormatId())) {
            getCoordinator().startFormat(DefaultRounds.getDefaultIdentifier());
            getAnalytics().trackDefaultRound(GameFlowIntentParser.getRoundIdFromIntent(getIntent()));
        } else if (deeplinkRoundData(getIntent()) != null) {
            getCoordinator().startRound(deeplinkRoundData(getIntent()));
            getAnalytics().trackRoundStart();
        } else if (pushRoundData(getIntent()) != null) {
            getCoordinator().startRound(pushRoundData(getIntent()));
            getAnalytics().trackRoundStart();
        } else {
            // setContentView below still runs after finish, because this branch does not return.
            finish();
        }

        setContentView(R.layout.game_flow_activity);
    }

    @Override
    protected void onDestroy() {
        // The coordinator is released before super.onDestroy.
        getCoordinator().release();

        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");

        // Stored under "state", the key that onCreate reads back on recreation.
        outState.putParcelable("state", getCoordinator().getState());

        super.onSaveInstanceState(outState);
    }

    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        // This call throws, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public GameFlowCoordinator getCoordinator() {
        GameFlowCoordinator coordinator = this.coordinator;
        if (coordinator != null) {
            return coordinator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("coordinator");
        return null;
    }

    public final RoundDecoder getRoundDecoder() {
        RoundDecoder roundDecoder = this.roundDecoder;
        if (roundDecoder != null) {
            return roundDecoder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("roundDecoder");
        return null;
    }

    public final void setAnalytics(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "<set-?>");
        this.analytics = analytics;
    }

    public void setCoordinator(GameFlowCoordinator coordinator) {
        Intrinsics.checkNotNullParameter(coordinator, "<set-?>");
        this.coordinator = coordinator;
    }

    public final void setRoundDecoder(RoundDecoder roundDecoder) {
        Intrinsics.checkNotNullParameter(roundDecoder, "<set-?>");
        this.roundDecoder = roundDecoder;
    }

}
