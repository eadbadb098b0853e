/*
 * Draws one selectable chip for the setup rows, taking its colours from the app's colour object.
 */
@file:JvmName("TagItemKt")
package app.gamesetup.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.text.CDBodySmall
import compose.theme.CDColors

/** A selectable tag chip: the selected-tile colour when selected, the tile colour otherwise; a tap runs onClick. */
@Composable
fun tagItem(text: String, selected: Boolean, onClick: () -> Unit) {
  // The palette getters take the composer explicitly and return a packed colour value, which is
  // wrapped back into a Color below.
  val colour = if (selected) CDColors.INSTANCE.getSelectedTile(currentComposer, 0) else CDColors.INSTANCE.getTile(currentComposer, 0)
  // Clickable comes before the padding, so the whole chip, padding included, answers taps; the
  // padding stays inside the rounded background.
  Box(Modifier.background(Color(colour.toULong()), RoundedCornerShape(16.dp)).clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp)) {
    CDBodySmall(text, bold = selected)
  }
}
