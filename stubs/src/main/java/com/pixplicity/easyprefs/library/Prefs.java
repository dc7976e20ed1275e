// Stand-in for the EasyPrefs library (com.pixplicity.easyprefs), which no package registry serves
// here in the version this app needs; it has only the members this app calls.
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to one process-wide SharedPreferences, set by {@link Builder#build()}. Building
 * again replaces it, so each new Application gets its own.
 */
public final class Prefs {

    private static SharedPreferences prefs;

    private Prefs() {
    }

    private static SharedPreferences get() {
        if (prefs == null) {
            throw new IllegalStateException("Prefs is not built: call Prefs.Builder().build() in Application.onCreate");
        }
        return prefs;
    }

    /** Returns the stored value, or "" when the key is absent (never null). */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return get().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        get().edit().putString(key, value).apply();
    }

    /** Removes every stored key. */
    public static void clear() {
        get().edit().clear().apply();
    }

    public static final class Builder {
        private Context context;
        private int mode = Context.MODE_PRIVATE;
        private String prefsName;
        private boolean useDefault;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setPrefsName(String prefsName) {
            this.prefsName = prefsName;
            return this;
        }

        public Builder setUseDefaultSharedPreference(boolean useDefault) {
            this.useDefault = useDefault;
            return this;
        }

        public void build() {
            if (context == null) {
                throw new IllegalStateException("Prefs.Builder needs a context");
            }
            // The default file is the one PreferenceManager uses: <packageName>_preferences.
            String name;
            if (useDefault || prefsName == null || prefsName.isEmpty()) {
                name = context.getPackageName() + "_preferences";
            } else {
                name = prefsName;
            }
            prefs = context.getSharedPreferences(name, mode);
        }
    }
}
