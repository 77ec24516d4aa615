/*
 * Static logging entry points that share one tag. Because the field is static, setTag changes the
 * tag for every later caller.
 */
package app.elsario.core;

import android.text.TextUtils;

public abstract class LogHelper {
    public static String TAG = "RouterPasswords";

    // Logging is disabled; the message is only checked.
    public static void logInfo(String message) {
        TextUtils.isEmpty(message);
    }

    public static void logError(String message, Throwable cause) {
        TextUtils.isEmpty(message);
    }

    public static void setTag(String tag) {
        TAG = tag;
    }
}
