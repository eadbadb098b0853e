// Stand-in for accompanist-flowlayout (Compose UI, a renderer): FlowRow is a node of the tree around its items; nothing is measured or wrapped.
@file:JvmName("FlowKt")
package com.google.accompanist.flowlayout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodeOf
import androidx.compose.ui.unit.Dp

enum class MainAxisAlignment { Center, Start, End, SpaceEvenly, SpaceBetween, SpaceAround }

typealias FlowMainAxisAlignment = MainAxisAlignment

/**
 * Alignment and both spacings are dropped.
 */
@Composable
fun FlowRow(
    modifier: Modifier = Modifier,
    mainAxisAlignment: FlowMainAxisAlignment = FlowMainAxisAlignment.Start,
    mainAxisSpacing: Dp = Dp(0f),
    crossAxisSpacing: Dp = Dp(0f),
    content: @Composable () -> Unit,
) = UiNodeOf(modifier, content = content)
