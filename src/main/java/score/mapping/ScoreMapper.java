/*
 * Maps a score list and a current player id to a new list; DatedScoreMapper implements it.
 */
package score.mapping;

import java.util.List;

public interface ScoreMapper {
    List mapScores(List list, String str);
}
