/*
 * Supplies the game format to showcase; ShowcaseVariantProviderImpl picks it by day.
 */
package app.domain;

import app.challenge.GameFormat;

public interface ShowcaseVariantProvider {
   GameFormat.VariableFormat get();
}
