/*
 * One-shot instructions to the fragment: the two row events carry a MenuAction, and the other
 * three carry no data.
 */
package app.menu.model

/** What the more menu asks its fragment to do. */
sealed class MenuEvent {
  /** A row was tapped. */
  data class ActionClicked(val action: MenuAction) : MenuEvent()

  /** Go to an in-app destination (the navigator's form of ActionClicked). */
  data class Navigate(val action: MenuAction) : MenuEvent()

  /** Reminders were switched on without the notification permission. */
  object RequestNotificationPermission : MenuEvent()

  object Close : MenuEvent()

  object Dismiss : MenuEvent()
}
