/*
 * Hands Java callers the setup card's three colours as packed long values. Each one forwards the
 * caller's Composer and $changed straight to CDColors, so the colour follows whichever theme is
 * current at that point in composition.
 */
package app.theme;

import androidx.compose.runtime.Composer;

import compose.theme.CDColors;

/**
 * The head-to-head setup card's colours, read from the current theme's scheme (CDColors) at the
 * caller's place in composition.
 */
public final class AppColors {
    public static final int $stable = 0;
    public static final AppColors INSTANCE = new AppColors();

    private AppColors() {
    }

    public final long gradientStartColor(Composer $composer, int $changed) {
        return CDColors.INSTANCE.getGradientStart($composer, $changed);
    }

    public final long gradientEndColor(Composer $composer, int $changed) {
        return CDColors.INSTANCE.getGradientEnd($composer, $changed);
    }

    /**
     * The border uses the scheme's dark primary, not a colour of its own.
     */
    public final long borderColor(Composer $composer, int $changed) {
        return CDColors.INSTANCE.getPrimaryDark($composer, $changed);
    }
}
