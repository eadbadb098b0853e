/*
 * Two tile faces; TelvolioTileUiData holds one of these as upwardSide.
 */
package app.telvolio.ui;

public enum TileSide {
    Front,
    Back;
}
