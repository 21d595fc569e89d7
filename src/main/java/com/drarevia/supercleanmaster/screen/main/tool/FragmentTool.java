/*
 * Shows two lists of feature tiles, clean/boost and security, each backed by a FunctionAdapter
 * over a list from FeatureUtils. This fragment listens to both adapters and asks its host activity
 * to open whichever feature is tapped. Views are bound before the adapters are attached, and a
 * banner ad is loaded once the view is created.
 */
package com.drarevia.supercleanmaster.screen.main.tool;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarevia.supercleanmaster.R;
import com.drarevia.supercleanmaster.adapter.FunctionAdapter;

import app.ads.AdManager;
import app.core.base.BaseActivity;
import app.core.base.BaseFragment;
import app.core.util.FeatureUtils;

public class FragmentTool extends BaseFragment implements FunctionAdapter.OnFunctionClickListener {

    @BindView(R.id.rcv_clean_boost)
    public RecyclerView rcvCleanBoost;
    @BindView(R.id.rcv_security)
    public RecyclerView rcvSecurity;

    /**
     * Kept as fields so the listener can be set after construction.
     */
    public FunctionAdapter cleanBoostAdapter;
    public FunctionAdapter securityAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tool_new, container, false);
        // Binding must happen first, or both RecyclerView fields are still null when the adapters
        // are attached.
        ButterKnife.bind(this, rootView);

        //clean boost
        cleanBoostAdapter = new FunctionAdapter(FeatureUtils.cleanBoostFunctions, 1);
        // The second constructor argument is passed as 1 for both lists.
        rcvCleanBoost.setAdapter(cleanBoostAdapter);

        //security
        securityAdapter = new FunctionAdapter(FeatureUtils.securityFunctions, 1);
        rcvSecurity.setAdapter(securityAdapter);

        // Both adapters report to this fragment, so onFunctionClick handles taps from either list.
        cleanBoostAdapter.onFunctionClickListener = this;
        securityAdapter.onFunctionClickListener = this;
        return rootView;
    }

    @Override
    public void onFunctionClick(FeatureUtils.FeatureType type) {
        // getActivity is null once the fragment is detached, so taps are dropped then; the cast
        // requires the host to be a BaseActivity.
        if (getActivity() != null)
            ((BaseActivity) getActivity()).openFeature(type);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same banner loading as the personal page, run after the view exists.
        AdManager.getInstance().loadBanner(getActivity(), view);
    }
}
