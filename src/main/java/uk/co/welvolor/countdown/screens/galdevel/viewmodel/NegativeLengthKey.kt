/*
 * A sort key that negates string length, so ascending order puts longer words first.
 */
package uk.co.welvolor.countdown.screens.galdevel.viewmodel

internal object NegativeLengthKey : Function1<String, Comparable<*>> {
    override fun invoke(it: String): Comparable<*> = it.length * -1
}
