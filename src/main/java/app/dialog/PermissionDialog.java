/*
 * Dialog that asks the user to grant a permission, with an animation header, a title, a message
 * and a positive button. The args name either a Settings action string or a Manifest permission,
 * and setupViews picks the matching message string resource for it. The button text and the submit
 * path come from BaseDialog. bindListeners adds nothing, so tapping the button only reports an
 * empty result map to the params' listener.
 */
package app.dialog;

import android.Manifest;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.view.binding.LottieHeaderBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.drarevia.supercleanmaster.R;

public class PermissionDialog extends BaseDialog<LottieHeaderBinding, PermissionDialog.PermissionArgs> {
    /**
     * Same object as params, kept to read the permission field.
     */
    public PermissionArgs args;

    @Override
    public TextView getPositiveButton() {
        return binding.positiveButton;
    }

    public static class PermissionArgs extends DialogParams {
        public String permission;
    }

    public PermissionDialog(PermissionArgs args) {
        super(args);
        this.args = args;
    }

    @Override
    public void setupViews() {
        super.setupViews();

        // Must not be null, since equals is called on it; a value matching none of the seven cases
        // keeps the layout's own message text.
        String permission = args.permission;
        // Exact string match, so Manifest.permission.CAMERA, for example, reaches the last branch
        // and shows R.string.camera_permission.
        if (permission.equals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)) {
            binding.content.setText(getString(R.string.overlay_permission));
        } else if (permission.equals(Settings.ACTION_ACCESSIBILITY_SETTINGS)) {
            binding.content.setText(getString(R.string.accessibility_setting_permission));
        } else if (permission.equals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)) {
            binding.content.setText(getString(R.string.listen_notification_permission));
        } else if (permission.equals(Settings.ACTION_MANAGE_WRITE_SETTINGS)) {
            binding.content.setText(getString(R.string.write_setting_permission));
        } else if (permission.equals(Settings.ACTION_USAGE_ACCESS_SETTINGS)) {
            binding.content.setText(getString(R.string.grant_app_permission));
        } else if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            binding.content.setText(getString(R.string.external_storage_permission));
        } else if (permission.equals(Manifest.permission.CAMERA)) {
            binding.content.setText(getString(R.string.camera_permission));
        }

    }

    @Override
    public LottieHeaderBinding createBinding() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ask_permission_lock, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.img_congratulations;
        LottieAnimationView animationView = (LottieAnimationView) view.findViewById(R.id.img_congratulations);
        if (animationView != null) {
            id = R.id.tv_content;
            TextView contentView = (TextView) view.findViewById(R.id.tv_content);
            if (contentView != null) {
                id = R.id.tv_positive;
                TextView positiveView = (TextView) view.findViewById(R.id.tv_positive);
                if (positiveView != null) {
                    id = R.id.tv_title;
                    TextView titleView = (TextView) view.findViewById(R.id.tv_title);
                    if (titleView != null) {
                        return new LottieHeaderBinding((LinearLayout) view, animationView, contentView, positiveView, titleView);
                    }
                }
            }
        }
        // Reached only when a lookup failed; checks run in the order animation, content, positive,
        // title, so id names the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void bindListeners() {
    }
}
