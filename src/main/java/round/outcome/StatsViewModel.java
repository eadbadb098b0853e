package round.outcome;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implementations receive the remaining time as a whole int.
 */
public interface StatsViewModel {
    SharedFlow getPrimaryAction();

    SharedFlow getSecondaryAction();

    StateFlow getUiState();

    void wordSelected(int index);

    void clearSelection();

    void submit();
}
