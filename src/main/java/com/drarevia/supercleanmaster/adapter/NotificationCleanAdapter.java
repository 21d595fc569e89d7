/*
 * Lists captured notifications in a RecyclerView, one item_notification_clean row per
 * NotificationItem. Each holder's bind loads the item's icon with Glide and reads title and text
 * from the posted notification's extras, with fallbacks. It formats the post time against now
 * through getTimePostAt and attaches a click listener carrying the holder and item. The adapter
 * saves the parent's context in onCreateViewHolder for Glide and string lookups.
 */
package com.drarevia.supercleanmaster.adapter;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.adapter.NotificationClickListener;
import app.cleaner.base.core.model.NotificationItem;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.drarevia.supercleanmaster.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NotificationCleanAdapter extends RecyclerView.Adapter<NotificationCleanAdapter.ViewHolder> {
    public List<NotificationItem> notifications;
    public Context context;
    public NotificationCleanCallback listener;

    public NotificationCleanAdapter(List<NotificationItem> notifications) {
        this.notifications = notifications;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification_clean, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.bind(notifications.get(position));

    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_iconApp)
        public RoundedImageView imIconApp;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.tv_time)
        public TextView tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(NotificationItem notification) {
            if (notification != null) {
                // Disk caching is turned off, so the icon is not written to Glide's disk cache.
                Glide.with(context).asDrawable().load(notification.icon).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(imIconApp);
                Bundle extras = notification.sbn.getNotification().extras;
                // The notification's own title extra wins; the item's stored title is used only
                // when that extra is missing.
                if (extras.get(Notification.EXTRA_TITLE) != null) {
                    tvTitle.setText(extras.get(Notification.EXTRA_TITLE).toString());
                } else {
                    tvTitle.setText(notification.title);
                }
                if (extras.get(Notification.EXTRA_TEXT) != null) {
                    tvContent.setText(extras.get(Notification.EXTRA_TEXT).toString());
                } else {
                    // Clearing to an empty string stops a recycled row from keeping the previous
                    // notification's text.
                    tvContent.setText("");
                }
                tvTime.setText(getTimePostAt(context, notification.sbn.getPostTime()));
                itemView.setOnClickListener(new NotificationClickListener(this, notification));
            }
        }

        /**
         * Picks a format by the post's age: under a minute gives the just-now string, under an
         * hour whole minutes, under a day the clock time, otherwise the date. For example, an age
         * of 150000 ms is past 60000 and below 3600000, so it shows minute_ago with 150000 / 60000
         * = 2. A post time later than now gives a negative age and counts as just now.
         */
        private String getTimePostAt(Context context, long postAt) {
            long age = Calendar.getInstance().getTimeInMillis() - postAt;
            if (age < 60 * 1000) {
                return context.getString(R.string.just_now_time);

            } else if (age < 60 * 60 * 1000) {
                return context.getString(R.string.minute_ago, String.valueOf((int) (age / (60 * 1000))));
            } else if (age < 24 * 60 * 60 * 1000) {
                // Ages from one hour to under 24 hours show only HH:mm in the default time zone,
                // so a post from late yesterday reads as a time of day.
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                Date convertedDate = new Date(postAt);
                return sdf.format(convertedDate);
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                Date convertedDate = new Date(postAt);
                return sdf.format(convertedDate);
            }
        }
    }

    public interface NotificationCleanCallback {

    }
}
