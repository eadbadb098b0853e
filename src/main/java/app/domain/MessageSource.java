/*
 * Declares one lookup that maps a language code and an integer seed to a NumbersSelection.
 */
package app.domain;

import app.challenge.NumbersSelection;

public interface MessageSource {
    NumbersSelection lookup(String languageCode, int seed);
}
