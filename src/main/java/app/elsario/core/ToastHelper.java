/*
 * Shows a short toast from a string resource using the application context, so no Activity is
 * needed.
 */
package app.elsario.core;

import android.widget.Toast;

import com.sydelix.elsario.PasswordApplication;

public abstract class ToastHelper {
    public static void showToast(int stringResId) {
        Toast.makeText(PasswordApplication.getInstance(), stringResId, Toast.LENGTH_SHORT).show();
    }
}
