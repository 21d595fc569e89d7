package app.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The languages the app offers and the switch between them.
 */
public class LocaleUtils {
    /**
     * Parallel to languageNames: the same index gives a code and its native name.
     */
    public static final String[] languageCodes = {"en", "vi", "es", "fr", "de", "pt", "ru", "ja", "ko", "zh"};
    public static final String[] languageNames = {"English", "Tiếng Việt", "Español", "Français", "Deutsch",
            "Português", "Русский", "日本語", "한국어", "中文"};

    /**
     * Stores the code under "KEY_LANGUAGE", where LanguageDialog reads it, and applies it to the
     * app's resources.
     */
    public static void setLocale(Context context, String languageCode) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS)
                .edit().putString("KEY_LANGUAGE", languageCode).apply();
        // A code such as "vi" becomes a language-only locale with no country.
        Locale locale = new Locale(languageCode);
        // Also the JVM default, for formatting that does not go through resources.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Works on a copy, so the current configuration is not changed in place.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
