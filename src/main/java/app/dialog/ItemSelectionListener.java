/*
 * Selection listener that keeps a reference to its ItemListDialog; ItemListDialog installs it on
 * its adapter.
 */
package app.dialog;

import app.adapter.BaseRecyclerAdapter;

public final class ItemSelectionListener implements BaseRecyclerAdapter.SelectionListener {
    public final ItemListDialog dialog;

    public ItemSelectionListener(ItemListDialog dialog) {
        this.dialog = dialog;
    }
}
