/*
 * Home tab: computes how much of the data partition and of the device memory is in use, and shows
 * each as a circular progress value and a percent text. It also lists the clean and boost features
 * as stacked cards and the security features as rows. A click on any feature is forwarded to the
 * hosting BaseActivity's openFeature.
 */
package com.drarevia.supercleanmaster.screen.main.home;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.drarevia.supercleanmaster.R;
import com.drarevia.supercleanmaster.adapter.FunctionAdapter;
import com.drarevia.supercleanmaster.widget.circularprogressindicator.CircularProgressIndicator;

import app.core.base.BaseActivity;
import app.core.base.BaseFragment;
import app.core.util.FeatureUtils;

/**
 * Home tab: storage and memory in use, and the feature lists.
 */
public class FragmentHome extends BaseFragment implements FunctionAdapter.OnFunctionClickListener {
    public RecyclerView rcvHorizontal;
    public RecyclerView rcvVertical;
    public CircularProgressIndicator prgStorageUsed;
    public CircularProgressIndicator prgMemoryUsed;
    public TextView tvMemoryUsed;
    public TextView tvStorageUsed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, rootView);

        // StatFs on the data directory measures the internal storage partition where apps and
        // their data live.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // Both progress and text use the same whole percent. The progress indicator is assumed to
        // run from 0 to 100.
        int storageUsed = percentUsed(statFs.getTotalBytes(), statFs.getAvailableBytes());
        prgStorageUsed.setProgress(storageUsed);
        tvStorageUsed.setText(getString(R.string.percent_value, storageUsed));

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) requireContext().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        int memoryUsed = percentUsed(memoryInfo.totalMem, memoryInfo.availMem);
        prgMemoryUsed.setProgress(memoryUsed);
        tvMemoryUsed.setText(getString(R.string.percent_value, memoryUsed));

        // Type 0 builds vertical card items and type 1 builds horizontal rows. Both adapters send
        // clicks back to this fragment.
        FunctionAdapter horizontalAdapter = new FunctionAdapter(FeatureUtils.cleanBoostFunctions, 0);
        horizontalAdapter.onFunctionClickListener = this;
        rcvHorizontal.setAdapter(horizontalAdapter);
        FunctionAdapter verticalAdapter = new FunctionAdapter(FeatureUtils.securityFunctions, 1);
        verticalAdapter.onFunctionClickListener = this;
        rcvVertical.setAdapter(verticalAdapter);
        return rootView;
    }

    /**
     * The whole percent of total that is not available; 0 when the total is 0.
     */
    private static int percentUsed(long total, long available) {
        // Multiplying by 100 before dividing keeps the fraction. For example, total 64 and
        // available 16 give 100*48/64 = 75. The total==0 check avoids division by zero.
        return total == 0 ? 0 : (int) (100 * (total - available) / total);
    }

    @Override
    public void onFunctionClick(FeatureUtils.FeatureType type) {
        // getActivity is null once the fragment is detached, and then the click is dropped. The
        // host must be a BaseActivity for the cast to hold.
        if (getActivity() != null)
            ((BaseActivity) getActivity()).openFeature(type);
    }
}
