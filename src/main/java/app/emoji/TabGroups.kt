@file:JvmName("TabGroups")
package app.emoji

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The Kotlin form of HorizontalTabGroupKt.horizontalTabGroup: without a colour the tabs take the theme's (bit 4 of $default). */
@Composable
fun horizontalTabGroup(items: List<TabItem>, modifier: Modifier = Modifier, color: Color? = null) =
  HorizontalTabGroupKt.horizontalTabGroup(items, modifier, color?.value?.toLong() ?: 0L, currentComposer, 0, if (color == null) 4 else 0)

/** A tab of [title] showing [screen], for Kotlin callers (TabItem's Java constructor takes the composable's lowered form). */
@Suppress("UNCHECKED_CAST")
fun TabItem(title: String, screen: @Composable () -> Unit) = TabItem(title, (screen as Any) as Function2<Composer, Int, Unit>)
