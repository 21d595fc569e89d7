package app.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter over a list of items, reporting the row the user picks.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Context context;
    /**
     * Held by reference, so the row count follows this list's size at each call.
     */
    public final List<T> items;
    public SelectionListener listener;

    public interface SelectionListener {
        /**
         * Empty default, so a listener may ignore selections.
         */
        default void onItemSelected(int position) {
        }
    }

    public BaseRecyclerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
