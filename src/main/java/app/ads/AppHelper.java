package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the feedback email and the app's store page.
 */
public class AppHelper {

    /**
     * Opens an email to the address with the subject; nothing happens when no app handles it.
     */
    public static void sendEmail(Activity activity, String email, String subject) {
        // SENDTO with a mailto URI offers only apps that handle email.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // Ignored: no email app
        }
    }

    /**
     * Opens this app's page in the store.
     */
    public static void openUpgradePage(Activity activity) {
        // A web link to the store page, so an app other than the store can also open it.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            // Ignored: no activity can open the link
        }
    }
}
