package util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.sydelix.elsario.PasswordApplication;

public abstract class ClipboardUtils {
    /**
     * Uses the application context, like ToastHelper. Returns true once the text is on the
     * clipboard.
     */
    public static boolean copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) PasswordApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null. Then nothing is copied and false tells the caller.
        if (clipboard == null) {
            return false;
        }
        // The null label leaves the clip without a description.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        return true;
    }
}
