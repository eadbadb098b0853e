/*
 * Turns challenge domain data into view models for a challenge dashboard, head-to-head cards and
 * leaderboards. toScreenModel splits one mixed status list into present, upcoming and past
 * sections in three passes that each keep input order. It also gives the streak banner a call to
 * action taken from the first available challenge. Countdown labels subtract the
 * SystemTimeProvider's current time from a target timestamp, dates are formatted as
 * day/month/two-digit year, and most fixed text comes from Android string resources. Beyond its
 * three injected collaborators the mapper keeps no state, so every call builds new lists.
 */
package mapper;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

import app.challenge.ChallengeLeaderboardData;
import app.challenge.ChallengeLeaderboardPlayerData;
import app.challenge.ChallengeStatus;
import app.challenge.ChallengeStreakData;
import app.challenge.HeadToHeadStatus;
import app.challenge.PlayerPreview;

import app.flags.FeatureFlagCheck;
import app.flags.FeatureFlags;

import app.permission.LetterFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import app.time.SystemTimeProvider;

import app.challenge.ui.ChallengeDashboardViewData;
import app.challenge.ui.ChallengeListItem;
import app.challenge.ui.ChallengeStreakUiData;
import app.challenge.ui.HeadToHeadCard;
import ui.LeaderboardItem;
import ui.LeaderboardModel;
import app.challenge.ui.PastChallenge;
import app.challenge.ui.PodiumItemUiData;
import app.challenge.ui.PresentChallenge;
import ui.StreakCta;

import uk.co.welvolor.countdown.domain.data.ChallengeState;

public final class ChallengeMapperImpl implements ChallengeMapper {
    /**
     * Used for labels, section titles and the leaderboard's empty-state text; each string is
     * looked up when it is needed and nothing is cached here.
     */
    private final Resources resources;
    /**
     * Read only by the two countdown builders, and each one takes a fresh now(), so labels depend
     * on when mapping runs.
     */
    private final SystemTimeProvider systemTimeProvider;
    /**
     * Consulted only in toHeadToHeadItems, to decide whether the new-online-game notice is
     * appended.
     */
    private final FeatureFlagCheck featureFlagService;

    /** Orders leaderboard players by ascending rank. */
    public static final class PositionComparator implements Comparator {
        @Override // java.util.Comparator
        public final int compare(Object first, Object second) {
            // Ranks are compared with null-aware compareValues; because sortedWith keeps equal
            // elements in input order, tied players stay in the order the data supplied them.
            return kotlin.comparisons.ComparisonsKt.compareValues(((ChallengeLeaderboardPlayerData) first).getRank(), ((ChallengeLeaderboardPlayerData) second).getRank());
        }
    }

    /**
     * All three collaborators are required; a null argument fails at construction instead of at
     * first use.
     */
    public ChallengeMapperImpl(Resources resources, SystemTimeProvider systemTimeProvider, FeatureFlagCheck featureFlagService) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(systemTimeProvider, "systemTimeProvider");
        Intrinsics.checkNotNullParameter(featureFlagService, "featureFlagService");
        this.resources = resources;
        this.systemTimeProvider = systemTimeProvider;
        this.featureFlagService = featureFlagService;
    }

    // Formats the timestamp shifted forward by one millisecond.
    private final String formatStartDate(long timestamp) {
        // Day, month and two-digit year in the default time zone, so a timestamp at 23:59:59.999
        // is shown as the following day. A new formatter is built per call, so no SimpleDateFormat
        // instance is shared between calls.
        String format = new SimpleDateFormat("dd/MM/yy", Locale.ROOT).format(Long.valueOf(timestamp + 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Picks the coarsest useful unit for the time left, in fixed English text rather than
     * resources. Division truncates, so 27 h 30 min left gives days 1, hours 3, minutes 30 and the
     * label "Ends in 1 d 3 hr". 49 h gives "Ends in 2 days", 3 h 15 min gives "Ends in 3 hr 15
     * min" and 45 min gives "Ends in 45 min". A timestamp already passed gives zero or negative
     * parts and lands in the last, minute-only branch.
     */
    private final String endsInText(long timestamp) {
        // 3,600,000 ms per hour and 86,400,000 ms per day; the int product fits before it is
        // widened to long.
        long hourMillis = 60 * 60000;
        long dayMillis = 24 * hourMillis;
        long remaining = timestamp - this.systemTimeProvider.now();
        long days = remaining / dayMillis;
        // Hours are what remains after whole days, and minutes what remains after whole hours, so
        // the three parts describe one duration together.
        long hours = (remaining % dayMillis) / hourMillis;
        long minutes = (remaining % hourMillis) / 60000;
        if (days >= 2) {
            StringBuilder sb = new StringBuilder();
            sb.append("Ends in ");
            sb.append(days);
            sb.append(" days");
            return sb.toString();
        }
        if (days >= 1) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Ends in ");
            sb2.append(days);
            sb2.append(" d ");
            sb2.append(hours);
            sb2.append(" hr");
            return sb2.toString();
        }
        // Below one day, four hours or more drops the minutes, while one to four hours shows both
        // hours and minutes.
        if (hours >= 4) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append("Ends in ");
            sb3.append(hours);
            sb3.append(" hr");
            return sb3.toString();
        }
        if (hours >= 1) {
            StringBuilder sb4 = new StringBuilder();
            sb4.append("Ends in ");
            sb4.append(hours);
            sb4.append(" hr ");
            sb4.append(minutes);
            sb4.append(" min");
            return sb4.toString();
        }
        StringBuilder sb5 = new StringBuilder();
        sb5.append("Ends in ");
        sb5.append(minutes);
        sb5.append(" min");
        return sb5.toString();
    }

    /**
     * Plain date of the timestamp with no millisecond shift; head-to-head cards use it for expiry
     * dates, while start dates go through formatStartDate.
     */
    private final String formatDate(long timestamp) {
        String format = new SimpleDateFormat("dd/MM/yy", Locale.ROOT).format(Long.valueOf(timestamp));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Same arithmetic and thresholds as endsInText, with "Starts in" text; for example 2 h 5 min
     * before opening gives "Starts in 2 hr 5 min".
     */
    private final String startsInText(long timestamp) {
        long hourMillis = 60 * 60000;
        long dayMillis = 24 * hourMillis;
        long remaining = timestamp - this.systemTimeProvider.now();
        long days = remaining / dayMillis;
        long hours = (remaining % dayMillis) / hourMillis;
        long minutes = (remaining % hourMillis) / 60000;
        if (days >= 2) {
            StringBuilder sb = new StringBuilder();
            sb.append("Starts in ");
            sb.append(days);
            sb.append(" days");
            return sb.toString();
        }
        if (days >= 1) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Starts in ");
            sb2.append(days);
            sb2.append(" d ");
            sb2.append(hours);
            sb2.append(" hr");
            return sb2.toString();
        }
        if (hours >= 4) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append("Starts in ");
            sb3.append(hours);
            sb3.append(" hr");
            return sb3.toString();
        }
        if (hours >= 1) {
            StringBuilder sb4 = new StringBuilder();
            sb4.append("Starts in ");
            sb4.append(hours);
            sb4.append(" hr ");
            sb4.append(minutes);
            sb4.append(" min");
            return sb4.toString();
        }
        StringBuilder sb5 = new StringBuilder();
        sb5.append("Starts in ");
        sb5.append(minutes);
        sb5.append(" min");
        return sb5.toString();
    }

    /**
     * Builds "name score-score name" for the first player against an optional opponent. A missing
     * score shows "??", and a missing opponent shows "??" and "Searching...", so P1 with score 3
     * and no opponent gives "P1 3-?? Searching...". Every caller here invokes it only when the
     * first player exists.
     */
    private final String matchupText(PlayerPreview playerPreview, PlayerPreview playerPreview2) {
        StringBuilder sb = new StringBuilder();
        sb.append(playerPreview.getPlayerName());
        sb.append(' ');
        Object playerScore = playerPreview.getPlayerScore();
        if (playerScore == null) {
            playerScore = "??";
        }
        sb.append(playerScore);
        sb.append('-');
        Object playerScore2 = playerPreview2 != null ? playerPreview2.getPlayerScore() : null;
        if (playerScore2 == null) {
            playerScore2 = "??";
        }
        sb.append(playerScore2);
        sb.append(' ');
        String playerName = playerPreview2 != null ? playerPreview2.getPlayerName() : null;
        if (playerName == null) {
            playerName = "Searching...";
        }
        sb.append(playerName);
        return sb.toString();
    }

    /**
     * Builds the leaderboard's items in display order: the podium, possibly your position, then
     * rows for ranks above 3 mixed with "more players" gap rows, and finally a count of players
     * never listed. Every scan below and the gap arithmetic rely on the rank-sorted list.
     */
    private final LeaderboardModel toLeaderboardModel(ChallengeLeaderboardData challengeLeaderboardData, String playerId) {
        LeaderboardItem yourPosition;
        // An empty player list short-circuits to a single empty-state item, with no podium and no
        // your-position item.
        if (challengeLeaderboardData.getPlayers().isEmpty()) {
            String title = challengeLeaderboardData.getTitle();
            String string = this.resources.getString(2131886328);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = this.resources.getString(2131886327);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            return new LeaderboardModel(title, CollectionsKt.listOf(new LeaderboardItem.EmptyState(string, string2)));
        }
        // Rank 0 marks a player without a position and gets the message-only variant; any other
        // rank carries points as "<points> PTS" and the rank passed through LetterFormatter.
        if (challengeLeaderboardData.getYourRank() != 0) {
            String string3 = this.resources.getString(2131886652);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            yourPosition = new LeaderboardItem.YourPosition(string3, challengeLeaderboardData.getYourMessage(), challengeLeaderboardData.getYourPoints() + " PTS", LetterFormatter.format(challengeLeaderboardData.getYourRank()));
        } else {
            String string4 = this.resources.getString(2131886332);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            yourPosition = new LeaderboardItem.NoYourPosition(string4, challengeLeaderboardData.getYourMessage());
        }
        ArrayList arrayList = new ArrayList();
        // sortedWith returns a new list, so the caller's player list keeps its own order.
        List sortedWith = CollectionsKt.sortedWith(challengeLeaderboardData.getPlayers(), new PositionComparator());
        Iterator it = sortedWith.iterator();
        // The first rank-1 entry supplies the first step's points, or 0 if there is none; the
        // first step is always built, even with no names.
        Object firstPlace = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((ChallengeLeaderboardPlayerData) next).getRank() == 1) {
                firstPlace = next;
                break;
            }
        }
        ChallengeLeaderboardPlayerData challengeLeaderboardPlayerData = (ChallengeLeaderboardPlayerData) firstPlace;
        int points = challengeLeaderboardPlayerData != null ? challengeLeaderboardPlayerData.getPoints() : 0;
        Iterator it2 = sortedWith.iterator();
        ArrayList arrayList2 = new ArrayList();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            // Every rank-1 name is collected, so tied winners share one podium step.
            String name = ((ChallengeLeaderboardPlayerData) next2).getRank() == 1 ? ((ChallengeLeaderboardPlayerData) next2).getName() : null;
            if (name != null) {
                arrayList2.add(name);
            }
        }
        PodiumItemUiData podiumItemUiData = new PodiumItemUiData(points, arrayList2);
        Iterator it3 = sortedWith.iterator();
        Object secondPlace;
        while (true) {
            if (!it3.hasNext()) {
                secondPlace = null;
                break;
            }
            Object next3 = it3.next();
            if (((ChallengeLeaderboardPlayerData) next3).getRank() == 2) {
                secondPlace = next3;
                break;
            }
        }
        ChallengeLeaderboardPlayerData challengeLeaderboardPlayerData2 = (ChallengeLeaderboardPlayerData) secondPlace;
        PodiumItemUiData podiumItemUiData2;
        // The second and third steps are null when nobody holds that rank; for example ranks 1,1,3
        // leave the second step null.
        if (challengeLeaderboardPlayerData2 != null) {
            int secondPoints = challengeLeaderboardPlayerData2.getPoints();
            ArrayList secondNames = new ArrayList();
            for (Object player : sortedWith) {
                String name = ((ChallengeLeaderboardPlayerData) player).getRank() == 2 ? ((ChallengeLeaderboardPlayerData) player).getName() : null;
                if (name != null) {
                    secondNames.add(name);
                }
            }
            podiumItemUiData2 = new PodiumItemUiData(secondPoints, secondNames);
        } else {
            podiumItemUiData2 = null;
        }
        Iterator it4 = sortedWith.iterator();
        Object thirdPlace;
        while (true) {
            if (!it4.hasNext()) {
                thirdPlace = null;
                break;
            }
            thirdPlace = it4.next();
            if (((ChallengeLeaderboardPlayerData) thirdPlace).getRank() == 3) {
                break;
            }
        }
        ChallengeLeaderboardPlayerData challengeLeaderboardPlayerData3 = (ChallengeLeaderboardPlayerData) thirdPlace;
        PodiumItemUiData podiumItemUiData3 = null;
        if (challengeLeaderboardPlayerData3 != null) {
            int thirdPoints = challengeLeaderboardPlayerData3.getPoints();
            ArrayList thirdNames = new ArrayList();
            for (Object player : sortedWith) {
                String name = ((ChallengeLeaderboardPlayerData) player).getRank() == 3 ? ((ChallengeLeaderboardPlayerData) player).getName() : null;
                if (name != null) {
                    thirdNames.add(name);
                }
            }
            podiumItemUiData3 = new PodiumItemUiData(thirdPoints, thirdNames);
        }
        arrayList.add(new LeaderboardItem.Podium(podiumItemUiData, podiumItemUiData2, podiumItemUiData3));
        // A rank of 3 or less, including the unranked value 0, places your-position item directly
        // after the podium; higher ranks place it in the loop below.
        if (challengeLeaderboardData.getYourRank() <= 3) {
            arrayList.add(yourPosition);
        }
        Iterator it5 = sortedWith.iterator();
        int i = 0;
        int i2 = 0;
        while (it5.hasNext()) {
            Object next4 = it5.next();
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ChallengeLeaderboardPlayerData challengeLeaderboardPlayerData4 = (ChallengeLeaderboardPlayerData) next4;
            if (challengeLeaderboardPlayerData4.getRank() > 3) {
                // The player's own row is replaced by your-position item; if the playerId is not
                // among the entries, a rank above 3 shows no your-position item at all.
                if (!Intrinsics.areEqual(challengeLeaderboardPlayerData4.getPlayerId(), playerId)) {
                    arrayList.add(new LeaderboardItem.PlayerRow(challengeLeaderboardPlayerData4.getRank(), challengeLeaderboardPlayerData4.getName(), challengeLeaderboardPlayerData4.getPoints()));
                } else {
                    arrayList.add(yourPosition);
                }
            }
            // Looks ahead to the next entry's rank; after the last entry the current rank plus one
            // is used, so no gap is reported after it.
            ChallengeLeaderboardPlayerData challengeLeaderboardPlayerData5 = (ChallengeLeaderboardPlayerData) CollectionsKt.getOrNull(sortedWith, i3);
            int rank = challengeLeaderboardPlayerData5 != null ? challengeLeaderboardPlayerData5.getRank() : challengeLeaderboardPlayerData4.getRank() + 1;
            // i counts rank positions accounted for so far, i4 becomes that count including the
            // current entry, and the new i is the rank the next entry would have with no gap.
            int i4 = i + 1;
            i += 2;
            // A gap in ranks before the next listed player is shown as a "more players" row.
            if (rank > i) {
                // With ranks 1,2,3,7,8 the rank-3 entry sees i at 4 and next rank 7, so 7-3-1 = 3
                // players are reported and the count jumps to 6. Ties such as 1,1,3 report no gap,
                // because counting goes by position and not by rank.
                int i5 = (rank - i4) - 1;
                StringBuilder sb = new StringBuilder();
                sb.append(i5);
                sb.append(" more players");
                arrayList.add(new LeaderboardItem.MorePlayers(sb.toString()));
                // Players hidden in the gap count as accounted for, so the final remainder leaves
                // them out.
                i4 += i5;
            }
            i2 = i3;
            i = i4;
        }
        // Players beyond the counted positions are summed up once at the end; in the example above
        // a total of 20 gives "12 more players", and a total no greater than the count adds
        // nothing.
        int totalPlayers = challengeLeaderboardData.getTotalPlayers() - i;
        if (totalPlayers > 0) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(totalPlayers);
            sb2.append(" more players");
            arrayList.add(new LeaderboardItem.MorePlayers(sb2.toString()));
        }
        return new LeaderboardModel(challengeLeaderboardData.getTitle(), arrayList);
    }

    /**
     * Builds the streak banner. A negative current streak keeps only the title and body texts,
     * with no best-streak line and no call to action.
     */
    private final ChallengeStreakUiData toStreakUiData(ChallengeStreakData challengeStreakData, Integer availableChallengeId) {
        if (challengeStreakData.getCurrent() < 0) {
            return new ChallengeStreakUiData(challengeStreakData.getTitle(), challengeStreakData.getBody1(), challengeStreakData.getBody2(), null, null);
        }
        String title = challengeStreakData.getTitle();
        String body1 = challengeStreakData.getBody1();
        String body2 = challengeStreakData.getBody2();
        String bestText = this.resources.getString(2131886661, Integer.valueOf(challengeStreakData.getBest()));
        // A best streak of exactly 1 switches to a different string resource; both strings are
        // formatted with the best value.
        if (challengeStreakData.getBest() == 1) {
            bestText = null;
        }
        if (bestText == null) {
            bestText = this.resources.getString(2131886660, Integer.valueOf(challengeStreakData.getBest()));
            Intrinsics.checkNotNullExpressionValue(bestText, "getString(...)");
        }
        StreakCta streakCta = null;
        // The call to action exists only when the caller passes an available challenge id, and it
        // carries that id.
        if (availableChallengeId != null) {
            int intValue = availableChallengeId.intValue();
            String string = this.resources.getString(2131886109);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            streakCta = new StreakCta(string, intValue);
        }
        return new ChallengeStreakUiData(title, body1, body2, bestText, streakCta);
    }

    /**
     * An upcoming challenge is listed with its countdown to opening.
     */
    private final ChallengeListItem toFutureItem(ChallengeStatus.Future future) {
        return new ChallengeListItem.Challenge(future.getChallengeId(), ChallengeState.Future.INSTANCE, future.getType(), startsInText(future.getOpensTimestamp()));
    }

    /**
     * Each open subtype maps to the present-section item with the matching state. Completed ones
     * add a "<position>/<players> players" subtitle, with the position passed through
     * LetterFormatter. An unknown subtype throws NoWhenBranchMatchedException.
     */
    private final PresentChallenge toPresentChallenge(ChallengeStatus.Open open) {
        if (open instanceof ChallengeStatus.Open.Paused) {
            ChallengeStatus.Open.Paused paused = (ChallengeStatus.Open.Paused) open;
            return new PresentChallenge.Paused(paused.getChallengeId(), ChallengeState.Present.Paused.INSTANCE, paused.getType());
        }
        if (open instanceof ChallengeStatus.Open.Available) {
            ChallengeStatus.Open.Available available = (ChallengeStatus.Open.Available) open;
            return new PresentChallenge.Available(available.getChallengeId(), ChallengeState.Present.Available.INSTANCE, available.getType());
        }
        if (!(open instanceof ChallengeStatus.Open.CompletedOpen)) {
            throw new NoWhenBranchMatchedException();
        }
        ChallengeStatus.Open.CompletedOpen completedOpen = (ChallengeStatus.Open.CompletedOpen) open;
        return new PresentChallenge.Completed(completedOpen.getChallengeId(), ChallengeState.Present.Completed.INSTANCE, completedOpen.getType(), LetterFormatter.format(completedOpen.getYourPosition()) + '/' + completedOpen.getNumPlayers() + " players");
    }

    /**
     * Past items show the start date through formatStartDate. pastUnlocked moves missed items from
     * the Locked to the Available state. It also turns abandoned challenges into missed-style
     * items in the Paused state instead of abandoned items.
     */
    private final PastChallenge toPastChallenge(ChallengeStatus.Past past, boolean pastUnlocked) {
        PastChallenge abandoned;
        if (!(past instanceof ChallengeStatus.Past.Abandoned)) {
            if (past instanceof ChallengeStatus.Past.Completed) {
                ChallengeStatus.Past.Completed completed = (ChallengeStatus.Past.Completed) past;
                return new PastChallenge.Completed(completed.getChallengeId(), ChallengeState.Past.Completed.INSTANCE, completed.getType(), LetterFormatter.format(completed.getYourPosition()) + '/' + completed.getNumPlayers() + " players", formatStartDate(completed.getStartTimeStamp()));
            }
            if (!(past instanceof ChallengeStatus.Past.Missed)) {
                throw new NoWhenBranchMatchedException();
            }
            ChallengeStatus.Past.Missed missed = (ChallengeStatus.Past.Missed) past;
            return new PastChallenge.Missed(missed.getChallengeId(), pastUnlocked ? ChallengeState.Past.Available.INSTANCE : ChallengeState.Past.Locked.INSTANCE, missed.getType(), formatStartDate(missed.getStartTimeStamp()));
        }
        if (pastUnlocked) {
            ChallengeStatus.Past.Abandoned abandoned2 = (ChallengeStatus.Past.Abandoned) past;
            abandoned = new PastChallenge.Missed(abandoned2.getChallengeId(), ChallengeState.Past.Paused.INSTANCE, abandoned2.getType(), formatStartDate(abandoned2.getStartTimeStamp()));
        } else {
            ChallengeStatus.Past.Abandoned abandoned3 = (ChallengeStatus.Past.Abandoned) past;
            abandoned = new PastChallenge.Abandoned(abandoned3.getChallengeId(), ChallengeState.Past.Abandoned.INSTANCE, abandoned3.getType(), formatStartDate(abandoned3.getStartTimeStamp()));
        }
        return abandoned;
    }

    /**
     * Fixed placeholder content: one leaderboard titled "Loading" whose three podium steps each
     * have 0 points and the single name "Loading"; it reads no resources and no time.
     */
    @Override // mapper.ChallengeMapper
    public List<LeaderboardModel> loadingScreenItems() {
        return CollectionsKt.listOf(new LeaderboardModel("Loading", CollectionsKt.listOf(new LeaderboardItem.Podium(new PodiumItemUiData(0, CollectionsKt.listOf("Loading")), new PodiumItemUiData(0, CollectionsKt.listOf("Loading")), new PodiumItemUiData(0, CollectionsKt.listOf("Loading"))))));
    }

    /**
     * Maps each head-to-head status to one card, in input order, and may append a notice at the
     * end. A card gets a matchup line only when its first player exists, otherwise an empty
     * string. Any status outside the six handled subtypes throws NoWhenBranchMatchedException.
     */
    @Override // mapper.ChallengeMapper
    public List<HeadToHeadCard> toHeadToHeadItems(List<? extends HeadToHeadStatus> headToHeads) {
        HeadToHeadCard.Card available;
        Intrinsics.checkNotNullParameter(headToHeads, "headToHeads");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(headToHeads, 10));
        Iterator<? extends HeadToHeadStatus> it = headToHeads.iterator();
        while (it.hasNext()) {
            HeadToHeadStatus headToHeadStatus = it.next();
            if (headToHeadStatus instanceof HeadToHeadStatus.Future) {
                HeadToHeadStatus.Future future = (HeadToHeadStatus.Future) headToHeadStatus;
                int headToHeadId = future.getHeadToHeadId();
                // Upcoming cards show both a countdown to opening and the opening date, the date
                // shifted by one millisecond like challenge start dates.
                String startsIn = startsInText(future.getOpensTimestamp());
                String startDate = formatStartDate(future.getOpensTimestamp());
                ChallengeState.Future future2 = ChallengeState.Future.INSTANCE;
                String label = future.getLabel();
                PlayerPreview player1 = future.getPlayer1();
                available = new HeadToHeadCard.Card.Future(headToHeadId, future2, player1 != null ? matchupText(player1, future.getPlayer2()) : "", startDate, startsIn, label);
            } else if (headToHeadStatus instanceof HeadToHeadStatus.OpenAvailable) {
                HeadToHeadStatus.OpenAvailable openAvailable = (HeadToHeadStatus.OpenAvailable) headToHeadStatus;
                int headToHeadId2 = openAvailable.getHeadToHeadId();
                String endsIn = endsInText(openAvailable.getExpiresTimestamp());
                String string = this.resources.getString(2131886142);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ChallengeState.Present.Available available2 = ChallengeState.Present.Available.INSTANCE;
                StringBuilder sb = new StringBuilder();
                sb.append(openAvailable.getLabel());
                // A clock symbol is appended to the label only when numPlayers is above zero.
                sb.append(openAvailable.getNumPlayers() > 0 ? "🕒" : "");
                String sb2 = sb.toString();
                PlayerPreview player12 = openAvailable.getPlayer1();
                available = new HeadToHeadCard.Card.Available(headToHeadId2, available2, string, endsIn, player12 != null ? matchupText(player12, openAvailable.getPlayer2()) : "", sb2, null);
            } else if (headToHeadStatus instanceof HeadToHeadStatus.OpenCompleted) {
                HeadToHeadStatus.OpenCompleted openCompleted = (HeadToHeadStatus.OpenCompleted) headToHeadStatus;
                int headToHeadId3 = openCompleted.getHeadToHeadId();
                // More than one player selects one status string and otherwise another is used;
                // past completed cards always use the first of the two.
                String string2 = openCompleted.getNumPlayers() > 1 ? this.resources.getString(2131886304) : this.resources.getString(2131886309);
                Intrinsics.checkNotNull(string2);
                String string3 = this.resources.getString(2131886142);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                ChallengeState.Present.Completed completed = ChallengeState.Present.Completed.INSTANCE;
                String label2 = openCompleted.getLabel();
                PlayerPreview player13 = openCompleted.getPlayer1();
                available = new HeadToHeadCard.Card.CompletedLive(headToHeadId3, completed, player13 != null ? matchupText(player13, openCompleted.getPlayer2()) : "", string3, string2, label2);
            } else if (headToHeadStatus instanceof HeadToHeadStatus.OpenPaused) {
                // Paused matches reuse the Available card type with the Paused state, a "RESUME "
                // prefix on the label and the same clock rule as available matches.
                HeadToHeadStatus.OpenPaused openPaused = (HeadToHeadStatus.OpenPaused) headToHeadStatus;
                int headToHeadId4 = openPaused.getHeadToHeadId();
                String endsIn2 = endsInText(openPaused.getExpiresTimestamp());
                String string4 = this.resources.getString(2131886142);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                ChallengeState.Present.Paused paused = ChallengeState.Present.Paused.INSTANCE;
                StringBuilder sb3 = new StringBuilder();
                sb3.append("RESUME ");
                sb3.append(openPaused.getLabel());
                String clock = openPaused.getNumPlayers() > 0 ? "🕒" : null;
                if (clock == null) {
                    clock = "";
                }
                sb3.append(clock);
                String sb4 = sb3.toString();
                PlayerPreview player1Paused = openPaused.getPlayer1();
                available = new HeadToHeadCard.Card.Available(headToHeadId4, paused, string4, endsIn2, player1Paused != null ? matchupText(player1Paused, openPaused.getPlayer2()) : "", sb4, null);
            } else if (headToHeadStatus instanceof HeadToHeadStatus.PastCompleted) {
                HeadToHeadStatus.PastCompleted pastCompleted = (HeadToHeadStatus.PastCompleted) headToHeadStatus;
                int headToHeadId5 = pastCompleted.getHeadToHeadId();
                String string5 = this.resources.getString(2131886304);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                // Past cards date from the expiry timestamp, without the millisecond shift.
                String expiresDate = formatDate(pastCompleted.getExpiresTimestamp());
                ChallengeState.Past.Completed completed2 = ChallengeState.Past.Completed.INSTANCE;
                String label3 = pastCompleted.getLabel();
                PlayerPreview player14 = pastCompleted.getPlayer1();
                available = new HeadToHeadCard.Card.CompletedPast(headToHeadId5, completed2, player14 != null ? matchupText(player14, pastCompleted.getPlayer2()) : "", expiresDate, string5, label3);
            } else {
                if (!(headToHeadStatus instanceof HeadToHeadStatus.PastMissed)) {
                    throw new NoWhenBranchMatchedException();
                }
                HeadToHeadStatus.PastMissed pastMissed = (HeadToHeadStatus.PastMissed) headToHeadStatus;
                int headToHeadId6 = pastMissed.getHeadToHeadId();
                String string6 = this.resources.getString(2131886303);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                String expiresDate2 = formatDate(pastMissed.getExpiresTimestamp());
                // Missed matches always carry the Locked state, whatever their other data.
                ChallengeState.Past.Locked locked = ChallengeState.Past.Locked.INSTANCE;
                String label4 = pastMissed.getLabel();
                PlayerPreview player15 = pastMissed.getPlayer1();
                available = new HeadToHeadCard.Card.Missed(headToHeadId6, locked, player15 != null ? matchupText(player15, pastMissed.getPlayer2()) : "", expiresDate2, string6, label4);
            }
            arrayList.add(available);
        }
        String string7 = this.resources.getString(2131886449);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        String string8 = this.resources.getString(2131886448);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
        HeadToHeadCard.Notice.NewOnlineGame newOnlineGame = new HeadToHeadCard.Notice.NewOnlineGame(true, string7, string8);
        // The notice is dropped when no card was produced or the flag is off; with an empty list
        // the flag is not queried at all.
        if (!(!arrayList.isEmpty()) || !this.featureFlagService.isEnabled(FeatureFlags.INSTANCE.getDebugAndProdTwo())) {
            newOnlineGame = null;
        }
        // plus appends the possibly null notice as an element and the filter below removes it, so
        // the result is the cards alone or the cards followed by the notice.
        Iterable withNotice = CollectionsKt.plus(arrayList, newOnlineGame);
        ArrayList result = new ArrayList();
        for (Object item : withNotice) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * One model per leaderboard in input order, all built against the same playerId.
     */
    @Override // mapper.ChallengeMapper
    public List<LeaderboardModel> toLeaderboardModels(List<ChallengeLeaderboardData> leaderboards, String playerId) {
        Intrinsics.checkNotNullParameter(leaderboards, "leaderboards");
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(leaderboards, 10));
        Iterator<ChallengeLeaderboardData> it = leaderboards.iterator();
        while (it.hasNext()) {
            arrayList.add(toLeaderboardModel(it.next(), playerId));
        }
        return arrayList;
    }

    /**
     * Skeleton dashboard with four placeholders in each section and a streak banner holding only a
     * title and an empty second body. Section titles use the same resources as toScreenModel, and
     * the past subtitle is the one used there when past challenges are locked.
     */
    @Override // mapper.ChallengeMapper
    public ChallengeDashboardViewData emptyScreenModel() {
        String string = this.resources.getString(2131886233);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ChallengeStreakUiData challengeStreakUiData = new ChallengeStreakUiData(string, null, "", null, null);
        String string2 = this.resources.getString(2131886634);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = this.resources.getString(2131886633);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        ArrayList arrayList = new ArrayList(4);
        for (int i = 0; i < 4; i++) {
            arrayList.add(PresentChallenge.PlaceHolder.INSTANCE);
        }
        String string4 = this.resources.getString(2131886645);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        ArrayList arrayList2 = new ArrayList(4);
        for (int i2 = 0; i2 < 4; i2++) {
            arrayList2.add(ChallengeListItem.PlaceHolder.INSTANCE);
        }
        String string5 = this.resources.getString(2131886518);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        String string6 = this.resources.getString(2131886516);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        ArrayList arrayList3 = new ArrayList(4);
        for (int i3 = 0; i3 < 4; i3++) {
            arrayList3.add(PastChallenge.PlaceHolder.INSTANCE);
        }
        return new ChallengeDashboardViewData(challengeStreakUiData, string2, string3, arrayList, string4, arrayList2, string5, string6, arrayList3);
    }

    /**
     * Builds the full dashboard from one mixed status list, in which each challenge lands in
     * exactly one section, chosen by whether it is Open, Future or Past.
     */
    @Override // mapper.ChallengeMapper
    public ChallengeDashboardViewData toScreenModel(List<? extends ChallengeStatus> challenges, ChallengeStreakData streak, boolean pastUnlocked) {
        PresentChallenge presentChallenge;
        ChallengeListItem challengeListItem;
        PastChallenge pastChallenge;
        Intrinsics.checkNotNullParameter(challenges, "challenges");
        Intrinsics.checkNotNullParameter(streak, "streak");
        ArrayList availableChallenges = new ArrayList();
        // The first available challenge in input order supplies the streak call to action; without
        // one the banner has no action.
        for (Object candidate : challenges) {
            if (candidate instanceof ChallengeStatus.Open.Available) {
                availableChallenges.add(candidate);
            }
        }
        ChallengeStatus.Open.Available available = (ChallengeStatus.Open.Available) CollectionsKt.firstOrNull(availableChallenges);
        ChallengeStreakUiData streakUiData = toStreakUiData(streak, available != null ? Integer.valueOf(available.getChallengeId()) : null);
        String string = this.resources.getString(2131886634);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = this.resources.getString(2131886633);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        ArrayList arrayList = new ArrayList();
        // The present section holds only Open statuses, mapped by toPresentChallenge.
        for (Object obj : challenges) {
            if (!(obj instanceof ChallengeStatus.Future)) {
                if (obj instanceof ChallengeStatus.Open) {
                    presentChallenge = toPresentChallenge((ChallengeStatus.Open) obj);
                } else {
                    // A status that is none of Future, Open or Past throws here and in each of the
                    // two later passes.
                    if (!(obj instanceof ChallengeStatus.Past)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    presentChallenge = null;
                }
            } else {
                presentChallenge = null;
            }
            if (presentChallenge != null) {
                arrayList.add(presentChallenge);
            }
        }
        String string3 = this.resources.getString(2131886645);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        ArrayList arrayList2 = new ArrayList();
        // The upcoming section holds only Future statuses, each with its countdown to opening.
        for (Object obj2 : challenges) {
            if (obj2 instanceof ChallengeStatus.Future) {
                challengeListItem = toFutureItem((ChallengeStatus.Future) obj2);
            } else {
                if (!(obj2 instanceof ChallengeStatus.Open) && !(obj2 instanceof ChallengeStatus.Past)) {
                    throw new NoWhenBranchMatchedException();
                }
                challengeListItem = null;
            }
            if (challengeListItem != null) {
                arrayList2.add(challengeListItem);
            }
        }
        String string4 = this.resources.getString(2131886518);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        // Both the past subtitle and each past item's state follow pastUnlocked.
        String string5 = pastUnlocked ? this.resources.getString(2131886517) : this.resources.getString(2131886516);
        Intrinsics.checkNotNull(string5);
        ArrayList arrayList3 = new ArrayList();
        for (Object obj3 : challenges) {
            if ((obj3 instanceof ChallengeStatus.Future) || (obj3 instanceof ChallengeStatus.Open)) {
                pastChallenge = null;
            } else {
                if (!(obj3 instanceof ChallengeStatus.Past)) {
                    throw new NoWhenBranchMatchedException();
                }
                pastChallenge = toPastChallenge((ChallengeStatus.Past) obj3, pastUnlocked);
            }
            if (pastChallenge != null) {
                arrayList3.add(pastChallenge);
            }
        }
        return new ChallengeDashboardViewData(streakUiData, string, string2, arrayList, string3, arrayList2, string4, string5, arrayList3);
    }
}
