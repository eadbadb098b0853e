/*
 * Lets Kotlin composables call the dashboard's tab and error screens: each wrapper forwards its
 * arguments unchanged, plus the composer of the current composition and a change mask of 0, which
 * marks no argument as known-unchanged, so the callee compares them itself.
 */
package challengelist.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.challenge.ui.ChallengeCallbacks
import app.challenge.ui.ChallengeDashboardViewData

// Kotlin forms of the dashboard's Java tab and error composables (explicit Composer), passing currentComposer.

@Composable
fun ChallengeDashboardChallengeTab(challenges: ChallengeDashboardViewData, callbacks: ChallengeCallbacks) =
    ChallengeDashboardChallengeTabKt.ChallengeDashboardChallengeTab(challenges, callbacks, currentComposer, 0)

/**
 * Both list wrappers take List<*>, so the element type is not checked here and the callee decides
 * how to read the items.
 */
@Composable
fun ChallengeDashboardHeadToHeadTab(headToHeadItems: List<*>, callbacks: ChallengeCallbacks) =
    ChallengeDashboardHeadToHeadTabKt.ChallengeDashboardHeadToHeadTab(headToHeadItems, callbacks, currentComposer, 0)

@Composable
fun leaderboardScreen(leaderboards: List<*>) =
    ChallengeDashboardLeaderboardScreenKt.leaderboardScreen(leaderboards, currentComposer, 0)

@Composable
fun ChallengeListErrorScreen(onRetry: () -> Unit) =
    ChallengeListErrorScreenKt.ChallengeListErrorScreen(onRetry, currentComposer, 0)
