/*
 * Gives the PIN screen's layout typed fields. inflate builds the view tree, the private
 * constructor looks up each required view once, and getRoot hands the root to the fragment that
 * shows it. The PIN-pad listeners reach the PIN field through this binding's pinView field when a
 * key is pressed.
 */
package app.lock.core.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarevia.supercleanmaster.R;
import com.security.applock.widget.PinCodeLayout;

import app.view.binding.MenuItemBinding;

/**
 * Binding of fragment_pin_code: header, PIN field, digit pad, forgot-password link and the
 * camera's TextureView.
 */
public final class FragmentPinCodeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView forgotPassword;
    public final MenuItemBinding lockView;
    public final TextureView textureview;
    public final PinCodeLayout pinView;
    /**
     * btn0 to btn9 match the ids btn_0 to btn_9 and btnX matches btn_x, each held in its own
     * field.
     */
    public final AppCompatTextView btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnX;

    /**
     * Every lookup happens here, once. A missing id stops construction with the exception from
     * find, so a binding that finishes building has no null view fields.
     */
    private FragmentPinCodeBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        forgotPassword = find(rootView, R.id.tv_forgot_password);
        // The header container is wrapped in its own MenuItemBinding, so its child views are
        // reached through lockView and not through this class.
        lockView = MenuItemBinding.bind(find(rootView, R.id.ll_header_lockview));
        textureview = find(rootView, R.id.textureview);
        pinView = find(rootView, R.id.pin_view);
        btn0 = find(rootView, R.id.btn_0);
        btn1 = find(rootView, R.id.btn_1);
        btn2 = find(rootView, R.id.btn_2);
        btn3 = find(rootView, R.id.btn_3);
        btn4 = find(rootView, R.id.btn_4);
        btn5 = find(rootView, R.id.btn_5);
        btn6 = find(rootView, R.id.btn_6);
        btn7 = find(rootView, R.id.btn_7);
        btn8 = find(rootView, R.id.btn_8);
        btn9 = find(rootView, R.id.btn_9);
        btnX = find(rootView, R.id.btn_x);
    }

    /** A missing view throws NullPointerException naming its id. */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and then added by hand when attachToParent is
        // true; in that case parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_pin_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new FragmentPinCodeBinding((ConstraintLayout) root);
    }
}
