package app.letters2;

import text.StringUtil;

import androidx.lifecycle.F_2;

import logging.Logger;

public abstract class LetterStack {
    private final boolean allowRepeats;
    private final F_2 lengthTracker;
    private final int refillThreshold;
    private final int repeatLimit;
    private String stack;
    private String used;

    public abstract String primaryLetters();

    public abstract String secondaryLetters();

    /**
     * refill runs before any subclass constructor body, so overrides of primaryLetters and
     * secondaryLetters must not read subclass fields.
     */
    public LetterStack(int repeatLimit, boolean allowRepeats) {
        this.allowRepeats = allowRepeats;
        this.repeatLimit = repeatLimit;
        this.refillThreshold = 5;
        this.lengthTracker = new F_2();
        this.stack = "";
        this.used = "";
        refill();
    }

    /**
     * Callers pass 0 for attempt, and the recursion stops after ten redraws.
     */
    public final String drawLetter(int attempt) {
        String join = StringUtil.takeLast(this.used, 2);
        String letter = String.valueOf(this.stack.charAt(RandomSource.getRandom().nextInt(this.stack.length())));
        // Sometimes redraw (at most ten times) a letter that was among the last two drawn
        if (StringUtil.endsWith(join, letter, false, 2, null) && RandomSource.getRandom().nextInt(10) < this.repeatLimit && attempt < 10 && !this.allowRepeats) {
            return drawLetter(attempt + 1);
        }
        this.used += letter;
        this.stack = StringUtil.replace$default(this.stack, letter, "", false, 4, (Object) null);
        // Refills once fewer than 5 letters remain. refill also clears used, so the repeat check
        // starts over.
        if (remaining() < this.refillThreshold) {
            refill();
        }
        // Runs after any refill, so it sees the refilled size.
        this.lengthTracker.i(remaining());
        return letter;
    }

    public final void refill() {
        Logger.INSTANCE.log("Refresh Letters stack");
        this.stack = "";
        this.used = "";
        this.stack = this.allowRepeats ? primaryLetters() : secondaryLetters();
        this.lengthTracker.i(remaining());
    }

    public final int remaining() {
        return this.stack.length();
    }

    @Override
    public String toString() {
        return "Stack: " + this.stack + ", used: " + this.used;
    }
}
