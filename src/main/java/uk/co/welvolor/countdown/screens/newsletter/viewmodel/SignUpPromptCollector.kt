/*
 * Maps each email string coming from the view model's saved state into a SignUpPrompt and emits it
 * to the downstream collector. Validity comes from the model's isEmailValid, and a blank value
 * gets a default action label with no error text.
 */
package uk.co.welvolor.countdown.screens.newsletter.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import newsletter.SignUpPrompt

internal class SignUpPromptCollector(
    private val collector: FlowCollector<SignUpPrompt>,
    private val model: NewsletterViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val emailValid = model.isEmailValid(value)

        // Blank input counts as not yet entered, so only non-blank text that fails the pattern,
        // such as "abc", shows the error.
        val info = when {
            !emailValid && value.isNotBlank() -> "Invalid email"
            else -> null
        }

        val actionLabel = when {
            value.isNotBlank() -> value
            else -> "Enter email"
        }

        val signedUpText = when {
            model.isEmailValid(value) -> "📧 You're signed up as $value"
            else -> null
        }

        val prompt = SignUpPrompt(
            title = "Newsletter",
            body = """By signing up to our newsletter, you get access to exclusive content including:
            |
            |🧠 Weekly word and number puzzles
            |
            |📅 Word of the day
            |
            |📈 Tips and tricks to improve
            |
            |🏆 Notifications about competitions""".trimMargin(),
            isSignedUpText = signedUpText,
            actionLabel = actionLabel,
            info = info,
        )

        collector.emit(prompt)
    }
}
