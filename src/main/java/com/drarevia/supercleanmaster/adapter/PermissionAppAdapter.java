/*
 * Lists permission entries in a RecyclerView, showing each FeatureUtils.PermissionItem's title and
 * content in an item_permission_app row. The adapter keeps the caller's list and sets the text
 * itself in onBindViewHolder. Rows have no click handling.
 */
package com.drarevia.supercleanmaster.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.FeatureUtils;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevia.supercleanmaster.R;

import java.util.List;

public class PermissionAppAdapter extends RecyclerView.Adapter<PermissionAppAdapter.ViewHolder> {
    public List<FeatureUtils.PermissionItem> permissions;

    public PermissionAppAdapter(List<FeatureUtils.PermissionItem> permissions) {
        this.permissions = permissions;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_permission_app, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        // A null entry is skipped, so a recycled row keeps the title and content it showed before.
        if (permissions.get(position) != null) {
            FeatureUtils.PermissionItem permission = permissions.get(position);
            viewHolder.tvTitle.setText(permission.title);
            viewHolder.tvContent.setText(permission.content);
        }
    }

    @Override
    public int getItemCount() {
        return permissions.size();
    }

    /**
     * The holder only exposes the two text views that ButterKnife fills from the layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_content)
        public TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
