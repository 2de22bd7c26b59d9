/*
 * Opens the private preferences file named after the package plus "_preferences" (for example
 * "com.example_preferences"), the same file PreferenceManager's default preferences use.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's default shared preferences. */
public final class PreferenceHelper {
    private PreferenceHelper() {}

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
