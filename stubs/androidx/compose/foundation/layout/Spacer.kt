// Stand-in for the Compose UI layer (a renderer): Spacer is an empty node of the tree.
@file:JvmName("SpacerKt")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.UiNodeOf
import androidx.compose.ui.unit.Dp

/**
 * No size here: its modifier's size settings have no effect.
 */
@Composable
fun Spacer(modifier: Modifier) = UiNodeOf(modifier)

/** The Java callers' name for Spacer. */
@Composable
@JvmName("a")
fun SpacerA(modifier: Modifier) = Spacer(modifier)
