/*
 * Starts each app screen through an explicit Intent built from the caller's Context, so callers
 * never build intents themselves. Two routes attach boolean extras that the target screen reads
 * under fixed string keys, and the rest start their screen with no extras.
 */
package app.elsario.core;

import android.content.Context;
import android.content.Intent;

import com.sydelix.elsario.HomeActivity;
import com.sydelix.elsario.LanguageActivity;
import com.sydelix.elsario.LauncherActivity;
import com.sydelix.elsario.PwdGuideActivity;
import com.sydelix.elsario.RouterSettingsActivity;
import com.sydelix.elsario.WiFiInfoActivity;
import com.sydelix.elsario.password.PasswordActivity;

public abstract class ActivityNavigator {
    /**
     * The flags are stored under the keys "back" and "showLangAd", and the guide screen must read
     * these exact names, so renaming either key here breaks the hand-off.
     */
    public static void openPwdGuide(Context context, boolean back, boolean showLangAd) {
        Intent intent = new Intent(context, PwdGuideActivity.class);
        intent.putExtra("back", back);
        intent.putExtra("showLangAd", showLangAd);
        context.startActivity(intent);
    }

    public static void openLanguage(Context context) {
        context.startActivity(new Intent(context, LanguageActivity.class));
    }

    public static void openLauncher(Context context) {
        context.startActivity(new Intent(context, LauncherActivity.class));
    }

    /**
     * Passes showGuideAd under the key "showGuideAd", and the home screen must read that same
     * name.
     */
    public static void openHome(Context context, boolean showGuideAd) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("showGuideAd", showGuideAd);
        context.startActivity(intent);
    }

    public static void openRouterSettings(Context context) {
        context.startActivity(new Intent(context, RouterSettingsActivity.class));
    }

    public static void openWiFiInfo(Context context) {
        context.startActivity(new Intent(context, WiFiInfoActivity.class));
    }

    public static void openPassword(Context context) {
        context.startActivity(new Intent(context, PasswordActivity.class));
    }
}
