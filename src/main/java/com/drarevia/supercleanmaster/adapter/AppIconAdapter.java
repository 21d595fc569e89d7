/*
 * Shows one app icon per package name in a RecyclerView. onCreateViewHolder inflates item_app_icon
 * and saves the parent's context, which each holder's bind then uses to fetch the icon from
 * PackageManager. A null entry shows an add icon instead, and every bound row gets a click
 * listener carrying the holder and its entry, null included.
 */
package com.drarevia.supercleanmaster.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.adapter.AppIconClickListener;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevia.supercleanmaster.R;

import java.util.List;

public class AppIconAdapter extends RecyclerView.Adapter<AppIconAdapter.ViewHolder> {
    public List<String> packageNames;
    public Context context;
    public AppIconCallback listener;

    public AppIconAdapter(List<String> packageNames) {
        this.packageNames = packageNames;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Set on each holder creation; bind reads it through the outer adapter, so a row can only
        // be bound after a holder has been created.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_app_icon, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The list is indexed directly, so it must not change size without a matching notify call
        // on the adapter.
        viewHolder.bind(packageNames.get(position));
    }

    @Override
    public int getItemCount() {
        return packageNames.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_iconApp)
        public ImageView imIconApp;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(String packageName) {
            if (packageName != null) {
                Drawable drawable = null;
                try {
                    drawable = context.getPackageManager().getApplicationIcon(packageName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // A package that is gone shows no icon rather than the recycled row's old one.
                imIconApp.setImageDrawable(drawable);
            } else {
                imIconApp.setImageResource(R.drawable.ic_add_round);
            }
            // A fresh listener is set on each bind so a recycled row reports its current package,
            // not the one it showed before.
            itemView.setOnClickListener(new AppIconClickListener(this, packageName));
        }
    }

    public interface AppIconCallback {

    }
}
