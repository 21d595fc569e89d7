package app.core.util;

import java.util.Arrays;
import java.util.List;

/**
 * The cleaner's features, as the home, tool and notification screens list and open them.
 */
public class FeatureUtils {

    public enum FeatureType {
        JUNK_FILES(0),
        PHONE_BOOST(1),
        CPU_COOLER(2),
        POWER_SAVING(3),
        GAME_BOOSTER_MAIN(4),
        NOTIFICATION_MANAGER(5);

        public final int id;

        FeatureType(int id) {
            this.id = id;
        }
    }

    public static final List<FeatureType> cleanBoostFunctions = Arrays.asList(
            FeatureType.JUNK_FILES, FeatureType.PHONE_BOOST, FeatureType.CPU_COOLER, FeatureType.POWER_SAVING);

    public static final List<FeatureType> securityFunctions = Arrays.asList(
            FeatureType.GAME_BOOSTER_MAIN, FeatureType.NOTIFICATION_MANAGER);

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
