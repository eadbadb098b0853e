package app.data;

import coroutines.Continuation;

import app.challenge.GameFormat;

/**
 * Loads take the variable format and a Continuation, and a result may arrive through the
 * continuation. loadPageAt takes an index instead, and invalidate returns at once.
 */
public interface PagedDataSource {

    Object loadInitial(GameFormat.VariableFormat variableFormat, Continuation continuation);

    Object loadAfter(GameFormat.VariableFormat variableFormat, Continuation continuation);

    Object loadBefore(GameFormat.VariableFormat variableFormat, Continuation continuation);

    Object loadPageAt(int i, Continuation continuation);

    Object loadPreview(GameFormat.ChallengeFormat challengeFormat, Continuation continuation);

    Object retrySearch(GameFormat.VariableFormat variableFormat, Continuation continuation);

    Object loadMore(GameFormat.VariableFormat variableFormat, Continuation continuation);

    void invalidate();
}
