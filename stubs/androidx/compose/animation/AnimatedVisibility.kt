// Stand-in for the Compose UI layer (a renderer): AnimatedVisibility shows its content while visible, at once (nothing animates).
@file:JvmName("AnimatedVisibilityKt")
package androidx.compose.animation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodeOf

interface AnimatedVisibilityScope

private object AnimatedVisibilityScopeInstance : AnimatedVisibilityScope

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // Content is added or removed at once, and enter, exit and label are ignored, whereas Compose
    // animates the entry and keeps the content until its exit transition ends.
    if (visible) UiNodeOf(modifier) { AnimatedVisibilityScopeInstance.content() }
}

/**
 * The defaults are only fadeIn and fadeOut, whereas Compose's ColumnScope overload also expands
 * and shrinks vertically.
 */
@Composable
fun ColumnScope.AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) = androidx.compose.animation.AnimatedVisibility(visible, modifier, enter, exit, label, content)

@Composable
fun RowScope.AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) = androidx.compose.animation.AnimatedVisibility(visible, modifier, enter, exit, label, content)

/** The Java callers' name for the ColumnScope overload. */
@Composable
@JvmName("d")
fun ColumnScope.AnimatedVisibilityD(
    visible: Boolean,
    modifier: Modifier? = Modifier,
    enter: EnterTransition? = null,
    exit: ExitTransition? = null,
    label: String? = null,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) = androidx.compose.animation.AnimatedVisibility(visible, modifier ?: Modifier, enter ?: fadeIn(), exit ?: fadeOut(), label ?: "AnimatedVisibility", content)

/** The Java callers' forms of the ColumnScope overload (d and AnimatedVisibility): the content as a ComposableLambda, called with the
 *  scope (a cast to the scope's function type fails: Kotlin reads a ComposableLambda as a Function2, its first interface). */
@Composable
@JvmName("d")
fun ColumnScope.AnimatedVisibilityDJava(
    visible: Boolean,
    modifier: Modifier? = Modifier,
    enter: EnterTransition? = null,
    exit: ExitTransition? = null,
    label: String? = null,
    content: ComposableLambda,
) = AnimatedVisibilityD(visible, modifier, enter, exit, label) { content.invoke(this, currentComposer, 0) }

@Composable
@JvmName("AnimatedVisibility")
fun ColumnScope.AnimatedVisibilityJava(
    visible: Boolean,
    modifier: Modifier? = Modifier,
    enter: EnterTransition? = null,
    exit: ExitTransition? = null,
    label: String? = null,
    content: ComposableLambda,
) = AnimatedVisibilityD(visible, modifier, enter, exit, label) { content.invoke(this, currentComposer, 0) }
