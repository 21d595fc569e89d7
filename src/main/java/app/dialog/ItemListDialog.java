/*
 * Dialog that shows ListItem entries in a RecyclerView with a title, a positive button and a close
 * icon. setupViews builds the adapter from the args' items and preselects args.selectedIndex.
 * bindListeners then hooks the adapter and the icon, which is why it must run after setupViews.
 * notifyResult reports the adapter's current selection under the key "item save".
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemListAdapter;
import app.model.ListItem;
import app.view.binding.RecyclerItemBinding;

import com.drarevia.supercleanmaster.R;

import java.util.Arrays;
import java.util.HashMap;

public class ItemListDialog extends BaseDialog<RecyclerItemBinding, ItemListDialog.ItemListArgs> {
    public ItemListAdapter adapter;
    /**
     * Same object as params, kept with its concrete type to reach items and selectedIndex.
     */
    public final ItemListArgs args;

    public static class ItemListArgs extends DialogParams {
        public ListItem[] items;
        public int selectedIndex;
    }

    public ItemListDialog(ItemListArgs args) {
        super(args);
        this.args = args;
    }

    @Override
    public TextView getPositiveButton() {
        return binding.positiveButton;
    }

    @Override
    public TextView getTitleView() {
        return binding.titleView;
    }

    @Override
    public void notifyResult(HashMap<String, Object> results) {
        // The adapter's selectedIndex is reported rather than args.selectedIndex, so the value at
        // submit time is what the callback sees.
        results.put("item save", adapter.selectedIndex);
        super.notifyResult(results);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void bindListeners() {
        // Needs the adapter built in setupViews, which onCreateDialog runs first.
        adapter.listener = new ItemSelectionListener(this);
        binding.icon.setOnClickListener(new DismissClickListener(this));
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // Arrays.asList wraps args.items without copying, giving the adapter a fixed-size list
        // backed by that array.
        adapter = new ItemListAdapter(getContext(), Arrays.asList(this.args.items));
        // Seeds the adapter with the caller's preselected index before the list is attached.
        adapter.selectedIndex = this.args.selectedIndex;
        binding.list.setAdapter(adapter);
    }

    @Override
    public RecyclerItemBinding createBinding() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_item, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.im_close;
        AppCompatImageView closeView = (AppCompatImageView) view.findViewById(R.id.im_close);
        if (closeView != null) {
            id = R.id.rcv_data;
            RecyclerView listView = (RecyclerView) view.findViewById(R.id.rcv_data);
            if (listView != null) {
                id = R.id.tv_positive;
                AppCompatTextView positiveView = (AppCompatTextView) view.findViewById(R.id.tv_positive);
                if (positiveView != null) {
                    id = R.id.tv_title;
                    AppCompatTextView titleView = (AppCompatTextView) view.findViewById(R.id.tv_title);
                    if (titleView != null) {
                        return new RecyclerItemBinding((LinearLayout) view, closeView, listView, positiveView, titleView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then names that view, so a missing rcv_data
        // is reported as rcv_data and the views after it are never checked.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
