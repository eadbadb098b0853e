@file:JvmName("TabGroups")
package app.emoji

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The Kotlin form of HorizontalTabGroupKt.horizontalTabGroup: without a colour the tabs take the theme's (bit 4 of $default). */
@Composable
fun horizontalTabGroup(items: List<TabItem>, modifier: Modifier = Modifier, color: Color? = null) =
  HorizontalTabGroupKt.horizontalTabGroup(items, modifier, color?.value?.toLong() ?: 0L, currentComposer, 0, if (color == null) 4 else 0)

/** A tab whose page is a Kotlin @Composable lambda (TabItem keeps it as the compiled Function2 that the Java tab group invokes). */
@Suppress("UNCHECKED_CAST")
fun TabItem(title: String, screen: @Composable () -> Unit): TabItem =
  TabItem(title, composableLambdaInstance(title.hashCode(), true, screen) as (Composer, Int) -> Unit)
