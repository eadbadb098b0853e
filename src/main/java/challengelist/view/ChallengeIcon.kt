/*
 * Draws the trophy drawable as a small tinted badge, with size and placement left to the caller's
 * modifier.
 */
@file:JvmName("ChallengeIconKt")
package challengelist.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import compose.theme.CDColors.INSTANCE as CDColors
import compose.theme.primary
import compose.theme.white

/** The round badge that marks a past challenge card (the app's challenge icon on the primary colour). */
@Composable
fun challengeIcon(modifier: Modifier) {
    // The order matters: clip comes before background so the colour fills only the 12dp rounded
    // shape, and padding comes after it so the white-tinted icon sits 4dp inside that colour.
    Icon(painterResource(uk.co.welvolor.countdown.R.drawable.ic_trophy), "", modifier.clip(RoundedCornerShape(12.dp)).background(CDColors.primary).padding(4.dp), CDColors.white)
}
