/*
 * Lays out a premium icon and a bold overline label side by side, centred vertically in one row.
 */
package app.ui.header

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.text.OverlineText
import uk.co.welvolor.countdown.R
import compose.theme.CDPalette as CDColors

/** The paywall's header: the premium badge and its label. */
@Composable
fun UpgradeHeader(modifier: Modifier = Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // A 24dp icon tinted with the palette's highlight colour (CDPalette, imported as
        // CDColors); "Premium" is its content description for accessibility.
        Icon(painterResource(R.drawable.premium_icon), "Premium", Modifier.size(24.dp), tint = CDColors.highlight)
        // The 8dp start padding keeps the label off the icon.
        OverlineText("PREMIUM", Modifier.padding(start = 8.dp), bold = true)
    }
}
