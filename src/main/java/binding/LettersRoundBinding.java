/*
 * Wraps a root view through inflate or bind, and the constructor looks up every child once through
 * Content and Tiles, so later field reads cost nothing and always return the views found at bind
 * time.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import uk.co.welvolor.countdown.R;

/**
 * View binding of res/layout/letters_round.xml (the letters trainer), written by hand as the build
 * generates none.
 */
public final class LettersRoundBinding {
    private final View root;
    public final Content content;

    private LettersRoundBinding(View root) {
        this.root = root;
        this.content = new Content(root);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root comes back detached and the
     * layout_* attributes on its top element are not applied until the caller adds it to a
     * container.
     */
    public static LettersRoundBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.letters_round, null, false));
    }

    /**
     * findViewById returns null for an id the view does not contain, so binding a view of another
     * layout leaves those fields null, and the failure shows only when one of them is used.
     */
    public static LettersRoundBinding bind(View root) {
        return new LettersRoundBinding(root);
    }

    public View getRoot() {
        return root;
    }

    public static final class Content {
        public final Tiles tiles;
        public final RadioButton vowelsCheck;
        public final RadioButton consonantsCheck;
        public final Button resetButton;
        public final Button submitButton;
        public final Button newRoundButton;
        public final Button missedButton;
        public final Button shareButton;
        public final TextView spottedText;
        public final TextView last100Text;
        public final TextView last1000Text;
        public final TextView solutionText;
        public final TextView roundsText;
        public final TextView resultsText;

        Content(View root) {
            tiles = new Tiles(root);
            vowelsCheck = root.findViewById(R.id.vowels_check);
            consonantsCheck = root.findViewById(R.id.consonants_check);
            resetButton = root.findViewById(R.id.reset_button);
            submitButton = root.findViewById(R.id.submit_button);
            newRoundButton = root.findViewById(R.id.new_round_button);
            missedButton = root.findViewById(R.id.missed_button);
            shareButton = root.findViewById(R.id.share_button);
            spottedText = root.findViewById(R.id.spotted_text);
            last100Text = root.findViewById(R.id.last100_text);
            last1000Text = root.findViewById(R.id.last1000_text);
            solutionText = root.findViewById(R.id.solution_text);
            roundsText = root.findViewById(R.id.rounds_text);
            resultsText = root.findViewById(R.id.results_text);
        }
    }

    /**
     * Binds only the tile container; no view inside it gets a field here.
     */
    public static final class Tiles {
        public final LinearLayout tileContainer;

        Tiles(View root) {
            tileContainer = root.findViewById(R.id.tile_container);
        }
    }
}
