package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import c.o.b.c0;

import java.util.HashMap;

/**
 * Base for dialogs built from a view binding and params; subclasses supply the binding and button
 * views.
 */
public abstract class BaseDialog<Binding extends c.d0.a, Params extends DialogParams> extends c.o.b.l {
    public Binding binding;
    public Params params;

    public BaseDialog(Params params) {
        this.params = params;
    }

    public abstract Binding createBinding();

    /**
     * Does nothing when no listener is set; subclasses add their values before calling this.
     */
    public void notifyResult(HashMap<String, Object> results) {
        ResultCallback callback = this.params.listener;
        if (callback != null) {
            callback.onResult(this, results);
        }
    }

    public abstract TextView getPositiveButton();

    public TextView getNegativeButton() {
        return null;
    }

    public TextView getTitleView() {
        return null;
    }

    public abstract void bindListeners();

    /**
     * The binding must exist before setupViews and bindListeners, since both read its views.
     */
    public Dialog K0(Bundle savedInstanceState) {
        c.b.c.h_2.a builder = new c.b.c.h_2.a(g());
        binding = createBinding();
        builder.c(binding.b());
        setupViews();
        bindListeners();
        Dialog alert = builder.a();
        return alert;
    }

    public void setupViews() {
        // Empty text leaves the view as the layout defines it and attaches no listener.
        if (!TextUtils.isEmpty(this.params.title) && getTitleView() != null) {
            getTitleView().setText(this.params.title);
        }
        if (!TextUtils.isEmpty(this.params.positiveText) && getPositiveButton() != null) {
            getPositiveButton().setText(this.params.positiveText);
            getPositiveButton().setOnClickListener(
                    new SubmitClickListener(this));
        }
        if (!TextUtils.isEmpty(this.params.negativeText) && getNegativeButton() != null) {
            getNegativeButton().setText(this.params.negativeText);
            getNegativeButton().setOnClickListener(
                    new NegativeClickListener(this));
        }
    }

    /**
     * The tag passed in is ignored; the class name is used, so a second show while one is attached
     * does nothing.
     */
    public void M0(c0 manager, String tag) {
        String className = getClass().getSimpleName();
        if (manager.I(className) == null) {
            super.M0(manager, className);
        }
    }

    /**
     * Window tweaks run after super.k0(), once the dialog exists; a null dialog skips them.
     */
    @Override
    public void k0() {
        super.k0();
        Dialog dialog = this.l0;
        if (dialog != null) {

            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.7f;
            layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
            window.setAttributes(layoutParams);

            dialog.setCancelable(true);

            dialog.setCanceledOnTouchOutside(true);

            // Transparent background lets the layout's own shape show instead of the default
            // frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }
    }
}
