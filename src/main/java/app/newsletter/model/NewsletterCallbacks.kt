package app.newsletter.model

/** The newsletter screen's actions, implemented by app.newsletter.NewsletterViewModel. */
interface NewsletterCallbacks {
    /** The address typed, sent with Done or the send button. */
    fun onEmailChanged(newEmail: String)

    /** The sign-up card's close button: the stored address is cleared. */
    fun clearEmail()

    /** The top bar's close button: the screen's host is told to leave. */
    fun collectEvents()
}
