/*
 * Supplies a list of integer ids; CompletedChallengesStore reads them from preferences.
 */
package app.domain;

import java.util.List;

public interface CompletedChallengesSource {
   List<Integer> invoke();
}
