/*
 * Click handler that dismisses the ItemListDialog it holds; ItemListDialog attaches it to the icon
 * in its layout.
 */
package app.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ItemListDialog dialog;

    public DismissClickListener(ItemListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
