/*
 * Destinations are singletons compared by identity, except Paywalled, whose tag makes it a data
 * class compared by value.
 */
package app.menu.model

/**
 * Where a more-menu row leads. The fragment opens the external ones (about dialog, website, feedback mail, privacy
 * policy, Play subscriptions, session logs) and hands the others to the navigator; Paywalled opens the upgrade screen
 * with its tag as the source.
 */
sealed class MenuAction {
  object About : MenuAction()
  object DictionaryBrowser : MenuAction()
  object Newsletter : MenuAction()
  object PlayInPerson : MenuAction()
  object PrivacyPolicy : MenuAction()
  object RateApp : MenuAction()
  object RequestFeature : MenuAction()
  object SendSessionLogs : MenuAction()
  object Stats : MenuAction()
  object SubscriptionManagement : MenuAction()
  object WordCheck : MenuAction()
  object WordGym : MenuAction()
  object WordLists : MenuAction()

  /** The navigator's other destinations: help, and the upgrade screen from the menu. */
  object Help : MenuAction()
  object MainMenu : MenuAction()

  data class Paywalled(val tag: String) : MenuAction()

  /**
   * Objects print as their bare name, such as "About". Paywalled keeps its generated data-class
   * toString with the tag, because this override is not final.
   */
  override fun toString(): String = javaClass.simpleName
}
