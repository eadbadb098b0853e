/*
 * Callback contract the lists adapter uses to report each row's actions, each one keyed by the
 * list's id.
 */
package lists;

/** The actions on one row of the word-list manager. */
public interface ListItemActions {
    /** Receives a row's actions: its box checked, its delete asked, it opened, its rename asked. */
    interface ListActionListener {
        void onListChecked(String listId, boolean isChecked);

        void confirmDeleteList(String listId);

        void openList(String listId, String listTitle);

        void showEditListDialog(String listId, String name, String description);
    }
}
