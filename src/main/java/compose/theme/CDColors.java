/*
 * Exposes the theme colours through one singleton whose getters read the ColorScheme provided by
 * ThemeColors.getLocalColors() in the current composition. Each call consumes that composition
 * local with the caller's Composer, so a composable that reads a colour is recomposed when a
 * different scheme is provided above it. The getters from getWhite to getGold wrap the read in a
 * trace section, labelled with the colour's name, whenever a trace is running. The seven getters
 * from getAccent to getSelectedTile read without one, and the two gradient getters reuse
 * getLighterGrey and getPrimaryLight. Nothing is cached, so every call looks the scheme up again.
 */
package compose.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class CDColors {
    /**
     * Stability flags Compose looks up for this class; zero marks it as holding no unstable state.
     */
    public static final int $stable = 0;
    /** The composition flags Java screens pass with the colour getters, under the name they use: the same as $stable. */
    public static final int defaultIndex = $stable;
    /**
     * Single shared instance; the private constructor keeps any other from being made, and the
     * getters hold no state, so every caller gets the same reads.
     */
    public static final CDColors INSTANCE = new CDColors();

    private CDColors() {
    }

    /**
     * Reads White from the scheme in the current composition; the pattern here, an optional trace
     * section around one consume, is shared by every getter down to getGold.
     */
    public final long getWhite(Composer $composer, int $changed) {
        // Tracing is checked first, so when no trace is running the getter costs one boolean test
        // plus the lookup.
        if (ComposerKt.isTraceInProgress()) {
            // The key and label identify this getter's section in a trace, and $changed is passed
            // on as the section's flags; each getter uses its own key and label.
            ComposerKt.traceEventStart(1981924874, $changed, -1, "com.example.compose.theme.CDColors.White (CDColors.kt:147)");
        }
        // consume returns the ColorScheme currently provided and records this composition as a
        // reader of it; the cast throws ClassCastException if the local holds any other type.
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getWhite();
        if (ComposerKt.isTraceInProgress()) {
            // Closes the section opened above; it runs after the read so the section covers the
            // lookup, and it sits behind the same guard so start and end come in pairs while
            // tracing stays on.
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Same traced read as getWhite, returning the scheme's TextSecondary value with no change
     * applied here.
     */
    public final long getTextSecondary(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1551714516, $changed, -1, "com.example.compose.theme.CDColors.TextSecondary (CDColors.kt:153)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getTextSecondary();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of Black; the long is passed back exactly as the scheme's getBlack returns it.
     */
    public final long getBlack(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1952734476, $changed, -1, "com.example.compose.theme.CDColors.Black (CDColors.kt:156)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getBlack();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of Silver; when a different scheme is provided above the caller, the next
     * recomposition returns that scheme's value.
     */
    public final long getSilver(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-254129910, $changed, -1, "com.example.compose.theme.CDColors.Silver (CDColors.kt:159)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getSilver();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of Black64 through the scheme's own getter; it is not derived from getBlack in
     * this class.
     */
    public final long getBlack64(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2004469194, $changed, -1, "com.example.compose.theme.CDColors.Black64 (CDColors.kt:165)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getBlack64();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of White64, again taken directly from the scheme with no conversion here.
     */
    public final long getWhite64(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-368054324, $changed, -1, "com.example.compose.theme.CDColors.White64 (CDColors.kt:183)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getWhite64();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of White32, the scheme's own entry rather than a value computed from White64.
     */
    public final long getWhite32(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(438533451, $changed, -1, "com.example.compose.theme.CDColors.White32 (CDColors.kt:189)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getWhite32();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of White16; its trace key differs from the other White getters, so each shows as
     * its own section.
     */
    public final long getWhite16(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(478874693, $changed, -1, "com.example.compose.theme.CDColors.White16 (CDColors.kt:192)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getWhite16();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of White8 from the scheme in effect where the getter is called.
     */
    public final long getWhite8(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1883912488, $changed, -1, "com.example.compose.theme.CDColors.White8 (CDColors.kt:195)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getWhite8();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of Black16, placed after the White getters but reading its own scheme entry.
     */
    public final long getBlack16(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1157540177, $changed, -1, "com.example.compose.theme.CDColors.Black16 (CDColors.kt:174)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getBlack16();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of Primary, the first of the Primary getters, each of which reads a separate
     * scheme entry.
     */
    public final long getPrimary(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1329855697, $changed, -1, "com.example.compose.theme.CDColors.Primary (CDColors.kt:201)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getPrimary();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of PrimaryLight0, a different scheme entry from PrimaryLight below.
     */
    public final long getPrimaryLight0(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1426270999, $changed, -1, "com.example.compose.theme.CDColors.PrimaryLight0 (CDColors.kt:204)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getPrimaryLight0();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of PrimaryLight; getGradientEnd returns this same read, so changing the scheme's
     * PrimaryLight changes both.
     */
    public final long getPrimaryLight(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(419074627, $changed, -1, "com.example.compose.theme.CDColors.PrimaryLight (CDColors.kt:207)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getPrimaryLight();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of PrimaryMid; every call consumes the local again, as nothing is cached here.
     */
    public final long getPrimaryMid(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1120631215, $changed, -1, "com.example.compose.theme.CDColors.PrimaryMid (CDColors.kt:210)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getPrimaryMid();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of PrimaryDark; the PrimaryDark variants after it are separate scheme entries,
     * not computed from it here.
     */
    public final long getPrimaryDark(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(194747387, $changed, -1, "com.example.compose.theme.CDColors.PrimaryDark (CDColors.kt:213)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getPrimaryDark();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of PrimaryDarkGreyed, returned as the scheme stores it.
     */
    public final long getPrimaryDarkGreyed(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1469568349, $changed, -1, "com.example.compose.theme.CDColors.PrimaryDarkGreyed (CDColors.kt:216)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getPrimaryDarkGreyed();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of PrimaryDarkest under its own trace key and label.
     */
    public final long getPrimaryDarkest(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(870391113, $changed, -1, "com.example.compose.theme.CDColors.PrimaryDarkest (CDColors.kt:219)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getPrimaryDarkest();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of PrimaryDark30, read from the scheme rather than derived from PrimaryDark.
     */
    public final long getPrimaryDark30(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(60663998, $changed, -1, "com.example.compose.theme.CDColors.PrimaryDark30 (CDColors.kt:222)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getPrimaryDark30();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of PrimaryDark80, likewise read straight from the scheme.
     */
    public final long getPrimaryDark80(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(100957827, $changed, -1, "com.example.compose.theme.CDColors.PrimaryDark80 (CDColors.kt:225)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getPrimaryDark80();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of Midnight; like every getter here it needs the Composer of the calling
     * composable.
     */
    public final long getMidnight(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(889698343, $changed, -1, "com.example.compose.theme.CDColors.Midnight (CDColors.kt:231)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getMidnight();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of LighterGrey; getGradientStart delegates here, so that read is traced under
     * the LighterGrey label too.
     */
    public final long getLighterGrey(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-306134511, $changed, -1, "com.example.compose.theme.CDColors.LighterGrey (CDColors.kt:228)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getLighterGrey();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of GulfBlue from the current scheme.
     */
    public final long getGulfBlue(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(151859157, $changed, -1, "com.example.compose.theme.CDColors.GulfBlue (CDColors.kt:237)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getGulfBlue();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of Sapphire; its section in a trace is keyed separately from its neighbours.
     */
    public final long getSapphire(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(197180021, $changed, -1, "com.example.compose.theme.CDColors.Sapphire (CDColors.kt:234)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getSapphire();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of Denim, returned unchanged.
     */
    public final long getDenim(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2115834178, $changed, -1, "com.example.compose.theme.CDColors.Denim (CDColors.kt:240)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getDenim();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of Indigo from the scheme provided to the caller.
     */
    public final long getIndigo(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-592432411, $changed, -1, "com.example.compose.theme.CDColors.Indigo (CDColors.kt:243)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getIndigo();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of Lavender, with the same trace guard as getWhite.
     */
    public final long getLavender(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1922939664, $changed, -1, "com.example.compose.theme.CDColors.Lavender (CDColors.kt:246)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getLavender();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of Topaz; the value follows whichever scheme is provided at the call site.
     */
    public final long getTopaz(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1421657989, $changed, -1, "com.example.compose.theme.CDColors.Topaz (CDColors.kt:252)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getTopaz();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of Ultramarine.
     */
    public final long getUltramarine(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(926492901, $changed, -1, "com.example.compose.theme.CDColors.Ultramarine (CDColors.kt:255)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getUltramarine();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of DeepPurple from the current scheme.
     */
    public final long getDeepPurple(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(648474031, $changed, -1, "com.example.compose.theme.CDColors.DeepPurple (CDColors.kt:258)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getDeepPurple();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of Tile; distinct from getSelectedTile below, which reads SelectedTile without
     * tracing.
     */
    public final long getTile(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-812379383, $changed, -1, "com.example.compose.theme.CDColors.Tile (CDColors.kt:261)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getTile();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of TileSelected, a separate scheme entry from the untraced SelectedTile read
     * further down.
     */
    public final long getTileSelected(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1914367314, $changed, -1, "com.example.compose.theme.CDColors.TileSelected (CDColors.kt:264)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getTileSelected();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of Success; Success24 below is its own scheme entry.
     */
    public final long getSuccess(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-35322896, $changed, -1, "com.example.compose.theme.CDColors.Success (CDColors.kt:267)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getSuccess();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of Failure; Failure24 is read separately, not derived from it.
     */
    public final long getFailure(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1111003721, $changed, -1, "com.example.compose.theme.CDColors.Failure (CDColors.kt:276)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getFailure();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of Success24 straight from the scheme.
     */
    public final long getSuccess24(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1086152402, $changed, -1, "com.example.compose.theme.CDColors.Success24 (CDColors.kt:273)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getSuccess24();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of Failure24 straight from the scheme.
     */
    public final long getFailure24(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1022098759, $changed, -1, "com.example.compose.theme.CDColors.Failure24 (CDColors.kt:279)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getFailure24();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of PremiumDark.
     */
    public final long getPremiumDark(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(702281158, $changed, -1, "com.example.compose.theme.CDColors.PremiumDark (CDColors.kt:282)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getPremiumDark();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of PremiumLight from the current scheme.
     */
    public final long getPremiumLight(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1027247656, $changed, -1, "com.example.compose.theme.CDColors.PremiumLight (CDColors.kt:285)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getPremiumLight();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of Submax, returned as the scheme defines it.
     */
    public final long getSubmax(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1846165805, $changed, -1, "com.example.compose.theme.CDColors.Submax (CDColors.kt:270)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getSubmax();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Traced read of Gold, the last getter in this class with a trace section of its own.
     */
    public final long getGold(Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(926006679, $changed, -1, "com.example.compose.theme.CDColors.Gold (CDColors.kt:291)");
        }
        long color = ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getGold();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }
    /**
     * Reads the current scheme's Accent, with getWhite's composition rule.
     */
    public final long getAccent(Composer $composer, int $changed) {
        // Unlike the getters above, this read opens no trace section; the consume still makes the
        // caller recompose when the provided scheme changes.
        return ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getAccent();
    }

    /**
     * Reads the current scheme's AlternateAccent, with getWhite's composition rule.
     */
    public final long getAlternateAccent(Composer $composer, int $changed) {
        // Untraced like getAccent: only the scheme lookup and its getter run here.
        return ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getAlternateAccent();
    }

    /**
     * Reads the current scheme's ButtonBackground, with getWhite's composition rule.
     */
    public final long getButtonBackground(Composer $composer, int $changed) {
        // Untraced read of ButtonBackground; in a trace it appears only inside its caller's
        // section.
        return ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getButtonBackground();
    }

    /**
     * Reads the current scheme's BorderGradient, with getWhite's composition rule.
     */
    public final long getBorderGradient(Composer $composer, int $changed) {
        // BorderGradient comes back as a single long, like every other getter here, and without a
        // trace section.
        return ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getBorderGradient();
    }

    /**
     * Reads the current scheme's DisabledContent, with getWhite's composition rule.
     */
    public final long getDisabledContent(Composer $composer, int $changed) {
        // Untraced read of DisabledContent from the provided scheme.
        return ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getDisabledContent();
    }

    /**
     * Reads the current scheme's DisabledBackground, with getWhite's composition rule.
     */
    public final long getDisabledBackground(Composer $composer, int $changed) {
        // Untraced read of DisabledBackground from the provided scheme.
        return ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getDisabledBackground();
    }

    /**
     * Reads the current scheme's SelectedTile, with getWhite's composition rule.
     */
    public final long getSelectedTile(Composer $composer, int $changed) {
        // Untraced read of SelectedTile, a different scheme entry from TileSelected above.
        return ((ColorScheme) $composer.consume(ThemeColors.getLocalColors())).getSelectedTile();
    }

    /** The page gradient's start colour (commonPageBackground's first stop). */
    public final long getGradientStart(Composer $composer, int $changed) {
        // Delegates with the same Composer and flags, so the read, its trace section and the
        // recomposition it triggers all come from getLighterGrey.
        return getLighterGrey($composer, $changed);
    }

    /** The page gradient's end colour (commonPageBackground's last stops). */
    public final long getGradientEnd(Composer $composer, int $changed) {
        // Same delegation to getPrimaryLight: a scheme with a new PrimaryLight changes this value
        // too.
        return getPrimaryLight($composer, $changed);
    }
}
