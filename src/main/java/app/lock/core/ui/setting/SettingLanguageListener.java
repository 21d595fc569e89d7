/*
 * Opens LanguageDialog with OK and Cancel labels and passes itself both as the result listener and
 * as the DialogHost action.
 */
package app.lock.core.ui.setting;

import android.view.View;

import com.drarevia.supercleanmaster.R;
import com.security.applock.ui.setting.SetttingFragment;

import java.util.HashMap;

import app.dialog.BaseDialog;
import app.dialog.LanguageDialog;
import app.dialog.ResultCallback;
import app.ui.host.DialogHost;

/**
 * The language row: LanguageDialog, which applies the chosen language on OK; Cancel closes it.
 */
public final class SettingLanguageListener implements View.OnClickListener, ResultCallback, DialogHost {
    public final SetttingFragment fragment;

    public SettingLanguageListener(SetttingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LanguageDialog.LanguageArgs args = new LanguageDialog.LanguageArgs();
        args.positiveText = fragment.getString(R.string.ok);
        args.negativeText = fragment.getString(R.string.cancel);
        args.listener = this;
        // The same object is listener and action, and its onResult only dismisses the dialog;
        // nothing from results is stored here.
        args.action = this;
        new LanguageDialog(args).show(fragment.getChildFragmentManager(), null);
    }

    @Override
    public void onResult(BaseDialog<?, ?> dialog, HashMap<String, Object> results) {
        dialog.dismiss();
    }
}
