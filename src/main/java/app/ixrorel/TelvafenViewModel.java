/*
 * Gives the search base class its word repository and answers publish requests by reading the
 * current challenge state. The constructor seeds that state with a Loading value, derives
 * eventFlow from the events field and fixes a Config of selection parameters. As a result, a
 * publishState call made before any state change takes the Loading branch.
 */
package app.ixrorel;

import A6.I_2;

import E6.e_2;

import repository.ConundrumRepository;

import Q6.t_2;

import app.letters2.Solver;
import app.letters2.WordRepository;

import androidx.appcompat.app.y_2;

import f7.A_2;
import f7.C_2;
import f7.M_2;
import f7.f_2;
import f7.v_2;
import f7.w_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import puzzle.Algorithm;
import puzzle.Difficulty;

import challenge.ChallengeState2;

import publishing.Publisher;
import publishing.PublishedState;

import search.SearchViewModel;

/**
 * View model for the telvafen screen. It supplies the word repository to the search base class
 * and handles publish requests.
 */
public final class TelvafenViewModel extends SearchViewModel implements Publisher {
    /**
     * Current ChallengeState2 holder; publishState casts its value to that type, so only
     * ChallengeState2 values may be stored here.
     */
    private final w_2 state;
    private final v_2 events;
    private final Config config;

    // Properties
    private final A_2 eventFlow;
    private List words;
    private final WordRepository solver;
    private final ConundrumRepository conundrumsRepository;
    private final Solver shuffler;

    public TelvafenViewModel(WordRepository solver, ConundrumRepository conundrumsRepository, Solver shuffler) {
        this.solver = solver;
        this.conundrumsRepository = conundrumsRepository;
        this.shuffler = shuffler;
        state = M_2.a(new ChallengeState2.Loading());
        events = C_2.b(0, 1, null, 5, null);
        eventFlow = f_2.b(events);
        // Least-seen algorithm, batch size 5, max difficulty VeryHard and min difficulty Easy.
        config = new Config(Algorithm.LeastSeen, 5, Difficulty.VeryHard, Difficulty.Easy);
        words = B6.v_2.n();
    }

    @Override
    public WordRepository getRepository() {
        // The base class reads its word source here; it is the WordRepository received as the
        // solver argument.
        return solver;
    }

    @Override
    public Object publishState(PublishedState publishedState, e_2 continuation) {
        // The state is read on each call, not cached, so the branch taken follows the latest
        // value.
        ChallengeState2 challengeState = (ChallengeState2) state.getValue();
        if (challengeState instanceof ChallengeState2.Error) {
            // Do nothing
        } else if (challengeState instanceof ChallengeState2.Loading) {
            // Do nothing
        } else if (challengeState instanceof ChallengeState2.Success) {
            y_2.a(((ChallengeState2.Success) challengeState).getData());
            throw new NoWhenBranchMatchedException();
        } else {
            // Error and Loading return I_2.a with no other effect; any further ChallengeState2
            // subtype reaches this throw and needs its own branch above.
            throw new NoWhenBranchMatchedException();
        }

        return I_2.a;
    }

    private static final class Config {
        /* --- Parameters --- */
        private Algorithm algorithm;
        private int batchSize;
        private Difficulty maxDifficulty;
        private Difficulty minDifficulty;

        public Config(Algorithm algorithm, int batchSize, Difficulty maxDifficulty, Difficulty minDifficulty) {
            t_2.e(algorithm, "algorithm");
            t_2.e(maxDifficulty, "maxDifficulty");
            t_2.e(minDifficulty, "minDifficulty");

            this.algorithm = algorithm;
            this.batchSize = batchSize;
            this.maxDifficulty = maxDifficulty;
            this.minDifficulty = minDifficulty;
        }

        // Generated

        @Override
        public boolean equals(Object other) {
            // Checks identity first, then type, then each field in declaration order; references
            // are compared with == and batchSize as a plain int.
            if (this == other) {
                return true;
            }
            if (!(other instanceof Config)) {
                return false;
            }
            Config otherConfig = (Config) other;
            if (this.algorithm != otherConfig.algorithm) {
                return false;
            }
            if (this.batchSize != otherConfig.batchSize) {
                return false;
            }
            if (this.maxDifficulty != otherConfig.maxDifficulty) {
                return false;
            }
            return this.minDifficulty == otherConfig.minDifficulty;
        }

        @Override
        public String toString() {
            return "Config(algorithm=" + this.algorithm + ", batchSize=" + this.batchSize + ", maxDifficulty=" + this.maxDifficulty + ", minDifficulty=" + this.minDifficulty + ")";
        }

        @Override
        public int hashCode() {
            // Expands to algorithm.hashCode()*29791 + batchSize*961 + maxDifficulty.hashCode()*31
            // + minDifficulty.hashCode() in wrapping int arithmetic, so batchSize 5 contributes
            // 4805. A null reference field throws NullPointerException here.
            return (((((this.algorithm.hashCode() * 31) + Integer.hashCode(this.batchSize)) * 31) + this.maxDifficulty.hashCode()) * 31) + this.minDifficulty.hashCode();
        }
    }
}
