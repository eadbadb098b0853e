// Stand-in for the Compose UI layer (a renderer): size modifiers are accepted and change nothing; nothing is measured.
@file:JvmName("SizeKt")
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Every size, fill and wrap modifier in this file returns the receiver unchanged, whereas Compose
 * adds an element that constrains, fills or wraps the measured size; no argument, fraction
 * included, has any effect.
 */
@JvmName("width") fun Modifier.width(width: Dp): Modifier = this
@JvmName("height") fun Modifier.height(height: Dp): Modifier = this
@JvmName("size") fun Modifier.size(size: Dp): Modifier = this
@JvmName("size") fun Modifier.size(width: Dp, height: Dp): Modifier = this
@JvmName("widthIn") fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this
@JvmName("heightIn") fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this
@JvmName("sizeIn")
fun Modifier.sizeIn(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified, maxWidth: Dp = Dp.Unspecified, maxHeight: Dp = Dp.Unspecified): Modifier = this
@JvmName("defaultMinSize") fun Modifier.defaultMinSize(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified): Modifier = this
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this
fun Modifier.wrapContentWidth(align: Alignment.Horizontal = Alignment.CenterHorizontally, unbounded: Boolean = false): Modifier = this
fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically, unbounded: Boolean = false): Modifier = this
fun Modifier.wrapContentSize(align: Alignment = Alignment.Center, unbounded: Boolean = false): Modifier = this

// The Java callers' names (defaults variants take the mask and a marker).
fun g(modifier: Modifier, fraction: Float, mask: Int, marker: Any?) = modifier.fillMaxWidth()
fun e(modifier: Modifier, fraction: Float, mask: Int, marker: Any?) = modifier.fillMaxSize()
fun c(modifier: Modifier, fraction: Float, mask: Int, marker: Any?) = modifier.fillMaxHeight()
fun f(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
fun h(modifier: Modifier, height: Float) = modifier.height(Dp(height))
fun o(modifier: Modifier, size: Float) = modifier.size(Dp(size))
fun s(modifier: Modifier, width: Float) = modifier.width(Dp(width))
fun j(modifier: Modifier, min: Float, max: Float, mask: Int, marker: Any?) = modifier
fun u(modifier: Modifier, min: Float, max: Float, mask: Int, marker: Any?) = modifier
fun w(modifier: Modifier, align: Alignment.Horizontal?, unbounded: Boolean, mask: Int, marker: Any?) = modifier
fun y(modifier: Modifier, align: Alignment?, unbounded: Boolean, mask: Int, marker: Any?) = modifier
