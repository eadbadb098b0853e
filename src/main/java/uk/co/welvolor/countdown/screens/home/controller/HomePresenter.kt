/*
 * Forwards the screen's actions to at most one listener, and each attach replaces it. With no
 * listener attached, onContinue does nothing because the call goes through a safe call.
 */
package uk.co.welvolor.countdown.screens.home.controller

import android.app.Activity

/** The older home's menu: where each entry goes is up to the attached [Listener]. */
class HomePresenter(private val activity: Activity) {

    /** The screens the home's menu opens. */
    interface Listener {
        fun openStatistics()
        fun openSettings()
        fun openSelectList()
        fun openHelp()
        fun sendFeedbackEmail()
        fun openLettersRound()
        fun openNumbersSettings()
        fun openDictionary()
        fun openReplayRounds()
    }

    /**
     * Null until attach is called; a later attach replaces the earlier listener.
     */
    private var listener: Listener? = null

    fun attach(listener: Listener) {
        this.listener = listener
    }

    /** Continue: carries on practising in the letters trainer. */
    fun onContinue() {
        listener?.openLettersRound()
    }
}
