/*
 * A sort key returning the string itself, giving alphabetical order as a tiebreak.
 */
package uk.co.welvolor.countdown.screens.galdevel.viewmodel

internal object WordKey : Function1<String, Comparable<*>> {
    override fun invoke(it: String): Comparable<*> = it
}
