/*
 * Dialog for choosing the app language from LocaleUtils' parallel arrays of names and codes.
 * setupViews reads the saved code under "KEY_LANGUAGE" (default "en") and turns it into an index
 * into languageCodes. It then shows languageNames in a single-choice ListView with that row
 * checked. Row taps update selectedIndex through ItemClickListener; the OK button submits through
 * BaseDialog, and notifyResult calls the listener first and then applies
 * languageCodes[selectedIndex] with LocaleUtils.setLocale.
 */
package app.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.camera.LocaleUtils;
import app.view.binding.ListButtonsBinding;

import com.drarevia.supercleanmaster.R;

import java.util.HashMap;

public class LanguageDialog extends BaseDialog<ListButtonsBinding, LanguageDialog.LanguageArgs> {
    /**
     * Index into LocaleUtils.languageCodes; stays 0 when the saved code matches none of them.
     */
    public int selectedIndex;
    public ArrayAdapter languageAdapter;

    public static class LanguageArgs extends DialogParams {

    }

    public LanguageDialog(LanguageArgs args) {
        super(args);
    }

    @Override
    public TextView getNegativeButton() {
        return binding.cancelButton;
    }

    @Override
    public TextView getPositiveButton() {
        return binding.okButton;
    }

    @Override
    public void bindListeners() {
    }

    @Override
    public ListButtonsBinding createBinding() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_language, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.rcv_data;
        ListView listView = (ListView) view.findViewById(R.id.rcv_data);
        if (listView != null) {
            id = R.id.tv_cancel;
            Button cancelButton = (Button) view.findViewById(R.id.tv_cancel);
            if (cancelButton != null) {
                id = R.id.tv_ok;
                Button okButton = (Button) view.findViewById(R.id.tv_ok);
                if (okButton != null) {
                    return new ListButtonsBinding((LinearLayout) view, listView, cancelButton, okButton);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void notifyResult(HashMap<String, Object> results) {
        super.notifyResult(results);
        // Runs after the callback, so the listener sees the result before the locale changes.
        LocaleUtils.setLocale(getContext(), LocaleUtils.languageCodes[selectedIndex]);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        Context context = getContext();
        String lang = context.getSharedPreferences(
                context.getPackageName(),
                Context.MODE_MULTI_PROCESS).getString("KEY_LANGUAGE", "en");

        // Linear search where the first match wins: say the codes were {"en", "fr"} and "fr" was
        // saved, selectedIndex becomes 1.
        for (int i = 0; i < LocaleUtils.languageCodes.length; i++) {
            if (lang.equals(LocaleUtils.languageCodes[i])) {
                selectedIndex = i;
                break;
            }
        }


        languageAdapter = new ArrayAdapter<String>(
                getContext(),
                android.R.layout.simple_list_item_single_choice,
                LocaleUtils.languageNames
        ) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The single-choice platform layout's row is a CheckedTextView, so the cast holds;
                // each row gets fixed text and check-mark colours.
                CheckedTextView item = (CheckedTextView) super.getView(position, convertView, parent);
                item.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                item.setCheckMarkTintList(
                        ColorStateList.valueOf(getContext().getResources().getColor(R.color.color_2D9CFF))
                );
                return item;
            }
        };

        binding.list.setAdapter(languageAdapter);
        // Zero height removes the dividers between rows.
        binding.list.setDividerHeight(0);
        binding.list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Needs CHOICE_MODE_SINGLE set first, because a ListView with no choice mode keeps no
        // checked state.
        binding.list.setItemChecked(selectedIndex, true);

        binding.list.setOnItemClickListener(new ItemClickListener(this));
    }
}
