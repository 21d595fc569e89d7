/*
 * Shows each ListItem's title in a single-choice row and keeps one checked row in selectedIndex; a
 * tap moves the check, redraws the rows and passes the new index to the listener, if one is set.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ListItem;

import java.util.List;

/**
 * Single-choice list of ItemListDialog; a tapped row becomes the selected index.
 */
public class ItemListAdapter extends BaseRecyclerAdapter<ListItem, ItemListAdapter.ViewHolder> {
    /**
     * Starts at 0, so the first row shows as checked until another is tapped.
     */
    public int selectedIndex;

    public ItemListAdapter(Context context, List<ListItem> items) {
        super(context, items);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((CheckedTextView) LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.row.setText(items.get(position).title);
        holder.row.setChecked(position == selectedIndex);
        holder.row.setOnClickListener(view -> {
            // Read from the holder at click time, since the position seen at bind time can be out
            // of date after the list changes.
            selectedIndex = holder.getAdapterPosition();
            // Redraws every row so the previously checked one is unchecked too.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemSelected(selectedIndex);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CheckedTextView row;

        public ViewHolder(CheckedTextView row) {
            super(row);
            this.row = row;
        }
    }
}
