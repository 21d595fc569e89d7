/*
 * Builds the fragment's view from createBinding in onCreateView and keeps it in binding, where
 * listeners cast it to their layout's binding type. onViewCreated then runs initViews before
 * bindListeners.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.snackbar.Snackbar;

/**
 * Base of the app lock's fragments: the binding from createBinding, then initViews and
 * bindListeners once the view exists.
 */
public abstract class BaseBindingFragment extends Fragment {
    public ViewBinding binding;

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract int getTitleRes();

    public void initViews() {
    }

    public void bindListeners() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindListeners();
    }

    public void showSnackbar(String message) {
        // binding is set in onCreateView, so calling this before then throws NullPointerException.
        Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_SHORT).show();
    }
}
