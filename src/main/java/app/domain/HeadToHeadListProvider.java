/*
 * Supplies integer ids through invoke; StartedHeadToHeadsStore implements it from preferences.
 */
package app.domain;

import java.util.List;

public interface HeadToHeadListProvider {
   List<Integer> invoke();
}
