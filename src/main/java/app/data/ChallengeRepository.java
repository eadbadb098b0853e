package app.data;

import coroutines.Continuation;

import uk.co.welvolor.countdown.domain.data.GameData;

/**
 * Every lookup takes a Continuation and returns Object, so a result may arrive through the
 * continuation instead of the return value. clearCache alone is synchronous.
 */
public interface ChallengeRepository {

    Object saveChallenge(GameData.Challenge challenge, Continuation continuation);

    Object fetchChallengeById(int i, Continuation continuation);

    Object fetchRandomChallenge(Continuation continuation);

    Object fetchDefinition(String string, Continuation continuation);

    void clearCache();
}
