/*
 * Static-only, with a private constructor, so Java callers reach DeepLinkParser.getCountdownRound
 * without an instance. The intent is passed through unchanged.
 */
package uk.co.welvolor.countdown.screens.gameflow;

import android.content.Intent;

import app.deeplink.DeepLinkParser;

/**
 * The round id a push hands the older game flow: its "countdown_round" extra, as
 * DeepLinkParser reads it; null when absent.
 */
public final class GameFlowIntentParser {

    private GameFlowIntentParser() {
    }

    public static String getRoundIdFromIntent(Intent intent) {
        return DeepLinkParser.getCountdownRound(intent);
    }
}
