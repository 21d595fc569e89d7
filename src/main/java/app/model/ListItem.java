package app.model;

/**
 * One row of ItemListDialog.
 */
public class ListItem {
    /**
     * The listeners get back the row's index from the dialog, not this title.
     */
    public String title;

    public ListItem(String title) {
        this.title = title;
    }
}
