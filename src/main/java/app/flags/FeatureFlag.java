/*
 * Models a feature flag as one of two immutable kinds: a build flag holding separate debug and
 * production switches, and a player flag holding a list of player ids. Both kinds compare by
 * value, so two flags built from equal data are equal and hash alike.
 */
package app.flags;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class FeatureFlag {
    /**
     * Subclasses pass null here; the marker is never read and only leads to the private
     * constructor.
     */
    public FeatureFlag(DefaultConstructorMarker marker) {
        this();
    }

    private FeatureFlag() {
    }

    public static final class BuildFlag extends FeatureFlag {
        private final boolean debugEnabled;
        private final boolean prodEnabled;

        public BuildFlag(boolean debugEnabled, boolean prodEnabled) {
            super(null);
            this.debugEnabled = debugEnabled;
            this.prodEnabled = prodEnabled;
        }

        public final boolean getProdEnabled() {
            return this.prodEnabled;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BuildFlag)) {
                return false;
            }
            BuildFlag buildFlag = (BuildFlag) other;
            return this.debugEnabled == buildFlag.debugEnabled && this.prodEnabled == buildFlag.prodEnabled;
        }

        public int hashCode() {
            // Computes 31 * h(debug) + h(prod). Boolean.hashCode gives 1231 for true and 1237 for
            // false, so BuildFlag(true, false) hashes to 38161 + 1237 = 39398.
            return (Boolean.hashCode(this.debugEnabled) * 31) + Boolean.hashCode(this.prodEnabled);
        }

        public String toString() {
            return "BuildFlag(debugEnabled=" + this.debugEnabled + ", prodEnabled=" + this.prodEnabled + ")";
        }
    }

    public static final class PlayerFlag extends FeatureFlag {

        private final List players;

        public PlayerFlag(List players) {
            super(null);
            // A null list is rejected here, which lets hashCode call players.hashCode() without a
            // null check.
            Intrinsics.checkNotNullParameter(players, "players");
            this.players = players;
        }

        public final List getPlayers() {
            return this.players;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PlayerFlag)) {
                return false;
            }
            return Intrinsics.areEqual(this.players, ((PlayerFlag) obj).players);
        }

        public int hashCode() {
            return this.players.hashCode();
        }

        public String toString() {
            return "PlayerFlag(players=" + this.players + ")";
        }
    }

}
