/*
 * Carries one info card's title, body text and icon, as decoded by kotlinx.serialization.
 */
package uk.co.welvolor.countdown.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class ApiTelvolioLeaderboardInfoCard(
    val title: String,
    val body: String,
    val icon: ApiTelvolioLeaderboardInfoCardIcon,
)
