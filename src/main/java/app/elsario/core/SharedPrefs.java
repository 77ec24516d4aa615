/*
 * Reads and writes boolean and int values in the app's default SharedPreferences, prefixing each
 * key with a scope. One shared instance comes from the holder class, and each access opens the
 * preferences lazily from the application instance. Writes use apply unless the caller asks for a
 * synchronous write or the device is below Gingerbread; in those cases commit is used.
 */
package app.elsario.core;

import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.sydelix.elsario.PasswordApplication;

public class SharedPrefs {
    /**
     * This is the scope used by the Global* methods. For example, getGlobalBoolean("rated", false)
     * reads the key "default_rated".
     */
    public static final String GLOBAL_SCOPE = "default";
    private static final String KEY_SEPARATOR = "_";

    public SharedPreferences prefs;

    public abstract static class SharedPrefsHolder {
        public static SharedPrefs instance = new SharedPrefs();

        public static SharedPrefs get() {
            return instance;
        }
    }

    public SharedPrefs() {
    }

    public static SharedPrefs getInstance() {
        return SharedPrefsHolder.get();
    }

    public final void initPrefs() {
        // Opens the preferences only once, and later calls return immediately, so each getter and
        // setter can call it cheaply.
        if (prefs != null) return;
        prefs = PreferenceManager.getDefaultSharedPreferences(PasswordApplication.getInstance());
    }

    public boolean getGlobalBoolean(String key, boolean defaultValue) {
        return getBoolean(GLOBAL_SCOPE, key, defaultValue);
    }

    // Keys are stored as "<scope>_<key>".
    public boolean getBoolean(String scope, String key, boolean defaultValue) {
        initPrefs();
        return prefs.getBoolean(scope + KEY_SEPARATOR + key, defaultValue);
    }

    public int getGlobalInt(String key, int defaultValue) {
        initPrefs();
        return getInt(GLOBAL_SCOPE, key, defaultValue);
    }

    public int getInt(String scope, String key, int defaultValue) {
        initPrefs();
        return prefs.getInt(scope + KEY_SEPARATOR + key, defaultValue);
    }

    /**
     * Editor.apply() was added in Gingerbread, so older devices must use commit().
     */
    public final boolean isLegacyDevice() {
        return DeviceHelper.getSdkInt() < Build.VERSION_CODES.GINGERBREAD;
    }

    public void putGlobalBoolean(String key, boolean value) {
        putBoolean(GLOBAL_SCOPE, key, value);
    }

    public void putBoolean(String scope, String key, boolean value) {
        putBooleanWithMode(scope, key, value, false);
    }

    public void putBooleanWithMode(String scope, String key, boolean value, boolean syncWrite) {
        initPrefs();
        // A null scope or key writes nothing, though the preferences are still opened first.
        if (scope == null || key == null) return;

        // apply() writes to disk in the background, while commit() writes before returning. Pass
        // syncWrite as true when the value must be stored before execution continues.
        boolean useApply = !syncWrite && !isLegacyDevice();
        if (useApply) {
            prefs.edit().putBoolean(scope + KEY_SEPARATOR + key, value).apply();
        } else {
            prefs.edit().putBoolean(scope + KEY_SEPARATOR + key, value).commit();
        }
    }

    public void putGlobalInt(String key, int value) {
        initPrefs();
        putInt(GLOBAL_SCOPE, key, value);
    }

    public void putInt(String scope, String key, int value) {
        initPrefs();
        putIntWithMode(scope, key, value, false);
    }

    public void putIntWithMode(String scope, String key, int value, boolean syncWrite) {
        if (scope == null || key == null) return;
        initPrefs();

        boolean useApply = !syncWrite && !isLegacyDevice();
        if (useApply) {
            prefs.edit().putInt(scope + KEY_SEPARATOR + key, value).apply();
        } else {
            prefs.edit().putInt(scope + KEY_SEPARATOR + key, value).commit();
        }
    }
}
