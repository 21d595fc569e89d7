package app.core.util;

import com.drarevia.supercleanmaster.R;

import java.util.Arrays;
import java.util.List;

/**
 * The cleaner's features, as the home, tool and notification screens list and open them.
 */
public class FeatureUtils {

    public enum FeatureType {
        /**
         * id is what travels in intents and what fromId matches, so each id must stay unique.
         */
        JUNK_FILES(0, R.string.junk_files, R.drawable.ic_junk_files),
        PHONE_BOOST(1, R.string.phone_boost, R.drawable.ic_phone_boost),
        CPU_COOLER(2, R.string.cpu_cooler, R.drawable.ic_cpu_cooler),
        POWER_SAVING(3, R.string.power_saving, R.drawable.ic_power_saving),
        GAME_BOOSTER_MAIN(4, R.string.game_booster, R.drawable.ic_game_booster),
        NOTIFICATION_MANAGER(5, R.string.notification_manager, R.drawable.ic_notification_manager),
        APP_LOCK(6, R.string.app_lock, R.drawable.ic_app_lock);

        public final int id;
        /** String and drawable resources of the feature's row. */
        public final int title, icon;

        FeatureType(int id, int title, int icon) {
            this.id = id;
            this.title = title;
            this.icon = icon;
        }

        /**
         * The feature with this id, or null for an unknown id.
         */
        public static FeatureType fromId(int id) {
            // An id not listed gives null, so callers must check for it.
            for (FeatureType type : values()) {
                if (type.id == id) return type;
            }
            return null;
        }
    }

    /**
     * Together the two groups hold all seven features, each once.
     */
    public static final List<FeatureType> cleanBoostFunctions = Arrays.asList(
            FeatureType.JUNK_FILES, FeatureType.PHONE_BOOST, FeatureType.CPU_COOLER, FeatureType.POWER_SAVING);

    public static final List<FeatureType> securityFunctions = Arrays.asList(
            FeatureType.GAME_BOOSTER_MAIN, FeatureType.NOTIFICATION_MANAGER, FeatureType.APP_LOCK);

    /**
     * One requested permission of an app: its name and description.
     */
    public static class PermissionItem {
        public String title;
        public String content;

        public PermissionItem(String title, String content) {
            this.title = title;
            this.content = content;
        }
    }
}
