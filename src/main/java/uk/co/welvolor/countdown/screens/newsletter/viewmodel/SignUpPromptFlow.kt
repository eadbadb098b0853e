/*
 * Maps the email flow to SignUpPrompt values through SignUpPromptCollector, and each collect call
 * collects the source flow again.
 */
package uk.co.welvolor.countdown.screens.newsletter.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import newsletter.SignUpPrompt

internal class SignUpPromptFlow(
    private val flow: Flow<String>,
    private val model: NewsletterViewModel,
) : Flow<SignUpPrompt> {
    override suspend fun collect(collector: FlowCollector<SignUpPrompt>) {
        flow.collect(SignUpPromptCollector(collector, model))
    }
}
