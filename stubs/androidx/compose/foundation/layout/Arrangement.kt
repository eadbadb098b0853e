// Stand-in for the Compose UI layer (a renderer): arrangements are kept as values; nothing is placed.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

object Arrangement {
    /**
     * These interfaces have no arrange, unlike Compose's, so nothing positions children.
     */
    interface Horizontal { val spacing: Dp get() = Dp(0f) }
    interface Vertical { val spacing: Dp get() = Dp(0f) }
    interface HorizontalOrVertical : Horizontal, Vertical { override val spacing: Dp get() = Dp(0f) }

    private class Named(val name: String, override val spacing: Dp = Dp(0f)) : HorizontalOrVertical {
        override fun toString() = "Arrangement#$name"
    }

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")

    fun spacedBy(space: Dp): HorizontalOrVertical = Named("spacedBy", space)
    /**
     * The alignment is ignored; in Compose it places the spaced group within free space.
     */
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = Named("spacedBy", space)
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = Named("spacedBy", space)

    // The Java callers' names: the INSTANCE field, getTop, getStart, getCenter, spacedBy(Dp).
    @JvmField val a: Arrangement = this
    fun j() = Top
    fun i() = Start
    fun d() = Center
    fun q(space: Float) = spacedBy(Dp(space))
}
