/*
 * Shows the lists held by ListsViewModel in a RecyclerView and turns the adapter's item actions
 * into view-model calls. onCreate inflates the binding, sets up ListsAdapter with this activity as
 * its action listener, and observes getSolutions so that each emitted list replaces the adapter's
 * items. Checking, deleting and editing a list go through the listener methods. Delete and edit
 * first show an AlertDialog, whose positive button calls a static helper that cancels the dialog
 * and then updates the view model. Opening a list starts whatever Intent ListNavigation builds for
 * its ListRoute.
 */
package uk.co.welvolor.countdown.screens.selectlist;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import viewmodel.ListsViewModel;

import lists.SpacingItemDecoration;
import lists.ListsAdapter;
import lists.ListItemActions;

import route.ListRoute;

import uk.co.welvolor.countdown.R;
import uk.co.welvolor.view.ListNavigation;

public final class SelectListActivity extends BaseListActivity implements ListItemActions.ListActionListener {
    private ListsAdapter adapter;

    /**
     * Read only through getListsViewModel; onCreate calls getSolutions on it, so it has to be
     * assigned before that point.
     */
    public ListsViewModel listsViewModel;

    private databinding.SelectListBinding binding;

    private static final void cancelDialog(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * Positive-button handler for the delete dialog: closes the dialog, then deletes the list
     * whose id was captured when the dialog was built.
     */
    private static final void confirmDelete(SelectListActivity activity, String listId, DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.cancel();
        }

        activity.getListsViewModel().deleteList(listId);
    }

    /**
     * Behaves the same as cancelDialog; the edit dialog's cancel button uses it.
     */
    private static final void dismissDialog(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * Reads the fields at click time, so whatever the user typed over the prefilled values is
     * saved; a cleared field is passed as an empty string.
     */
    private static final void saveEdit(SelectListActivity activity, String listId, View dialogView, DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.cancel();
        }

        EditText etTitle = dialogView.findViewById(R.id.et_title);
        EditText etDescription = dialogView.findViewById(R.id.et_description);

        activity.getListsViewModel().updateList(listId, etTitle.getText().toString(), etDescription.getText().toString());
    }

    /**
     * Each emission replaces the adapter's items as a whole rather than merging them.
     */
    private static final void updateSolutions(SelectListActivity activity, List solutions) {
        ListsAdapter adapter = activity.adapter;
        adapter.setItems(solutions);
    }

    // ListActionListener Implementation

    @Override
    public void onListChecked(String listId, boolean isChecked) {
        this.getListsViewModel().setListChecked(listId, isChecked);
    }

    @Override
    public void confirmDeleteList(String listId) {
        new androidx.appcompat.app.AlertDialog.Builder(this, R.style.CountdownDialog)
                .setTitle("Delete List")
                .setNegativeButton("cancel", SelectListActivity::cancelDialog)
                .setPositiveButton("Yes", (dialog, which) -> SelectListActivity.confirmDelete(this, listId, dialog, which))
                .show();
    }

    @Override
    public void openList(String listId, String listTitle) {
        // The route is built from the id alone; listTitle is not used.
        Intent intent = ListNavigation.intentFor(ListRoute.Companion.of(listId), this);
        this.startActivity(intent);
    }

    public final ListsViewModel getListsViewModel() {
        return this.listsViewModel;
    }

    @Override
    public void showEditListDialog(String listId, String name, String description) {
        // INFO: Build the dialog and the views
        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_list_edit, null, true);

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.CountdownDialog)
                .setTitle("Edit List")
                .setNegativeButton("cancel", SelectListActivity::dismissDialog)
                .setPositiveButton("Done", (dialog, which) -> SelectListActivity.saveEdit(this, listId, dialogView, dialog, which));

        EditText etTitle = dialogView.findViewById(R.id.et_title);
        EditText etDescription = dialogView.findViewById(R.id.et_description);
        // Prefilled with the current values, so pressing Done without edits saves them unchanged.
        etTitle.setText(name);
        etDescription.setText(description);

        builder.setView(dialogView);
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // INFO: Create the bindings
        this.binding = databinding.SelectListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(this.binding.toolbar);

        // The activity fills both constructor arguments; as a ListActionListener, its methods
        // above receive the item actions.
        this.adapter = new ListsAdapter(this, this);
        this.binding.listContent.recyclerView.setAdapter(this.adapter);
        // Spacing between items comes from the padding_1 dimension, resolved to pixels.
        this.binding.listContent.recyclerView.addItemDecoration(new SpacingItemDecoration(
                this.getResources().getDimensionPixelSize(R.dimen.padding_1)
        ));
        this.binding.listContent.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // INFO: Bind the viewmodels
        getListsViewModel().getSolutions().observe(this, solutions -> updateSolutions(this, (List) solutions));
    }
}
