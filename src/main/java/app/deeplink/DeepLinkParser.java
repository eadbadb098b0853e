/*
 * Reads launch data from an Android Intent: each public getter delegates to one private reader,
 * which either takes a named extra or inspects the intent's data Uri. Most Uri readers share one
 * pattern. They test the path against a route, re-read the data Uri, and return its query, either
 * as text or parsed as a whole number. The create-head-to-head check returns only whether the
 * route matched. The readers keep no state, so they can be called in any order and repeatedly on
 * the same intent, and each returns null or false when the route or value is missing.
 */
package app.deeplink;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

// A deep link matches when its last path segment starts with a prefix, or when its path is /lnc/<name>.
public abstract class DeepLinkParser {
    public static final Integer getChallengeId(Intent intent) {
        return parseChallengeId(intent);
    }

    public static final boolean isCreateHeadToHead(Intent intent) {
        return matchesCreateHeadToHead(intent);
    }

    public static final String getRoundQuery(Intent intent) {
        return parseRoundQuery(intent);
    }

    public static final String getEventUrl(Intent intent) {
        return readEventUrl(intent);
    }

    public static final String getCountdownRound(Intent intent) {
        return readCountdownRound(intent);
    }

    public static final String getTelvolioQuery(Intent intent) {
        return parseTelvolioQuery(intent);
    }

    public static final Integer getGameId(Intent intent) {
        return parseGameId(intent);
    }

    public static final Integer getHeadToHeadId(Intent intent) {
        return parseHeadToHeadId(intent);
    }

    public static final String getInviteQuery(Intent intent) {
        return parseInviteQuery(intent);
    }

    public static final String getLettersSelection(Intent intent) {
        return readLettersSelection(intent);
    }

    public static final String getPushDestination(Intent intent) {
        return readPushDestination(intent);
    }

    public static final Integer getPushItemId(Intent intent) {
        return readPushItemId(intent);
    }

    public static final Integer getTournamentId(Intent intent) {
        return parseTournamentId(intent);
    }

    /**
     * Accepts either route form, then requires the whole query to be a number: for a path ending
     * countdownchallenge?42 or /lnc/challenge?42 the result is 42. A query such as id=42 fails
     * toLongOrNull and gives null, as does a Uri with no query.
     */
    private static final Integer parseChallengeId(Intent intent) {
        Long parsedId;
        Uri data = intent.getData();
        if (data == null) {
            return null;
        }
        // An empty segment list makes lastOrNull and getOrNull return null, so neither route test
        // matches and the method returns null.
        List list = data.getPathSegments();
        if (list != null) {
            String str = (String) CollectionsKt.lastOrNull(list);
            // The prefix test is case-sensitive (ignoreCase is false) and looks only at the last
            // segment, so countdownchallenge7 and countdownchallengeX both match while
            // CountdownChallenge does not.
            boolean matchesPrefix = str != null && StringsKt.startsWith(str, "countdownchallenge", false);
            // getOrNull keeps paths shorter than two segments from throwing; /lnc alone fails the
            // second comparison. Segments after the second are not inspected.
            boolean matchesPath = Intrinsics.areEqual(CollectionsKt.getOrNull(list, 0), "lnc") && Intrinsics.areEqual(CollectionsKt.getOrNull(list, 1), "challenge");
            if (!matchesPrefix && !matchesPath) {
                return null;
            }
            Uri data2 = intent.getData();
            if (data2 == null) {
                return null;
            }
            String query = data2.getQuery();
            // toLongOrNull parses the whole query text, allowing an optional leading sign; any
            // other character gives null.
            if (query == null || (parsedId = StringsKt.toLongOrNull(query)) == null) {
                return null;
            }
            // The long is narrowed to int, so values outside the int range wrap: 4294967297
            // becomes 1.
            return Integer.valueOf((int) parsedId.longValue());
        }
        return null;
    }

    /**
     * No query is needed here; a matching route alone gives true. The countdowncreateheadtohead
     * prefix and /lnc/createheadtohead path do not satisfy the head-to-head id reader's tests, so
     * the two routes stay apart.
     */
    private static final boolean matchesCreateHeadToHead(Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            return false;
        }
        List list = data.getPathSegments();
        if (list != null) {
            String str = (String) CollectionsKt.lastOrNull(list);
            boolean matchesPrefix = str != null && StringsKt.startsWith(str, "countdowncreateheadtohead", false);
            boolean matchesPath = Intrinsics.areEqual(CollectionsKt.getOrNull(list, 0), "lnc") && Intrinsics.areEqual(CollectionsKt.getOrNull(list, 1), "createheadtohead");
            return matchesPrefix || matchesPath;
        }
        return false;
    }

    /**
     * Returns the decoded query as text, unparsed, or null when the Uri has none.
     */
    private static final String parseRoundQuery(Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            return null;
        }
        List list = data.getPathSegments();
        if (list != null) {
            String str = (String) CollectionsKt.lastOrNull(list);
            boolean matchesPrefix = str != null && StringsKt.startsWith(str, "countdownround", false);
            boolean matchesPath = Intrinsics.areEqual(CollectionsKt.getOrNull(list, 0), "lnc") && Intrinsics.areEqual(CollectionsKt.getOrNull(list, 1), "round");
            if (!matchesPrefix && !matchesPath) {
                return null;
            }
            Uri data2 = intent.getData();
            if (data2 == null) {
                return null;
            }
            return data2.getQuery();
        }
        return null;
    }

    private static final String readEventUrl(Intent intent) {
        return intent.getStringExtra("event_url");
    }

    private static final String readCountdownRound(Intent intent) {
        return intent.getStringExtra("countdown_round");
    }

    /**
     * Telvolio has no /lnc/ form; only the last-segment prefix is accepted.
     */
    private static final String parseTelvolioQuery(Intent intent) {
        // Like the round and invite readers, this returns the query as text rather than parsing
        // it.
        Uri data = intent.getData();
        if (data != null) {
            List list = data.getPathSegments();
            if (list != null) {
                String str = (String) CollectionsKt.lastOrNull(list);
                boolean matchesPrefix = false;
                if (str != null && StringsKt.startsWith(str, "telvolio", false)) {
                    matchesPrefix = true;
                }
                if (!matchesPrefix) {
                    return null;
                }
                Uri data2 = intent.getData();
                if (data2 != null) {
                    return data2.getQuery();
                }
            }
        }
        return null;
    }

    /**
     * Same steps as the challenge reader with the countdowngame prefix and /lnc/game path; a last
     * segment such as countdowngame5 also matches by prefix.
     */
    private static final Integer parseGameId(Intent intent) {
        Long parsedId;
        Uri data = intent.getData();
        if (data == null) {
            return null;
        }
        List list = data.getPathSegments();
        if (list != null) {
            String str = (String) CollectionsKt.lastOrNull(list);
            boolean matchesPrefix = str != null && StringsKt.startsWith(str, "countdowngame", false);
            boolean matchesPath = Intrinsics.areEqual(CollectionsKt.getOrNull(list, 0), "lnc") && Intrinsics.areEqual(CollectionsKt.getOrNull(list, 1), "game");
            if (!matchesPrefix && !matchesPath) {
                return null;
            }
            Uri data2 = intent.getData();
            if (data2 == null) {
                return null;
            }
            String query = data2.getQuery();
            if (query == null || (parsedId = StringsKt.toLongOrNull(query)) == null) {
                return null;
            }
            return Integer.valueOf((int) parsedId.longValue());
        }
        return null;
    }

    /**
     * The countdownheadtohead prefix is not a prefix of countdowncreateheadtohead, so create links
     * give null here.
     */
    private static final Integer parseHeadToHeadId(Intent intent) {
        Long parsedId;
        Uri data = intent.getData();
        if (data == null) {
            return null;
        }
        List list = data.getPathSegments();
        if (list != null) {
            String str = (String) CollectionsKt.lastOrNull(list);
            boolean matchesPrefix = str != null && StringsKt.startsWith(str, "countdownheadtohead", false);
            boolean matchesPath = Intrinsics.areEqual(CollectionsKt.getOrNull(list, 0), "lnc") && Intrinsics.areEqual(CollectionsKt.getOrNull(list, 1), "headtohead");
            if (!matchesPrefix && !matchesPath) {
                return null;
            }
            Uri data2 = intent.getData();
            if (data2 == null) {
                return null;
            }
            String query = data2.getQuery();
            if (query == null || (parsedId = StringsKt.toLongOrNull(query)) == null) {
                return null;
            }
            return Integer.valueOf((int) parsedId.longValue());
        }
        return null;
    }

    /**
     * The query is returned as text, so an invite query like code=AB12 passes through unchanged.
     */
    private static final String parseInviteQuery(Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            return null;
        }
        List list = data.getPathSegments();
        if (list != null) {
            String str = (String) CollectionsKt.lastOrNull(list);
            boolean matchesPrefix = str != null && StringsKt.startsWith(str, "countdowninvite", false);
            boolean matchesPath = Intrinsics.areEqual(CollectionsKt.getOrNull(list, 0), "lnc") && Intrinsics.areEqual(CollectionsKt.getOrNull(list, 1), "invite");
            if (!matchesPrefix && !matchesPath) {
                return null;
            }
            Uri data2 = intent.getData();
            if (data2 == null) {
                return null;
            }
            return data2.getQuery();
        }
        return null;
    }

    private static final String readLettersSelection(Intent intent) {
        return intent.getStringExtra("letters_selection");
    }

    private static final String readPushDestination(Intent intent) {
        return intent.getStringExtra("push_destination");
    }

    /**
     * Prefers a positive int extra and otherwise falls back to the same key stored as a string.
     */
    private static final Integer readPushItemId(Intent intent) {
        // getIntExtra returns the -1 default both when the extra is absent and when it was stored
        // under another type such as String, so a string-typed id falls through to the parse
        // below.
        Integer intExtra = intent.getIntExtra("push_item_id", -1);
        Integer itemId = intExtra;
        // Zero and negative ids count as absent: an int extra of 0 leads to the string lookup,
        // while an int extra of 42 is returned at once.
        if (intExtra <= 0) {
            itemId = null;
        }
        if (itemId == null) {
            // For the string form, "17" gives 17, while "abc" or a number beyond the int range
            // gives null.
            String stringExtra = intent.getStringExtra("push_item_id");
            if (stringExtra != null) {
                return StringsKt.toIntOrNull(stringExtra);
            }
            return null;
        }
        return itemId;
    }

    /**
     * Same steps as the challenge reader, with the countdowntournament prefix and /lnc/tournament
     * path.
     */
    private static final Integer parseTournamentId(Intent intent) {
        Long parsedId;
        Uri data = intent.getData();
        if (data == null) {
            return null;
        }
        List list = data.getPathSegments();
        if (list != null) {
            String str = (String) CollectionsKt.lastOrNull(list);
            boolean matchesPrefix = str != null && StringsKt.startsWith(str, "countdowntournament", false);
            boolean matchesPath = Intrinsics.areEqual(CollectionsKt.getOrNull(list, 0), "lnc") && Intrinsics.areEqual(CollectionsKt.getOrNull(list, 1), "tournament");
            if (!matchesPrefix && !matchesPath) {
                return null;
            }
            Uri data2 = intent.getData();
            if (data2 == null) {
                return null;
            }
            String query = data2.getQuery();
            if (query == null || (parsedId = StringsKt.toLongOrNull(query)) == null) {
                return null;
            }
            return Integer.valueOf((int) parsedId.longValue());
        }
        return null;
    }
}
