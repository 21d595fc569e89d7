/*
 * Stores the tapped row's position as the LanguageDialog's selectedIndex, which later picks the
 * language code applied on submit.
 */
package app.dialog;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final LanguageDialog dialog;

    public ItemClickListener(LanguageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.selectedIndex = position;
    }
}
