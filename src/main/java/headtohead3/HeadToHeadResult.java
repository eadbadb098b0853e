/*
 * Immutable value holding one mapped head-to-head result: its id, share flag, optional tournament
 * id, variant id, time limit and list of player scores. Equality, hashing and the string form
 * cover all six fields.
 */
package headtohead3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HeadToHeadResult
{
    private final long headToHeadId;

    private final boolean canShare;

    /**
     * Boxed so it can be null; equals and hashCode accept null as a valid value.
     */
    private final Long tournamentId;

    private final String variantId;

    private final int timeLimit;

    /**
     * Holds PlayerScore elements in the order the mapper produced them.
     */
    private final List scores;

    public HeadToHeadResult(final long headToHeadId, final boolean canShare, final Long tournamentId, final String variantId, final int timeLimit, final List scores) {
        // variantId and scores must be non-null, while tournamentId may be null.
        Intrinsics.checkNotNullParameter(variantId, "variantId");
        Intrinsics.checkNotNullParameter(scores, "scores");
        this.headToHeadId = headToHeadId;
        this.canShare = canShare;
        this.tournamentId = tournamentId;
        this.variantId = variantId;
        this.timeLimit = timeLimit;
        // The list reference is stored as passed, so later changes to the caller's list show
        // through here.
        this.scores = scores;
    }

    public final boolean isCanShare() {
        return canShare;
    }

    public final long getHeadToHeadId() {
        return headToHeadId;
    }

    public final int getTimeLimit() {
        return this.timeLimit;
    }

    public final List getScores() {
        return scores;
    }

    public final Long getTournamentId() {
        return tournamentId;
    }

    @Override
    public boolean equals(final Object other)
    {
        if (this==other){
            return true;
        }
        if (!(other instanceof HeadToHeadResult)) {
            return false;
        }
        // Primitives are compared directly, tournamentId and variantId through null-tolerant
        // equality, and scores last through List.equals, element by element.
        if (this.headToHeadId != ((HeadToHeadResult)other).headToHeadId) {
            return false;
        }
        if (this.canShare != ((HeadToHeadResult)other).canShare) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tournamentId, ((HeadToHeadResult)other).tournamentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variantId, ((HeadToHeadResult)other).variantId)) {
            return false;
        }
        if (this.timeLimit != ((HeadToHeadResult)other).timeLimit) {
            return false;
        }
        return Intrinsics.areEqual(this.scores, ((HeadToHeadResult)other).scores);
    }



    @Override
    public int hashCode() {
        int result = Long.hashCode(this.headToHeadId);
        result = (31 * result) + Boolean.hashCode(this.canShare);
        // A null tournamentId contributes 0, so it hashes without error.
        result = (31 * result) + (this.tournamentId == null ? 0 : this.tournamentId.hashCode());
        result = (31 * result) + this.variantId.hashCode();
        result = (31 * result) + Integer.hashCode(this.timeLimit);
        // Each step multiplies by 31 before adding, so the order of the fields changes the hash.
        result = (31 * result) + this.scores.hashCode();
        return result;
    }


    @Override
    public String toString()
    {
        return "HeadToHeadResultData(headToHeadId=" + this.headToHeadId + ", canShare=" + this.canShare + ", tournamentId=" + this.tournamentId + ", variantId=" + this.variantId + ", timeLimit=" + this.timeLimit + ", scores=" + this.scores + ")";
    }

}
