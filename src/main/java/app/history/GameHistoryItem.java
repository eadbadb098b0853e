/*
 * Immutable history record of one game, holding an id, an optional server id, text descriptors, a
 * GameState and a time limit. The constructor rejects null for every reference field except
 * serverId. equals, hashCode and toString all cover the same eight fields, so two items with equal
 * values behave as the same key in sets and maps.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;

public final class GameHistoryItem {

    private final long gameId;

    /**
     * The only nullable field; equals compares it with areEqual, and hashCode uses 0 when it is
     * null.
     */
    private final Long serverId;

    private final String format;

    private final String type;

    private final GameState state;

    private final String variantId;

    private final long timeLimit;

    private final String dictionaryId;

    public GameHistoryItem(long gameId, Long serverId, String format, String type, GameState state, String variantId, long timeLimit, String dictionaryId) {
        // Checks run in parameter order, so if several arguments are null the failure names the
        // first of format, type, state, variantId and dictionaryId.
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(variantId, "variantId");
        Intrinsics.checkNotNullParameter(dictionaryId, "dictionaryId");
        this.gameId = gameId;
        this.serverId = serverId;
        this.format = format;
        this.type = type;
        this.state = state;
        this.variantId = variantId;
        this.timeLimit = timeLimit;
        this.dictionaryId = dictionaryId;
    }

    public final String getDictionaryId() {
        return this.dictionaryId;
    }

    public final String getFormat() {
        return this.format;
    }

    public final long getGameId() {
        return this.gameId;
    }

    public final Long getServerId() {
        return this.serverId;
    }

    public final GameState getState() {
        return this.state;
    }

    public boolean equals(Object other) {
        // state is compared with == because each enum constant is a single instance; the other
        // references use areEqual for value equality.
        return this == other || (other instanceof GameHistoryItem && this.gameId == ((GameHistoryItem) other).gameId && Intrinsics.areEqual(this.serverId, ((GameHistoryItem) other).serverId) && Intrinsics.areEqual(this.format, ((GameHistoryItem) other).format) && Intrinsics.areEqual(this.type, ((GameHistoryItem) other).type) && this.state == ((GameHistoryItem) other).state && Intrinsics.areEqual(this.variantId, ((GameHistoryItem) other).variantId) && this.timeLimit == ((GameHistoryItem) other).timeLimit && Intrinsics.areEqual(this.dictionaryId, ((GameHistoryItem) other).dictionaryId));
    }

    public final long getTimeLimit() {
        return this.timeLimit;
    }

    public final String getType() {
        return this.type;
    }

    public final String getVariantId() {
        return this.variantId;
    }

    public int hashCode() {
        int result = Long.hashCode(this.gameId);
        Long serverIdValue = this.serverId;
        // Each field in turn multiplies the running value by 31 and adds its own hash; for
        // example, gameId 0 and serverId null give 0*31+0 = 0 before format is added. Any field
        // added to equals must be added here as well.
        return (((((((result * 31 + (serverIdValue != null ? serverIdValue.hashCode() : 0)) * 31 + this.format.hashCode()) * 31 + this.type.hashCode()) * 31 + this.state.hashCode()) * 31 + this.variantId.hashCode()) * 31 + Long.hashCode(this.timeLimit)) * 31 + this.dictionaryId.hashCode());
    }

    public String toString() {
        return "GameHistoryItem(gameId=" + this.gameId + ", serverId=" + this.serverId + ", format=" + this.format + ", type=" + this.type + ", state=" + this.state + ", variantId=" + this.variantId + ", timeLimit=" + this.timeLimit + ", dictionaryId=" + this.dictionaryId + ")";
    }
}
