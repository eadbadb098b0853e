package app.customlist.api

import searchcontract.SearchActions

/** The custom-list practice screen's actions (app.customlist.CustomListViewModel), with the quick word search's. */
interface CustomListCallbacks : SearchActions {
    /** Marks the shown word solved: on next() its streak grows and it comes back later. */
    fun enableHints()

    /** Marks the shown word missed: on next() its streak resets and it comes back sooner. */
    fun disableHints()

    /** Leaves the screen. */
    fun sendBackEvent()

    /** Reveals the answers, stems and shorter words. */
    fun showSolutions()

    /** Records the shown word as marked and shows the list's next word. */
    fun next()
}
