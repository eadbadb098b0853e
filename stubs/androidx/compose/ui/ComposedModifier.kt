// Stand-in for the Compose UI layer (a renderer): composed modifiers run their factory in the composition that uses them.
@file:JvmName("ComposedModifierKt")
package androidx.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ComposedModifier(val factory: @Composable Modifier.() -> Modifier) : Modifier.Element

/**
 * inspectorInfo is ignored; Compose keeps it on the element.
 */
fun Modifier.composed(inspectorInfo: (Any) -> Unit = {}, factory: @Composable Modifier.() -> Modifier): Modifier =
    this then ComposedModifier(factory)

/** Replaces each composed element by what its factory returns in [composer]'s composition. */
@Suppress("UNCHECKED_CAST")
fun materializeModifier(composer: Composer, modifier: Modifier): Modifier {
    if (!modifier.any { it is ComposedModifier }) return modifier
    return modifier.foldIn(Modifier as Modifier) { acc, element ->
        acc then if (element is ComposedModifier) {
            composer.startReplaceGroup(0x48ae8da7)
            val factory = element.factory as (Modifier, Composer, Int) -> Modifier
            materializeModifier(composer, factory(Modifier, composer, 0)).also { composer.endReplaceGroup() }
        } else element
    }
}

fun Composer.materialize(modifier: Modifier): Modifier = materializeModifier(this, modifier)

/** The Java callers' name for materialize. */
fun e(composer: Composer, modifier: Modifier): Modifier = materializeModifier(composer, modifier)
