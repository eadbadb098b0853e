/*
 * The same natural string order as PrimaryWordComparator, applied to the final maxes list.
 */
package uk.co.welvolor.countdown.screens.galdevel.viewmodel

internal class SecondaryWordComparator : Comparator<String> by compareBy<String>({ it })
