package round.outcome;

import f7.A_2;
import f7.K_2;

/**
 * Implementations receive the remaining time as a whole int.
 */
public interface StatsViewModel {
    A_2 getPrimaryAction();

    A_2 getSecondaryAction();

    K_2 getUiState();

    void setRemainingTime(int remainingTime);

    void clearSelection();

    void submit();
}
