/*
 * Shared base for the app's dialog fragments: onCreateDialog asks the subclass for a view binding,
 * puts its root into an AlertDialog, then runs setupViews and bindListeners in that order.
 * setupViews fills the title and buttons from the params object. The positive button routes
 * through SubmitClickListener to notifyResult, which subclasses extend by adding entries before
 * the map reaches the params' ResultCallback. onStart restyles the window each time the fragment
 * starts.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import java.util.HashMap;

public abstract class BaseDialog<Binding extends ViewBinding, Params extends DialogParams> extends DialogFragment {
    public Binding binding;
    public Params params;

    public BaseDialog(Params params) {
        this.params = params;
    }

    public abstract Binding createBinding();

    /**
     * Results are dropped when params carry no listener; subclasses put their own keys into
     * results before calling this.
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

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The binding must exist before setupViews and bindListeners, since both read its views.
        binding = createBinding();
        builder.setView(binding.getRoot());
        setupViews();
        bindListeners();
        return builder.create();
    }

    public void setupViews() {
        // Each part is applied only when its text is non-empty and the subclass supplies the view,
        // so a null or empty title leaves the layout's own text.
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

    public void show(FragmentManager manager, String tag) {
        // The tag argument is not used; the simple class name is the tag, so showing a second
        // dialog of the same class while one is attached does nothing.
        String className = getClass().getSimpleName();
        if (manager.findFragmentByTag(className) == null) {
            super.show(manager, className);
        }
    }

    /**
     * Window tweaks run after super.onStart(), once the dialog exists; a null dialog skips them.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {

            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // 0.7 dims the activity behind the dialog to 70 percent.
            layoutParams.dimAmount = 0.7f;
            layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
            window.setAttributes(layoutParams);

            // Both a back press and a touch outside the dialog cancel it.
            dialog.setCancelable(true);

            dialog.setCanceledOnTouchOutside(true);

            // Transparent, so only the inflated layout's own background is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }
    }
}
