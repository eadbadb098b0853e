// Stand-in for the Compose UI layer (a renderer): the receiver of a Row's content; places nothing.
package androidx.compose.foundation.layout

interface RowScope

object RowScopeInstance : RowScope
