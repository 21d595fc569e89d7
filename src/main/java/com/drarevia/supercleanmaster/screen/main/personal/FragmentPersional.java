/*
 * Builds a profile-style page whose header says for how many days the app has protected the phone,
 * counted from a stored install time. It also routes taps on six rows to settings, a feedback
 * email, a share sheet, two external links and an upgrade page. Views are bound right after
 * inflation and before the header is filled. A banner ad is loaded once the view exists.
 */
package com.drarevia.supercleanmaster.screen.main.personal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarevia.supercleanmaster.R;
import com.drarevia.supercleanmaster.screen.setting.SettingActivity;

import app.ads.AdManager;
import app.ads.AppHelper;
import app.core.base.BaseFragment;
import app.cleaner.base.core.data.Settings;

public class FragmentPersional extends BaseFragment {
    /**
     * Filled by FragmentPersional_ViewBinding, so the field must stay non-private.
     */
    @BindView(R.id.tv_header_persional)
    public TextView tvPersionalHeader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_persional_new, container, false);
        // Must come before the header is set, or tvPersionalHeader is still null.
        ButterKnife.bind(this, rootView);


         // If the preference is absent the default of 0 is used, so the difference becomes the
         // full current epoch time in milliseconds.
         Long sinceInstall = System.currentTimeMillis() - Settings.prefs.getLong("time install app", 0L);
         // Converts milliseconds to seconds, then to minutes, then divides by 1440 minutes per day
         // with truncation; for example 129,600,000 ms is 129,600 s, which is 2,160 min, which
         // gives 1 day.
         int days  = (int)((sinceInstall/1000)/60)/1440;
        // Less than a full day would truncate to 0, so the header shows at least 1.
        if(days==0) days = 1;
         // The format string receives the app name and the day count as its two arguments.
         tvPersionalHeader.setText(getString(R.string.has_protected_your_phone, getString(R.string.app_name), String.valueOf(days)));
        return rootView;

    }

    /**
     * One handler serves all six rows; the binding class calls it with the tapped row, so the
     * switch picks the action by view id.
     */
    @OnClick({R.id.ll_settings, R.id.ll_feedback, R.id.ll_share, R.id.ll_game, R.id.ll_like_fb,R.id.ll_upgrade})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_settings:
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_feedback:
                AppHelper.sendEmail(getActivity(), getString(R.string.email_feedback),getString(R.string.Title_email));
                break;
            case R.id.ll_share:
                Context context = getActivity();
                String packageName = context.getPackageName();
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The shared text points to the store page for this app's own package name.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out the App at: https://play.google.com/store/apps/details?id=" + packageName);
                shareIntent.setType("text/plain");
                context.startActivity(shareIntent);
                break;
            case R.id.ll_like_fb:
                String fbLink = getResources().getString(R.string.link_fb);
                try {
                    getActivity().startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(fbLink)));
                } catch (Exception e) {
                    // Ignored: no activity can open the link
                }
                break;
            case R.id.ll_game:
                String storeLink = getResources().getString(R.string.link_store_more_app);
                try {
                    getActivity().startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(storeLink)));
                } catch (Exception e) {
                    // Ignored: no activity can open the link
                }
                break;
            case R.id.ll_upgrade:
                AppHelper.openUpgradePage(getActivity());
                break;
            // Ids not listed above are ignored.
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the layout exists, so the banner can be placed inside the created view.
        AdManager.getInstance().loadBanner(getActivity(), view);
    }
}
