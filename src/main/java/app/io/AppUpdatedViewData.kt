package app.io

/** What's new: the heading, the changelog messages (with the support e-mail rows) and the button's text. */
data class AppUpdatedViewData(val title: String, val emails: List<String>, val buttonText: String)
