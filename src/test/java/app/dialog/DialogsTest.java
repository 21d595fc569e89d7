/*
 * Robolectric tests for BaseDialog subclasses shown through the activity's support
 * FragmentManager. show() commits the transaction and idles the main looper so the views are bound
 * before the asserts run. params() sets the positive text and a listener that copies the reported
 * map into the shared result field. The tests check what each dialog reports on a positive click,
 * how it closes, and what it stores or applies.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarevia.supercleanmaster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.AppSettings;
import app.model.ListItem;
import app.ui.host.DialogHost;

import java.util.HashMap;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final FragmentManager manager = activity.getSupportFragmentManager();
    private HashMap<String, Object> result;

    private <D extends BaseDialog<?, ?>> D show(D dialog) {
        // The tests later find dialogs by their class name, not by this tag.
        dialog.show(manager, "ignored");
        manager.executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private <P extends DialogParams> P params(P params) {
        params.positiveText = "OK";
        params.listener = (dialog, results) -> result = results;
        return params;
    }

    @Test
    public void languageChosenOnSubmitIsStoredAndApplied() {
        LanguageDialog dialog = show(new LanguageDialog(params(new LanguageDialog.LanguageArgs())));
        ListView list = dialog.binding.list;
        // Row 1 is the one the asserts below expect to store "vi".
        shadowOf(list).performItemClick(1);
        dialog.getPositiveButton().performClick();
        assertNotNull(result);
        Context context = activity.getApplicationContext();
        // The choice is written under KEY_LANGUAGE in preferences named after the package, and it
        // also becomes the default Locale.
        assertEquals("vi", context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS)
                .getString("KEY_LANGUAGE", null));
        assertEquals("vi", Locale.getDefault().getLanguage());
        // opened again, the stored language is the checked row
        dialog.dismiss();
        manager.executePendingTransactions();
        // A reopened dialog checks the stored language's row.
        assertEquals(1, show(new LanguageDialog(params(new LanguageDialog.LanguageArgs()))).selectedIndex);
        // Restores the default locale so the change does not reach other tests.
        Locale.setDefault(Locale.ENGLISH);
    }

    @Test
    public void itemListReportsTappedIndexAndCloses() {
        ItemListDialog.ItemListArgs args = params(new ItemListDialog.ItemListArgs());
        args.items = new ListItem[]{new ListItem("a"), new ListItem("b"), new ListItem("c")};
        args.selectedIndex = 0;
        ItemListDialog dialog = show(new ItemListDialog(args));
        RecyclerView list = dialog.binding.list;
        // A RecyclerView in a unit test has no view holders until it is measured and laid out, so
        // explicit bounds are given here.
        list.measure(0, 0);
        list.layout(0, 0, 500, 1000);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        dialog.getPositiveButton().performClick();
        // "item save" carries the tapped index 2, not the preset 0.
        assertEquals(2, result.get("item save"));
        // The close icon removes the dialog from the manager.
        dialog.binding.icon.performClick();
        manager.executePendingTransactions();
        assertNull(manager.findFragmentByTag("ItemListDialog"));
    }

    @Test
    public void secondShowWhileAttachedDoesNothing() {
        PasswordDialog first = show(new PasswordDialog(params(new PasswordDialog.PasswordArgs())));
        // Showing a second instance while one is attached leaves the first one registered.
        show(new PasswordDialog(params(new PasswordDialog.PasswordArgs())));
        assertSame(first, manager.findFragmentByTag("PasswordDialog"));
        first.getPositiveButton().performClick();
        // A positive click with nothing entered reports an empty map.
        assertTrue(result.isEmpty());
    }

    @Test
    public void permissionDialogExplainsKnownPermissionsOnly() {
        PermissionDialog.PermissionArgs args = params(new PermissionDialog.PermissionArgs());
        args.permission = Manifest.permission.CAMERA;
        assertEquals(activity.getString(R.string.camera_permission),
                show(new PermissionDialog(args)).binding.content.getText().toString());
        // The first dialog is removed with commitNow so the next show is not skipped by the
        // one-instance rule.
        manager.findFragmentByTag("PermissionDialog").getParentFragmentManager().beginTransaction()
                .remove(manager.findFragmentByTag("PermissionDialog")).commitNow();
        args.permission = Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS;
        assertEquals(activity.getString(R.string.listen_notification_permission),
                show(new PermissionDialog(args)).binding.content.getText().toString());
        manager.beginTransaction().remove(manager.findFragmentByTag("PermissionDialog")).commitNow();
        // An unlisted permission falls back to the generic permission title text.
        args.permission = "unknown";
        assertEquals(activity.getString(R.string.permission_title),
                show(new PermissionDialog(args)).binding.content.getText().toString());
    }

    @Test
    public void soundReportsSeekBarLevelAndCloseSendsNothing() {
        // The seek bar starts from the stored sound level.
        AppSettings.putInt("setting value sound", 30);
        SoundDialog dialog = new SoundDialog();
        dialog.params = params(new DialogParams() {
        });
        show(dialog);
        assertEquals(30, dialog.binding.seekBar.getProgress());
        dialog.binding.seekBar.setProgress(80);
        dialog.getPositiveButton().performClick();
        assertEquals(80, result.get("set sound"));
        result = null;
        dialog.binding.icon.performClick();
        manager.executePendingTransactions();
        // Closing with the icon dismisses the dialog without calling the listener.
        assertNull(result);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void negativeButtonClosesOnlyWithAnAction() {
        LanguageDialog.LanguageArgs args = params(new LanguageDialog.LanguageArgs());
        args.negativeText = "Cancel";
        LanguageDialog dialog = show(new LanguageDialog(args));
        dialog.getNegativeButton().performClick();
        manager.executePendingTransactions();
        // Without an action, the negative button leaves the dialog open. The dialog reads
        // args.action at click time, so setting even an empty DialogHost after show lets the
        // button close it.
        assertSame(dialog, manager.findFragmentByTag("LanguageDialog"));
        args.action = new DialogHost() {
        };
        dialog.getNegativeButton().performClick();
        manager.executePendingTransactions();
        assertFalse(dialog.isAdded());
    }
}
