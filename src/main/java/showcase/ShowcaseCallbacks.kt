/*
 * One method per card interaction. onAction receives the LetterRecord of the tag that was tapped.
 */
package showcase

import app.showcase.model.LetterRecord

/** What the daily showcase card reports: its two buttons, a tag's explanation and the way back. */
interface ShowcaseCallbacks {
    fun onContinue()
    fun onDismiss()
    fun onAction(action: LetterRecord)
    fun onBackClick()
}
