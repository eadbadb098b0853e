/*
 * Turns a list of HighScore values into ScoreEntry values, one per score and in the same order.
 * Each timestamp becomes a day, short month and year string in the default locale. Each entry is
 * flagged true when its player id equals currentPlayerId. A null scores list or player id fails
 * before any mapping.
 */
package score.mapping;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.challenge.HighScore;

import app.scores.ScoreEntry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DatedScoreMapper implements ScoreMapper {
    /**
     * Built once per mapper with the default locale read at construction, so later locale changes
     * do not reach this instance.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

    @Override
    public List mapScores(List scores, String currentPlayerId) {
        Intrinsics.checkNotNullParameter(scores, "scores");
        Intrinsics.checkNotNullParameter(currentPlayerId, "currentPlayerId");
        Iterable<HighScore> highScores = scores;
        // The capacity is the input size when the iterable reports one, and 10 otherwise; an empty
        // input gives an empty list.
        Collection entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(highScores, 10));
        Iterator iterator = highScores.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            HighScore it = (HighScore) item;
            String formattedDate = this.dateFormat.format(new Date(it.getTimestamp()));
            Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
            // areEqual treats null safely, so a score with a null player id is simply marked as
            // not the current player.
            entries.add(new ScoreEntry(it.getGameId(), it.getRank(), it.getPlayerName(), it.getScore(), it.getMaxScore(), formattedDate, Intrinsics.areEqual(it.getPlayerId(), currentPlayerId)));
        }
        return (List) entries;
    }
}
