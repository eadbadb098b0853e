// Stand-in for the Compose UI layer (a renderer): how a dialog may be dismissed, kept as a value (dialogs are nodes of the screen's tree, in no window of their own).
package androidx.compose.ui.window

class DialogProperties(val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true)
