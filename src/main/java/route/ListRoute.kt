/*
 * Holds a list's id; of() is only a shorthand for the constructor.
 */
package route

/** Where the word-list manager goes when a list is opened: that list's practice. */
class ListRoute(val listId: String) {
    companion object {
        fun of(listId: String) = ListRoute(listId)
    }
}
