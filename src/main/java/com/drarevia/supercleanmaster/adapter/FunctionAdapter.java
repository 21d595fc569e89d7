/*
 * Binds a list of features to item_function rows that show each feature's icon and title. The
 * adapter's type decides whether each row's LinearLayout stacks icon over title (0) or puts them
 * side by side (any other value). A click on a row hands that row's feature to
 * onFunctionClickListener.
 */
package com.drarevia.supercleanmaster.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarevia.supercleanmaster.R;

import app.core.util.FeatureUtils;

import java.util.List;

/**
 * Rows of features, each its icon and title; type 0 stacks them as cards, 1 lays them as rows.
 */
public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.ViewHolder> {
    /**
     * The adapter reads this list by position and does not copy it, so the caller must call a
     * notify method after changing it.
     */
    public List<FeatureUtils.FeatureType> functions;
    public int type;
    /**
     * Must be set before any row can be clicked, because the click lambda calls it without a null
     * check.
     */
    public OnFunctionClickListener onFunctionClickListener;

    public FunctionAdapter(List<FeatureUtils.FeatureType> functions, int type) {
        this.functions = functions;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_function, parent, false);
        // Only type 0 is vertical, so a type of 2 or -1 is laid out like 1.
        view.setOrientation(type == 0 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FeatureUtils.FeatureType function = functions.get(position);
        holder.imIcon.setImageResource(function.icon);
        holder.tvTitle.setText(function.title);
        // The lambda captures the feature bound at this moment, so a recycled holder reports the
        // feature it was last bound to.
        holder.itemView.setOnClickListener(v -> onFunctionClickListener.onFunctionClick(function));
    }

    @Override
    public int getItemCount() {
        return functions.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imIcon;
        public final TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imIcon = itemView.findViewById(R.id.im_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface OnFunctionClickListener {
        void onFunctionClick(FeatureUtils.FeatureType type);
    }
}
