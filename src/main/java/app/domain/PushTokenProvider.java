/*
 * Supplies a push token string; PushTokenUseCaseImpl reads it from shared preferences.
 */
package app.domain;

public interface PushTokenProvider {
   String get();
}
