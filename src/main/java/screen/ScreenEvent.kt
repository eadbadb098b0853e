/*
 * One-shot events: a message, loading, an interstitial with a count, dismissal and refresh. Only
 * ShowMessage and ShowInterstitial carry data.
 */
package screen

/** One-shot events of the scoreboard's view model for its screen. */
sealed class ScreenEvent {
    data class ShowMessage(val message: String) : ScreenEvent()
    object ShowLoading : ScreenEvent()
    data class ShowInterstitial(val count: Int) : ScreenEvent()
    object Dismiss : ScreenEvent()
    object Refresh : ScreenEvent()
}
