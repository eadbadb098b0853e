package app.newsletter.model

/**
 * What the newsletter screen shows: its title, the stored address (or the field's hint) under the
 * text field, the body text, the sign-up confirmation (null until a valid address is stored) and
 * the error message for an invalid address (null otherwise).
 */
data class NewsletterCard(
    val caption: String,
    val body: String,
    val heading: String?,
    val subtitle: String,
    val progress: String?,
)
