/*
 * Converts a challenge dashboard DTO into dashboard data, with map as the entry point. It turns
 * each challenge preview into a ChallengeStatus and splits the results into open, past and future
 * lists, turns each head-to-head preview into a HeadToHeadStatus, and copies the leaderboards and
 * streak into their data types. The status picked for an item depends on its state string, on
 * whether its ID is in the collection returned by the matching injected source, and on whether it
 * has a positive position. An unrecognised state string aborts the whole mapping with
 * IllegalStateException.
 */
package challenges;

import kotlin.collections.CollectionsKt;

import app.challenge.ChallengeDashboardData;
import app.challenge.ChallengeLeaderboardData;
import app.challenge.ChallengeLeaderboardPlayerData;
import app.challenge.ChallengeStatus;
import app.challenge.ChallengeStreakData;
import app.challenge.Difficulty;
import app.challenge.HeadToHeadStatus;
import app.challenge.PlayerPreview;

import app.domain.CompletedChallengesSource;
import app.domain.HeadToHeadListProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import uk.co.welvolor.countdown.api.dto.ChallengeDashboardDto;
import uk.co.welvolor.countdown.api.dto.ChallengeLeaderboardDto;
import uk.co.welvolor.countdown.api.dto.ChallengeLeaderboardPlayerDto;
import uk.co.welvolor.countdown.api.dto.ChallengePreviewDto;
import uk.co.welvolor.countdown.api.dto.ChallengeStreakDto;
import uk.co.welvolor.countdown.api.dto.HeadToHeadPreviewDto;
import uk.co.welvolor.countdown.api.dto.HeadToHeadPreviewPlayerDto;

public final class DashboardMapperImpl implements DashboardMapper {
    /**
     * Queried through invoke() once per challenge preview in toChallengeStatus. Whether a
     * challenge ID is in that collection, together with a positive position, decides between the
     * completed, paused or abandoned, and available or missed statuses.
     */
    private final CompletedChallengesSource getCompletedChallengesUseCase;
    /**
     * Plays the same role for head-to-heads: its invoke() result is checked for each head-to-head
     * ID in toHeadToHeadStatus.
     */
    private final HeadToHeadListProvider getStartedHeadToHeadsUseCase;

    public DashboardMapperImpl(CompletedChallengesSource getCompletedChallengesUseCase, HeadToHeadListProvider getStartedHeadToHeadsUseCase) {
        // Kotlin's checkNotNullParameter throws here if either source is null, so both fields are
        // non-null for the rest of the object's life.
        Intrinsics.checkNotNullParameter(getCompletedChallengesUseCase, "getCompletedChallengesUseCase");
        Intrinsics.checkNotNullParameter(getStartedHeadToHeadsUseCase, "getStartedHeadToHeadsUseCase");
        this.getCompletedChallengesUseCase = getCompletedChallengesUseCase;
        this.getStartedHeadToHeadsUseCase = getStartedHeadToHeadsUseCase;
    }

    /**
     * Thin delegate used by map; mapChallenge and mapHeadToHead below likewise only forward to
     * their to* counterparts.
     */
    private final ChallengeLeaderboardData mapLeaderboard(ChallengeLeaderboardDto challengeLeaderboardDto) {
        return toLeaderboard(challengeLeaderboardDto);
    }

    private final ChallengeStatus mapChallenge(ChallengePreviewDto challengePreviewDto) {
        return toChallengeStatus(challengePreviewDto);
    }

    private final HeadToHeadStatus mapHeadToHead(HeadToHeadPreviewDto headToHeadPreviewDto) {
        return toHeadToHeadStatus(headToHeadPreviewDto);
    }

    private final ChallengeStreakData toStreak(ChallengeStreakDto challengeStreakDto) {
        // Copies the six streak fields by position, so the argument order must match the
        // ChallengeStreakData constructor.
        return new ChallengeStreakData(challengeStreakDto.getTitle(), challengeStreakDto.getBody1(), challengeStreakDto.getBody2(), challengeStreakDto.getDidTodays(), challengeStreakDto.getCurrent(), challengeStreakDto.getBest());
    }

    private final ChallengeLeaderboardData toLeaderboard(ChallengeLeaderboardDto challengeLeaderboardDto) {
        String title = challengeLeaderboardDto.getTitle();
        int yourPoints = challengeLeaderboardDto.getYourPoints();
        int yourRank = challengeLeaderboardDto.getYourRank();
        String yourMessage = challengeLeaderboardDto.getYourMessage();
        int totalPlayers = challengeLeaderboardDto.getTotalPlayers();
        List<ChallengeLeaderboardPlayerDto> players = challengeLeaderboardDto.getPlayers();
        // Presizes the list to the number of players; players are converted one for one and keep
        // their order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(players, 10));
        for (ChallengeLeaderboardPlayerDto leaderboardPlayerDto : players) {
            arrayList.add(toLeaderboardPlayer(leaderboardPlayerDto));
        }
        return new ChallengeLeaderboardData(title, yourPoints, yourRank, yourMessage, totalPlayers, arrayList);
    }

    private final ChallengeLeaderboardPlayerData toLeaderboardPlayer(ChallengeLeaderboardPlayerDto challengeLeaderboardPlayerDto) {
        // Copies name, player ID, rank, games played and points by position into the player data.
        return new ChallengeLeaderboardPlayerData(challengeLeaderboardPlayerDto.getName(), challengeLeaderboardPlayerDto.getPlayerId(), challengeLeaderboardPlayerDto.getRank(), challengeLeaderboardPlayerDto.getPlayed(), challengeLeaderboardPlayerDto.getPoints());
    }

    private final ChallengeStatus toChallengeStatus(ChallengePreviewDto challengePreviewDto) {
        // invoke() runs afresh for every preview, so the source is called once per challenge; the
        // int ID is boxed for contains.
        boolean contains = this.getCompletedChallengesUseCase.invoke().contains(challengePreviewDto.getChallengeId());
        // A position of zero or less counts as none. For example, a completed CURRENT challenge
        // with yourPosition 0 becomes Paused, not CompletedOpen.
        boolean hasPosition = challengePreviewDto.getYourPosition() > 0;
        String state = challengePreviewDto.getState();
        int hashCode = state.hashCode();
        // Hash codes of "PAST", "CURRENT" and "FUTURE"
        if (hashCode != 2448402) {
            if (hashCode != 1844922713) {
                // FUTURE ignores both completion and position, and carries the start time rather
                // than the end time.
                if (hashCode == 2085126595 && state.equals("FUTURE")) {
                    int challengeId = challengePreviewDto.getChallengeId();
                    long startTimestamp = challengePreviewDto.getStartTimestamp();
                    String label = challengePreviewDto.getLabel();
                    Difficulty parsed;
                    Difficulty difficulty;
                    // A null label, or one that toDifficulty does not recognise, yields
                    // Difficulty.Mystery.
                    if (label != null && (parsed = toDifficulty(label)) != null) {
                        difficulty = parsed;
                    } else {
                        difficulty = Difficulty.Mystery;
                    }
                    return new ChallengeStatus.Future(challengeId, startTimestamp, difficulty);
                }
            } else if (state.equals("CURRENT")) {
                // CURRENT: completed with a position gives CompletedOpen, completed without one
                // gives Paused, and not completed gives Available whatever the position. For
                // example, ID 7 in the completed collection with yourPosition 3 gives
                // CompletedOpen with position 3.
                if (contains && hasPosition) {
                    int challengeId = challengePreviewDto.getChallengeId();
                    int numPlayers = challengePreviewDto.getNumPlayers();
                    long endTimestamp = challengePreviewDto.getEndTimestamp();
                    int yourPosition = challengePreviewDto.getYourPosition();
                    String label = challengePreviewDto.getLabel();
                    Difficulty parsed;
                    Difficulty difficulty;
                    if (label != null && (parsed = toDifficulty(label)) != null) {
                        difficulty = parsed;
                    } else {
                        difficulty = Difficulty.Mystery;
                    }
                    // Open variants carry the end time; CompletedOpen takes numPlayers before
                    // endTimestamp, and yourPosition just before difficulty.
                    return new ChallengeStatus.Open.CompletedOpen(challengeId, numPlayers, endTimestamp, yourPosition, difficulty);
                } else if (contains) {
                    int challengeId = challengePreviewDto.getChallengeId();
                    int numPlayers = challengePreviewDto.getNumPlayers();
                    long endTimestamp = challengePreviewDto.getEndTimestamp();
                    String label = challengePreviewDto.getLabel();
                    Difficulty parsed;
                    Difficulty difficulty;
                    if (label != null && (parsed = toDifficulty(label)) != null) {
                        difficulty = parsed;
                    } else {
                        difficulty = Difficulty.Mystery;
                    }
                    return new ChallengeStatus.Open.Paused(challengeId, numPlayers, endTimestamp, difficulty);
                } else {
                    int challengeId = challengePreviewDto.getChallengeId();
                    int numPlayers = challengePreviewDto.getNumPlayers();
                    long endTimestamp = challengePreviewDto.getEndTimestamp();
                    String label = challengePreviewDto.getLabel();
                    Difficulty parsed;
                    Difficulty difficulty;
                    if (label != null && (parsed = toDifficulty(label)) != null) {
                        difficulty = parsed;
                    } else {
                        difficulty = Difficulty.Mystery;
                    }
                    return new ChallengeStatus.Open.Available(challengeId, numPlayers, endTimestamp, difficulty);
                }
            }
        } else if (state.equals("PAST")) {
            // PAST uses the same test, giving Completed, Abandoned (completed without a position)
            // or Missed (not completed). Past variants carry the start time, not the end time.
            if (contains && hasPosition) {
                int challengeId = challengePreviewDto.getChallengeId();
                int numPlayers = challengePreviewDto.getNumPlayers();
                long startTimestamp = challengePreviewDto.getStartTimestamp();
                int yourPosition = challengePreviewDto.getYourPosition();
                String label = challengePreviewDto.getLabel();
                Difficulty parsed;
                Difficulty difficulty;
                if (label != null && (parsed = toDifficulty(label)) != null) {
                    difficulty = parsed;
                } else {
                    difficulty = Difficulty.Mystery;
                }
                // Past constructors take startTimestamp before numPlayers, the reverse of the Open
                // constructors.
                return new ChallengeStatus.Past.Completed(challengeId, startTimestamp, numPlayers, yourPosition, difficulty);
            } else if (contains) {
                int challengeId = challengePreviewDto.getChallengeId();
                int numPlayers = challengePreviewDto.getNumPlayers();
                long startTimestamp = challengePreviewDto.getStartTimestamp();
                String label = challengePreviewDto.getLabel();
                Difficulty parsed;
                Difficulty difficulty;
                if (label != null && (parsed = toDifficulty(label)) != null) {
                    difficulty = parsed;
                } else {
                    difficulty = Difficulty.Mystery;
                }
                return new ChallengeStatus.Past.Abandoned(challengeId, startTimestamp, numPlayers, difficulty);
            } else {
                int challengeId = challengePreviewDto.getChallengeId();
                int numPlayers = challengePreviewDto.getNumPlayers();
                long startTimestamp = challengePreviewDto.getStartTimestamp();
                String label = challengePreviewDto.getLabel();
                Difficulty parsed;
                Difficulty difficulty;
                if (label != null && (parsed = toDifficulty(label)) != null) {
                    difficulty = parsed;
                } else {
                    difficulty = Difficulty.Mystery;
                }
                return new ChallengeStatus.Past.Missed(challengeId, startTimestamp, numPlayers, difficulty);
            }
        }
        // Reached for any state other than the three exact strings; equals is case-sensitive, so
        // "past" also lands here.
        throw new IllegalStateException("Unknown challenge state " + challengePreviewDto.getState());
    }

    private final HeadToHeadStatus toHeadToHeadStatus(HeadToHeadPreviewDto headToHeadPreviewDto) {
        // Membership in the head-to-head source takes the place of challenge completion here;
        // invoke() runs once per head-to-head.
        boolean contains = this.getStartedHeadToHeadsUseCase.invoke().contains(headToHeadPreviewDto.getHeadToHeadId());
        boolean hasPosition = headToHeadPreviewDto.getYourPosition() > 0;
        String state = headToHeadPreviewDto.getState();
        int hashCode = state.hashCode();
        // Hash codes of "PAST", "CURRENT" and "FUTURE"
        if (hashCode != 2448402) {
            if (hashCode != 1844922713) {
                // FUTURE takes the start time, and the label is passed through as raw text rather
                // than converted to a Difficulty.
                if (hashCode == 2085126595 && state.equals("FUTURE")) {
                    int headToHeadId = headToHeadPreviewDto.getHeadToHeadId();
                    long startTimestamp = headToHeadPreviewDto.getStartTimestamp();
                    // Each player preview is null when the matching player DTO is null, so any
                    // head-to-head status may carry one player or none.
                    HeadToHeadPreviewPlayerDto player1 = headToHeadPreviewDto.getPlayer1();
                    PlayerPreview secondPreview = null;
                    PlayerPreview firstPreview;
                    if (player1 != null) {
                        firstPreview = toPlayerPreview(player1);
                    } else {
                        firstPreview = null;
                    }
                    HeadToHeadPreviewPlayerDto player2 = headToHeadPreviewDto.getPlayer2();
                    if (player2 != null) {
                        secondPreview = toPlayerPreview(player2);
                    }
                    String label = headToHeadPreviewDto.getLabel();
                    return new HeadToHeadStatus.Future(headToHeadId, firstPreview, secondPreview, startTimestamp, label);
                }
            } else if (state.equals("CURRENT")) {
                // CURRENT: in the source with a position gives OpenCompleted (the code after this
                // block), in the source without one gives OpenPaused, and not in the source gives
                // OpenAvailable.
                if (!contains || !hasPosition) {
                    if (contains) {
                        int headToHeadId = headToHeadPreviewDto.getHeadToHeadId();
                        int numPlayers = headToHeadPreviewDto.getNumPlayers();
                        long endTimestamp = headToHeadPreviewDto.getEndTimestamp();
                        HeadToHeadPreviewPlayerDto player1 = headToHeadPreviewDto.getPlayer1();
                        PlayerPreview secondPreview = null;
                        PlayerPreview firstPreview;
                        if (player1 != null) {
                            firstPreview = toPlayerPreview(player1);
                        } else {
                            firstPreview = null;
                        }
                        HeadToHeadPreviewPlayerDto player2 = headToHeadPreviewDto.getPlayer2();
                        if (player2 != null) {
                            secondPreview = toPlayerPreview(player2);
                        }
                        String label = headToHeadPreviewDto.getLabel();
                        return new HeadToHeadStatus.OpenPaused(headToHeadId, numPlayers, firstPreview, secondPreview, endTimestamp, label);
                    }
                    int headToHeadId = headToHeadPreviewDto.getHeadToHeadId();
                    int numPlayers = headToHeadPreviewDto.getNumPlayers();
                    long endTimestamp = headToHeadPreviewDto.getEndTimestamp();
                    HeadToHeadPreviewPlayerDto player1 = headToHeadPreviewDto.getPlayer1();
                    PlayerPreview secondPreview = null;
                    PlayerPreview firstPreview;
                    if (player1 != null) {
                        firstPreview = toPlayerPreview(player1);
                    } else {
                        firstPreview = null;
                    }
                    HeadToHeadPreviewPlayerDto player2 = headToHeadPreviewDto.getPlayer2();
                    if (player2 != null) {
                        secondPreview = toPlayerPreview(player2);
                    }
                    String label = headToHeadPreviewDto.getLabel();
                    return new HeadToHeadStatus.OpenAvailable(headToHeadId, numPlayers, firstPreview, secondPreview, endTimestamp, label);
                }
                int headToHeadId = headToHeadPreviewDto.getHeadToHeadId();
                int numPlayers = headToHeadPreviewDto.getNumPlayers();
                long endTimestamp = headToHeadPreviewDto.getEndTimestamp();
                int yourPosition = headToHeadPreviewDto.getYourPosition();
                HeadToHeadPreviewPlayerDto player1 = headToHeadPreviewDto.getPlayer1();
                PlayerPreview secondPreview = null;
                PlayerPreview firstPreview;
                if (player1 != null) {
                    firstPreview = toPlayerPreview(player1);
                } else {
                    firstPreview = null;
                }
                HeadToHeadPreviewPlayerDto player2 = headToHeadPreviewDto.getPlayer2();
                if (player2 != null) {
                    secondPreview = toPlayerPreview(player2);
                }
                String label = headToHeadPreviewDto.getLabel();
                return new HeadToHeadStatus.OpenCompleted(headToHeadId, numPlayers, endTimestamp, yourPosition, firstPreview, secondPreview, label);
            }
        } else if (state.equals("PAST")) {
            // PAST has only two outcomes: in the source with a position gives PastCompleted, and
            // anything else gives PastMissed, whether or not the ID is in the source.
            if (contains && hasPosition) {
                int headToHeadId = headToHeadPreviewDto.getHeadToHeadId();
                int numPlayers = headToHeadPreviewDto.getNumPlayers();
                HeadToHeadPreviewPlayerDto player1 = headToHeadPreviewDto.getPlayer1();
                PlayerPreview secondPreview = null;
                PlayerPreview firstPreview;
                if (player1 != null) {
                    firstPreview = toPlayerPreview(player1);
                } else {
                    firstPreview = null;
                }
                HeadToHeadPreviewPlayerDto player2 = headToHeadPreviewDto.getPlayer2();
                if (player2 != null) {
                    secondPreview = toPlayerPreview(player2);
                }
                // Past head-to-heads carry the end time, whereas past challenges carry the start
                // time.
                long endTimestamp = headToHeadPreviewDto.getEndTimestamp();
                int yourPosition = headToHeadPreviewDto.getYourPosition();
                String label = headToHeadPreviewDto.getLabel();
                // PastCompleted takes yourPosition before endTimestamp, while OpenCompleted puts
                // endTimestamp first.
                return new HeadToHeadStatus.PastCompleted(headToHeadId, numPlayers, firstPreview, secondPreview, yourPosition, endTimestamp, label);
            }
            int headToHeadId = headToHeadPreviewDto.getHeadToHeadId();
            int numPlayers = headToHeadPreviewDto.getNumPlayers();
            long endTimestamp = headToHeadPreviewDto.getEndTimestamp();
            HeadToHeadPreviewPlayerDto player1 = headToHeadPreviewDto.getPlayer1();
            PlayerPreview secondPreview = null;
            PlayerPreview firstPreview;
            if (player1 != null) {
                firstPreview = toPlayerPreview(player1);
            } else {
                firstPreview = null;
            }
            HeadToHeadPreviewPlayerDto player2 = headToHeadPreviewDto.getPlayer2();
            if (player2 != null) {
                secondPreview = toPlayerPreview(player2);
            }
            String label = headToHeadPreviewDto.getLabel();
            return new HeadToHeadStatus.PastMissed(headToHeadId, numPlayers, firstPreview, secondPreview, endTimestamp, label);
        }
        // Any other state string throws, which aborts the whole map call.
        throw new IllegalStateException("Unknown challenge state " + headToHeadPreviewDto.getState());
    }

    private final PlayerPreview toPlayerPreview(HeadToHeadPreviewPlayerDto headToHeadPreviewPlayerDto) {
        // Copies player name, ID and score into the preview.
        return new PlayerPreview(headToHeadPreviewPlayerDto.getPlayerName(), headToHeadPreviewPlayerDto.getPlayerId(), headToHeadPreviewPlayerDto.getPlayerScore());
    }

    private final Difficulty toDifficulty(String str) {
        // Exact, case-sensitive match on four labels; anything else, such as "medium", returns
        // Mystery.
        switch (str) {
            case "MEDIUM":
                return Difficulty.Medium;
            case "NUMBERS":
                return Difficulty.Numbers;
            case "EASY":
                return Difficulty.Easy;
            case "HARD":
                return Difficulty.Hard;
            default:
                break;
        }
        return Difficulty.Mystery;
    }

    @Override
    public ChallengeDashboardData map(ChallengeDashboardDto challengeDashboardDto) {
        // Reused across iterations of the future filter, where it holds either the current entry
        // or null.
        Object futureStatus;
        // Kotlin's check throws on a null dto before either source is queried.
        Intrinsics.checkNotNullParameter(challengeDashboardDto, "dto");
        List<ChallengePreviewDto> challenges = challengeDashboardDto.getChallenges();
        // Statuses are built in the DTO's order, and each of the three filters below walks this
        // list, so every sub-list keeps that relative order.
        ArrayList statuses = new ArrayList(CollectionsKt.collectionSizeOrDefault(challenges, 10));
        Iterator<ChallengePreviewDto> challengeIterator = challenges.iterator();
        while (challengeIterator.hasNext()) {
            statuses.add(mapChallenge((ChallengePreviewDto) challengeIterator.next()));
        }
        // Keeps only entries that are instances of ChallengeStatus.Open; an entry matching none of
        // the three filters is left out of the result.
        Collection openCollection = new ArrayList();
        Iterator openIterator = statuses.iterator();
        while (openIterator.hasNext()) {
            Object next = openIterator.next();
            if (next instanceof ChallengeStatus.Open) {
                openCollection.add(next);
            }
        }
        List open = (List) openCollection;
        Collection pastCollection = new ArrayList();
        Iterator pastIterator = statuses.iterator();
        while (pastIterator.hasNext()) {
            Object next = pastIterator.next();
            if (next instanceof ChallengeStatus.Past) {
                pastCollection.add(next);
            }
        }
        List past = (List) pastCollection;
        Collection futureCollection = new ArrayList();
        Iterator futureIterator = statuses.iterator();
        while (futureIterator.hasNext()) {
            Object next = futureIterator.next();
            // The same filter written with a null marker: a non-Future entry sets futureStatus to
            // null and is skipped.
            if (next instanceof ChallengeStatus.Future) {
                futureStatus = next;
            } else {
                futureStatus = null;
            }
            if (futureStatus != null) {
                futureCollection.add(futureStatus);
            }
        }
        List future = (List) futureCollection;
        List<HeadToHeadPreviewDto> headToHeads = challengeDashboardDto.getHeadToHeads();
        // Head-to-heads and leaderboards are converted one for one, in order, with no filtering.
        ArrayList headToHeadStatuses = new ArrayList(CollectionsKt.collectionSizeOrDefault(headToHeads, 10));
        Iterator<HeadToHeadPreviewDto> headToHeadIterator = headToHeads.iterator();
        while (headToHeadIterator.hasNext()) {
            headToHeadStatuses.add(mapHeadToHead((HeadToHeadPreviewDto) headToHeadIterator.next()));
        }
        List<ChallengeLeaderboardDto> leaderboards = challengeDashboardDto.getLeaderboards();
        ArrayList leaderboardData = new ArrayList(CollectionsKt.collectionSizeOrDefault(leaderboards, 10));
        Iterator<ChallengeLeaderboardDto> leaderboardIterator = leaderboards.iterator();
        while (leaderboardIterator.hasNext()) {
            leaderboardData.add(mapLeaderboard((ChallengeLeaderboardDto) leaderboardIterator.next()));
        }
        // The arguments go open, future, past, then head-to-heads, leaderboards and streak. This
        // differs from the order in which the lists were built, so keep it aligned with the
        // ChallengeDashboardData constructor.
        return new ChallengeDashboardData(open, future, past, headToHeadStatuses, leaderboardData, toStreak(challengeDashboardDto.getStreak()));
    }
}
