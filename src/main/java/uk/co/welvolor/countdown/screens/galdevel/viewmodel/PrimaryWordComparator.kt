/*
 * Orders strings by natural, case-sensitive lexicographic order.
 */
package uk.co.welvolor.countdown.screens.galdevel.viewmodel

internal class PrimaryWordComparator : Comparator<String> by compareBy<String>({ it })
