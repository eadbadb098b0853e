/*
 * Holds the dark palette as Compose colour values in private static fields and exposes them
 * through the ColorScheme getters on one shared instance. CDTheme provides INSTANCE to content
 * when the theme id is "Dark". It also builds its dark Material Colors from getBrandPrimary,
 * getBrandSecondary and getWhite. Every value is fixed during class initialisation, so each getter
 * returns the same long on every call.
 */
package compose.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class DarkColors implements ColorScheme {
   /**
    * Created before any colour field is set. Fields are then assigned in textual order, so any
    * read through INSTANCE during initialisation sees 0 for a field not yet reached.
    */
   public static final DarkColors INSTANCE = new DarkColors();
   private static final long white = ColorKt.Color(4294967295L);
   private static final long offWhite = ColorKt.Color(4292471024L);
   private static final long black = ColorKt.Color(4278190080L);
   private static final long transparent = ColorKt.Color(0);
   private static final long gray = ColorKt.Color(4288388259L);
   private static final long scrim = ColorKt.Color(3422552064L);
   private static final long shadow = ColorKt.Color(2734686208L);
   private static final long blackTint1 = ColorKt.Color(2046820352);
   private static final long blackTint2 = ColorKt.Color(1375731712);
   private static final long blackTint3 = ColorKt.Color(687865856);
   private static final long blackTint4 = ColorKt.Color(335544320);
   private static final long blackTint5 = ColorKt.Color(167772160);
   private static final long white64 = ColorKt.Color(2751463423L);
   private static final long white48 = ColorKt.Color(2063597567);
   private static final long white32 = ColorKt.Color(1392508927);
   private static final long white16 = ColorKt.Color(704643071);
   private static final long white8 = ColorKt.Color(352321535);
   private static final long white4 = ColorKt.Color(184549375);
   
   /**
    * brandPrimary, brandSecondary, surfaceBlue, darkPrimaryBlue, overlay, errorRed and pinkTint
    * differ from LightColors, and everything else matches it. CDTheme's dark Material palette is
    * built from this class too.
    */
   private static final long brandPrimary = ColorKt.Color(4280558636L);
   private static final long faintGreen = ColorKt.Color(3373294);
   private static final long brandSecondary = ColorKt.Color(4281088854L);
   
   private static final long surfaceBlue = ColorKt.Color(4280296753L);
   private static final long darkPrimaryBlue = ColorKt.Color(4278453514L);
   private static final long accentCyan = ColorKt.Color(4283191668L);
   private static final long accentTeal = ColorKt.Color(4279706212L);
   private static final long overlay = ColorKt.Color(1208289040);
   
   private static final long errorRed = ColorKt.Color(3423343425L);
   private static final long pinkTint = ColorKt.Color(4284839302L);
   
   private static final long darkBlue = ColorKt.Color(4278452763L);
   private static final long indigo = ColorKt.Color(4282003135L);
   private static final long navy = ColorKt.Color(4279307090L);
   private static final long deepBlue = ColorKt.Color(4280556669L);
   
   private static final long slate = ColorKt.Color(4284766447L);
   private static final long blueGrey = ColorKt.Color(4287731443L);
   private static final long paleBlue = ColorKt.Color(4290428415L);
   
   private static final long steel = ColorKt.Color(4279352009L);
   private static final long cobalt = ColorKt.Color(4281957630L);
   private static final long lightSlate = ColorKt.Color(4284429277L);
   /**
    * Reads darkPrimaryBlue through INSTANCE. This works only because darkPrimaryBlue is assigned
    * above; moved before it, this line would read 0. getSecondaryBlue therefore returns the same
    * value as getDarkPrimaryBlue.
    */
   private static final long secondaryBlue = INSTANCE.getDarkPrimaryBlue();
   
   private static final long ocean = ColorKt.Color(4279009361L);
   /**
    * Follows the same ordering rule with ocean, which is assigned on the previous line, so
    * getOceanCopy equals getOcean.
    */
   private static final long oceanCopy = INSTANCE.getOcean();
   private static final long ice = ColorKt.Color(4290611461L);
   
   private static final long grayBlue = ColorKt.Color(3139608110L);
   private static final long mist = ColorKt.Color(4287702810L);
   private static final long deepGray = ColorKt.Color(3146852122L);
   private static final long deepGray2 = ColorKt.Color(3146871318L);
   /**
    * Written as the same literal as ice, so getIceAlt and getIce return equal values. Editing one
    * does not change the other.
    */
   private static final long iceAlt = ColorKt.Color(4290611461L);
   private static final long snow = ColorKt.Color(4293714567L);
   private static final long smoke = ColorKt.Color(4292128567L);
   
   /**
    * Private, so INSTANCE stays the only object of this class.
    */
   private DarkColors() {
   }
   
   @Override
   public long getWhite64() {
      return white64;
   }
   
   @Override
   public long getShadow() {
      return shadow;
   }
   
   @Override
   public long getWhite() {
      // CDTheme uses this in six slots of the dark Material palette. A change here recolours most
      // of that palette as well as what direct ColorScheme readers get.
      return white;
   }
   
   @Override
   public long getBlack() {
      return black;
   }
   
   @Override
   public long getOffWhite() {
      return offWhite;
   }
   
   @Override
   public long getMist() {
      return mist;
   }
   
   @Override
   public long getSmoke() {
      return smoke;
   }
   
   @Override
   public long getBlueGrey() {
      return blueGrey;
   }
   
   @Override
   public long getDeepGray() {
      return deepGray;
   }
   
   @Override
   public long getDeepGray2() {
      return deepGray2;
   }
   
   @Override
   public long getSurfaceBlue() {
      return surfaceBlue;
   }
   
   @Override
   public long getSecondaryBlue() {
      // Returns the copy taken from darkPrimaryBlue during class initialisation, not a fresh call
      // to getDarkPrimaryBlue.
      return secondaryBlue;
   }
   
   @Override
   public long getOceanCopy() {
      return oceanCopy;
   }
   
   @Override
   public long getErrorRed() {
      return errorRed;
   }
   
   @Override
   public long getPinkTint() {
      return pinkTint;
   }
   
   @Override
   public long getBrandPrimary() {
      // Besides being read through the ColorScheme, this fills two slots of CDTheme's dark
      // Material palette.
      return brandPrimary;
   }
   
   @Override
   public long getFaintGreen() {
      return faintGreen;
   }
   
   @Override
   public long getBrandSecondary() {
      // This is the only value CDTheme passes in the third slot of the dark Material palette.
      return brandSecondary;
   }
   
   @Override
   public long getAccentCyan() {
      return accentCyan;
   }
   
   @Override
   public long getAccentTeal() {
      return accentTeal;
   }
   
   @Override
   public long getOverlay() {
      return overlay;
   }
   
   @Override
   public long getSlate() {
      return slate;
   }
   
   @Override
   public long getSteel() {
      return steel;
   }
   
   @Override
   public long getCobalt() {
      return cobalt;
   }
   
   @Override
   public long getLightSlate() {
      return lightSlate;
   }
   
   @Override
   public long getOcean() {
      return ocean;
   }
   
   @Override
   public long getIce() {
      return ice;
   }
   
   @Override
   public long getIceAlt() {
      return iceAlt;
   }
   
   @Override
   public long getWhite16() {
      return white16;
   }
   
   @Override
   public long getWhite32() {
      return white32;
   }
   
   @Override
   public long getBlackTint3() {
      return blackTint3;
   }
   
   @Override
   public long getGray() {
      return gray;
   }
   
   @Override
   public long getGrayBlue() {
      return grayBlue;
   }
   
   @Override
   public long getDarkBlue() {
      return darkBlue;
   }
   
   @Override
   public long getIndigo() {
      return indigo;
   }
   
   @Override
   public long getNavy() {
      return navy;
   }
   
   @Override
   public long getDeepBlue() {
      return deepBlue;
   }
   
   @Override
   public long getDarkPrimaryBlue() {
      return darkPrimaryBlue;
   }
   
   @Override
   public long getWhite8() {
      return white8;
   }
}
