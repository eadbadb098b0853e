// Stand-in for the Compose UI layer (a renderer): the focus interactions a focusable node emits (no focus reaches the stand-in from a user).
package androidx.compose.foundation.interaction

interface FocusInteraction : Interaction {
    class Focus : FocusInteraction

    class Unfocus(val focus: Focus) : FocusInteraction
}
