/*
 * Draws random letters without replacement from a pool string supplied by a subclass, taking
 * primaryLetters when allowRepeats is set and secondaryLetters otherwise. When fewer than five
 * letters remain after a draw, refill restores the full pool and clears the draw history. Every
 * draw and every refill posts the remaining count to a MutableLiveData.
 */
package app.letters2;

import kotlin.text.StringsKt;

import androidx.lifecycle.MutableLiveData;

import timber.log.Timber;

public abstract class LetterStack {
    private final boolean allowRepeats;
    private final MutableLiveData lengthTracker;
    private final int refillThreshold;
    private final int repeatLimit;
    private String stack;
    private String used;

    public abstract String primaryLetters();

    public abstract String secondaryLetters();

    public LetterStack(int repeatLimit, boolean allowRepeats) {
        this.allowRepeats = allowRepeats;
        this.repeatLimit = repeatLimit;
        this.refillThreshold = 5;
        this.lengthTracker = new MutableLiveData();
        this.stack = "";
        this.used = "";
        // refill runs here, before the subclass constructor finishes, so pool methods must not
        // read subclass fields and must return a non-empty string, or nextInt(0) throws.
        refill();
    }

    // The form the letters rounds call (LettersViewModel, PickLettersViewModel).
    public final String drawLetter() {
        return drawLetter(0);
    }

    public final String drawLetter(int attempt) {
        String join = StringsKt.takeLast(this.used, 2);
        // endsWith compares only the newest letter of join with the drawn letter, and a match is
        // retried with chance repeatLimit in 10.
        String letter = String.valueOf(this.stack.charAt(RandomSource.getRandom().nextInt(this.stack.length())));
        // Sometimes redraw (at most ten times) a letter that was among the last two drawn
        if (StringsKt.endsWith(join, letter, false) && RandomSource.getRandom().nextInt(10) < this.repeatLimit && attempt < 10 && !this.allowRepeats) {
            return drawLetter(attempt + 1);
        }
        this.used += letter;
        this.stack = StringsKt.replaceFirst(this.stack, letter, "", false);
        if (remaining() < this.refillThreshold) {
            refill();
        }
        this.lengthTracker.postValue(remaining());
        return letter;
    }

    public final void refill() {
        Timber.Forest.d("Refresh Letters stack");
        this.stack = "";
        this.used = "";
        this.stack = this.allowRepeats ? primaryLetters() : secondaryLetters();
        this.lengthTracker.postValue(remaining());
    }

    public final int remaining() {
        return this.stack.length();
    }

    @Override
    public String toString() {
        return "Stack: " + this.stack + ", used: " + this.used;
    }
}
