/*
 * Gives the replay screen typed access to its toolbar and content views, all looked up once when
 * the binding is built. The lookups run in constructors: ReplayRoundsBinding finds the toolbar and
 * builds Content, Content finds the text views and five buttons, and Letters only holds the tiles'
 * container. Every lookup searches the whole tree from the screen root, so each id must be unique
 * across the layout. inflate and bind both end in the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import uk.co.welvolor.countdown.R;

/**
 * View binding of res/layout/replay_rounds.xml (the replay of missed rounds), written by hand as
 * the build generates none.
 */
public final class ReplayRoundsBinding {
    private final View root;
    public final Toolbar toolbar;
    public final Content content;

    private ReplayRoundsBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.content = new Content(root);
    }

    public static ReplayRoundsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.replay_rounds, null, false));
    }

    /**
     * Accepts any root view; a missing id leaves the matching field null here rather than failing.
     */
    public static ReplayRoundsBinding bind(View root) {
        return new ReplayRoundsBinding(root);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Flattens the content's views into one object; each field is found from the screen root, not
     * from an included content view.
     */
    public static final class Content {
        public final Letters letters;
        public final TextView roundsAvailable;
        public final TextView target;
        public final TextView misses;
        public final TextView words;
        public final TextView wordGroups;
        public final TextView best;
        public final Button startButton;
        public final Button hintButton;
        public final Button submitButton;
        public final Button skipButton;
        public final Button nextButton;

        Content(View root) {
            // The letters id must name a LinearLayout, since the lookup result goes straight into
            // Letters' constructor; any other view type throws ClassCastException.
            letters = new Letters(root.findViewById(R.id.letters));
            roundsAvailable = root.findViewById(R.id.rounds_available);
            target = root.findViewById(R.id.target);
            misses = root.findViewById(R.id.misses);
            words = root.findViewById(R.id.words);
            wordGroups = root.findViewById(R.id.word_groups);
            best = root.findViewById(R.id.best);
            startButton = root.findViewById(R.id.start_button);
            hintButton = root.findViewById(R.id.hint_button);
            submitButton = root.findViewById(R.id.submit_button);
            skipButton = root.findViewById(R.id.skip_button);
            nextButton = root.findViewById(R.id.next_button);
        }
    }

    /** The nine letter tiles. */
    public static final class Letters {
        /**
         * Only the container is kept; the single tiles have no fields, so callers reach them
         * through getRoot().
         */
        private final LinearLayout root;

        Letters(LinearLayout root) {
            this.root = root;
        }

        public LinearLayout getRoot() {
            return root;
        }
    }
}
