/*
 * Binds word lists to the rows of a RecyclerView and forwards each row's taps to one listener,
 * with the list's id. setItems replaces the whole data set. Each bind rewires the row's listeners
 * for the item at that position.
 */
package lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.wordlist.store.WordListItem;

import uk.co.welvolor.countdown.R;

/**
 * One row per word list: its box (the list's favourite flag), its name and description (a tap
 * opens it), Rename and Delete; each action goes to the listener.
 */
public final class ListsAdapter extends RecyclerView.Adapter<ListsAdapter.Row> {
    private final LayoutInflater inflater;
    private final ListItemActions.ListActionListener listener;
    private List<WordListItem> items = new ArrayList<>();

    public ListsAdapter(Context context, ListItemActions.ListActionListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * Copies the given list, so later changes to the caller's list don't show until setItems is
     * called again. Every row is then rebound.
     */
    public void setItems(List items) {
        this.items = new ArrayList<WordListItem>(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(inflater.inflate(R.layout.list_item_word_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        WordListItem item = items.get(position);
        // Rows are recycled. Without clearing the old listener first, setChecked would fire it and
        // report the previous list's id with the new state.
        row.checked.setOnCheckedChangeListener(null);
        row.checked.setChecked(item.isFavourite());
        row.checked.setOnCheckedChangeListener((box, isChecked) -> listener.onListChecked(item.getId(), isChecked));
        row.title.setText(item.getName());
        row.description.setText(item.getDescription());
        // These views are looked up on every bind rather than held in Row. Each click captures the
        // item bound here, so a recycled row acts on its current list.
        row.itemView.findViewById(R.id.list_open).setOnClickListener(v -> listener.openList(item.getId(), item.getName()));
        row.itemView.findViewById(R.id.list_edit).setOnClickListener(v ->
                listener.showEditListDialog(item.getId(), item.getName(), item.getDescription()));
        row.itemView.findViewById(R.id.list_delete).setOnClickListener(v -> listener.confirmDeleteList(item.getId()));
    }

    /**
     * Caches the three views that are set on every bind.
     */
    static final class Row extends RecyclerView.ViewHolder {
        final CheckBox checked;
        final TextView title;
        final TextView description;

        Row(View view) {
            super(view);
            checked = view.findViewById(R.id.list_checked);
            title = view.findViewById(R.id.list_title);
            description = view.findViewById(R.id.list_description);
        }
    }
}
