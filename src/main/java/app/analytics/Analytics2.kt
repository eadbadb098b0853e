/*
 * Four event hooks: menu viewed, menu option clicked, push enabled, push disabled.
 */
package app.analytics

/**
 * More-menu and push-setting analytics. Implemented by EventTracker.
 */
interface Analytics2 {
    fun trackClickMenu(option: String)
    fun trackViewMenu()
    fun trackPushEnable()
    fun trackPushDisable()
}
