// Stand-in for the Compose UI layer (a renderer): the accessibility role of a control, kept as a value.
package androidx.compose.ui.semantics

@JvmInline
value class Role(val value: Int) {
    companion object {
        val Button = Role(0)
        val Checkbox = Role(1)
        val Switch = Role(2)
        val RadioButton = Role(3)
        val Tab = Role(4)
        val Image = Role(5)
    }
}
