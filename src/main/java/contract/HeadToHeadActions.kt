/*
 * Screen events flow one way into the view model through these calls, and none of them returns a
 * value.
 */
package contract

/** What the head-to-head overview screen can ask of its view model (ui.headtohead.HeadToHeadOverviewViewModel). */
interface HeadToHeadActions {
    fun start()

    fun onCloseClicked()

    fun showAlert(title: String, body: String)

    fun showInfo(title: String, body: String)

    fun checkChallengeState()
}
