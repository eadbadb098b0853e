/*
 * The hierarchy is sealed, so a when on it needs only the Ready branch.
 */
package app.newsletter.model

/** What the newsletter screen hands its host: Ready, the screen is done and closes. */
sealed class NewsletterEvent {
    object Ready : NewsletterEvent()
}
