/*
 * Each scheme implements only the abstract palette getters, and every role getter is a default
 * method that delegates, so in any theme a role's colour follows from its palette entry unless the
 * scheme overrides that default.
 */
package compose.theme;

/**
 * A theme's palette (LightColors, DarkColors), provided through ThemeColors.getLocalColors().
 * The schemes hold their colours under palette names; CDColors reads them under role names.
 * The role getters map each role onto the palette colour of the same value and alpha
 * (Black64 = 64% black, PrimaryDark30/80 = primaryDark at 30%/80%, PrimaryLight0 = primaryLight
 * at 0%, Failure24/Success24 = the failure/success colour at reduced alpha, Gold = D4AF37, ...).
 */
public interface ColorScheme {
   /**
    * Every implementing scheme must return all of these, and a role has no colour of its own
    * beyond one of them.
    */
   long getWhite();
   long getWhite8();
   long getWhite16();
   long getWhite32();
   long getWhite64();
   long getBlack();
   long getOffWhite();
   long getMist();
   long getSmoke();
   long getBlueGrey();
   long getDeepGray();
   long getDeepGray2();
   long getShadow();
   long getSurfaceBlue();
   long getSecondaryBlue();
   long getOceanCopy();
   long getErrorRed();
   long getPinkTint();
   long getBrandPrimary();
   long getFaintGreen();
   long getBrandSecondary();
   long getAccentCyan();
   long getAccentTeal();
   long getOverlay();
   long getSlate();
   long getSteel();
   long getCobalt();
   long getLightSlate();
   long getOcean();
   long getIce();
   long getIceAlt();
   long getBlackTint3();
   long getGray();
   long getGrayBlue();
   long getDarkBlue();
   long getIndigo();
   long getNavy();
   long getDeepBlue();
   long getDarkPrimaryBlue();

   /**
    * The role getters compute nothing: each returns one palette value unchanged, so a role's alpha
    * is whatever that palette entry carries.
    */
   default long getTextSecondary() { return getOffWhite(); }
   default long getSilver() { return getGray(); }
   default long getBlack64() { return getShadow(); }
   default long getBlack16() { return getBlackTint3(); }
   default long getPrimary() { return getBrandPrimary(); }
   default long getPrimaryLight0() { return getFaintGreen(); }
   default long getPrimaryLight() { return getBrandSecondary(); }
   default long getPrimaryMid() { return getSurfaceBlue(); }
   default long getPrimaryDark() { return getDarkPrimaryBlue(); }
   default long getPrimaryDarkGreyed() { return getAccentCyan(); }
   default long getPrimaryDarkest() { return getAccentTeal(); }
   default long getPrimaryDark30() { return getOverlay(); }
   default long getPrimaryDark80() { return getErrorRed(); }
   default long getMidnight() { return getDarkBlue(); }
   default long getLighterGrey() { return getPinkTint(); }
   default long getGulfBlue() { return getNavy(); }
   default long getSapphire() { return getDeepBlue(); }
   default long getDenim() { return getCobalt(); }
   default long getLavender() { return getBlueGrey(); }
   default long getTopaz() { return getSteel(); }
   default long getUltramarine() { return getSlate(); }
   default long getDeepPurple() { return getLightSlate(); }
   default long getTile() { return getSecondaryBlue(); }
   default long getTileSelected() { return getOceanCopy(); }
   default long getSuccess() { return getOcean(); }
   default long getFailure() { return getMist(); }
   default long getSuccess24() { return getGrayBlue(); }
   default long getFailure24() { return getDeepGray(); }
   default long getPremiumDark() { return getIce(); }
   default long getPremiumLight() { return getIceAlt(); }
   default long getSubmax() { return getDeepGray2(); }
   default long getGold() { return getSmoke(); }

   // Button and tile roles: a primary button is ButtonBackground with Accent content; secondary and tertiary buttons show
   // Accent (AlternateAccent in the dark theme) on the page.
   default long getAccent() { return getPrimaryDark(); }
   /**
    * AlternateAccent and ButtonBackground both read White, so in a scheme that keeps these
    * defaults, a primary button's background and the dark theme's secondary-button content are the
    * same colour.
    */
   default long getAlternateAccent() { return getWhite(); }
   default long getButtonBackground() { return getWhite(); }
   /**
    * These roles resolve through a second role rather than straight to the palette: BorderGradient
    * goes to PrimaryLight and then BrandSecondary, DisabledContent to PrimaryDarkGreyed and then
    * AccentCyan, DisabledBackground to LighterGrey and then PinkTint. A scheme that overrides the
    * middle role moves both.
    */
   default long getBorderGradient() { return getPrimaryLight(); }
   default long getDisabledContent() { return getPrimaryDarkGreyed(); }
   default long getDisabledBackground() { return getLighterGrey(); }
   /**
    * SelectedTile resolves to TileSelected and then OceanCopy, so overriding TileSelected changes
    * both roles, while overriding SelectedTile changes only itself.
    */
   default long getSelectedTile() { return getTileSelected(); }
}
