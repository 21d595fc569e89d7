/*
 * Dialog built from the password-setup layout, with only a title and a positive button wired. The
 * title and button text come from the params through BaseDialog.setupViews, and bindListeners adds
 * nothing. Pressing the positive button passes an empty result map unchanged to the params'
 * listener, since notifyResult only forwards to the base class.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.view.binding.TwoTextBinding;

import com.drarevia.supercleanmaster.R;

import java.util.HashMap;

public class PasswordDialog extends BaseDialog<TwoTextBinding, PasswordDialog.PasswordArgs> {

    public static class PasswordArgs extends DialogParams {
    }

    public PasswordDialog(PasswordArgs args) {
        super(args);
    }

    @Override
    public TextView getPositiveButton() {
        return binding.positiveButton;
    }

    @Override
    public TextView getTitleView() {
        return binding.titleView;
    }

    @Override
    public void bindListeners() {
    }

    @Override
    public void setupViews() {
        super.setupViews();

    }

    @Override
    public TwoTextBinding createBinding() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_setup_password, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.tv_positive;
        AppCompatTextView positiveView = (AppCompatTextView) view.findViewById(R.id.tv_positive);
        if (positiveView != null) {
            id = R.id.tv_title;
            AppCompatTextView titleView = (AppCompatTextView) view.findViewById(R.id.tv_title);
            if (titleView != null) {
                return new TwoTextBinding((LinearLayout) view, positiveView, titleView);
            }
        }
        // Reached only when tv_positive or tv_title is missing; id holds whichever lookup failed
        // first.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void notifyResult(HashMap<String, Object> results) {
        super.notifyResult(results);
    }
}
