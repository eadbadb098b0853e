/*
 * Orders chart points by comparing the values their index() calls return, smallest first.
 */
package uk.co.welvolor.countdown.screens.valberex.letters.viewmodel

import chart.RoundRecord

class ChartPointComparator : Comparator<RoundRecord> {

    override fun compare(o1: RoundRecord, o2: RoundRecord): Int {
        return compareValues(o1.index(), o2.index())
    }

}
