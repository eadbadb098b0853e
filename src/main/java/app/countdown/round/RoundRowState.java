package app.countdown.round;

/**
 * Render-ready data for a single round.
 */
public interface RoundRowState {
    /**
     * Shown in the index badge as its decimal text.
     */
    int getRoundIndex();

    boolean isDisallowed();

    boolean isBlank();

    /** Selection shown in the chip of the middle column. */
    String getSelection();

    String getDeclarationAndScore();

    /** Shown in the right column below the max label; the right column is only shown when this is not empty. */
    String getMaxes();

    /**
     * Shown only together with the maxes, so nothing shows it when getMaxes() is empty.
     */
    String getMaxLabel();
}
