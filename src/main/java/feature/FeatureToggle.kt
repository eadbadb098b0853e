/*
 * A single check, so each feature supplies its own rule for whether it is on.
 */
package feature

/** A part of the app that can be switched off. */
interface FeatureToggle {
    fun isEnabled(): Boolean
}
