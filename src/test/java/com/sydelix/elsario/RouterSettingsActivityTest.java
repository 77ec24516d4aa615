package com.sydelix.elsario;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.sydelix.elsario.password.PasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * Registers the file-chooser shadow for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RouterSettingsActivityTest.WebViewFileChooserResult.class)
public class RouterSettingsActivityTest {
    /**
     * Robolectric has no WebView provider behind FileChooserParams.parseResult: this stands in for
     * the device's, which gives the picked file, or null when the pick was cancelled.
     */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class WebViewFileChooserResult {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            return resultCode == Activity.RESULT_OK && data != null && data.getData() != null ? new Uri[]{data.getData()} : null;
        }
    }

    private RouterSettingsActivity router;
    private WebView webView;

    @Before
    public void openAtThisMachinesGateway() {
        TestWifi.dhcp(0x0100007F, 0, 0);
        router = Robolectric.buildActivity(RouterSettingsActivity.class).setup().get();
        webView = router.findViewById(R.id.web_view);
    }

    private AlertDialog latestDialog() {
        // Idles first so that a dialog posted by the callback is showing before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idles so that whatever the button's listener posted has run before the caller checks the
        // answer.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Dialog dialog, int field, String text) {
        ((EditText) dialog.findViewById(field)).setText(text);
    }

    @Test
    public void loadsTheAdminPageAtTheGateway() {
        assertEquals("http://127.0.0.1", shadowOf(webView).getLastLoadedUrl());
    }

    /** Records what the login dialog answers the page. */
    private static class AuthHandler extends HttpAuthHandler {
        /**
         * Null until the dialog answers; afterwards it holds a username|password pair or the word
         * cancelled.
         */
        String answer;

        @Override
        public void proceed(String username, String password) {
            // The bar keeps an empty password visible as a trailing bar, as in admin|.
            answer = username + "|" + password;
        }

        @Override
        public void cancel() {
            answer = "cancelled";
        }
    }

    private AuthHandler askLogin(String user, String password, int button) {
        AuthHandler handler = new AuthHandler();
        shadowOf(webView).getWebViewClient().onReceivedHttpAuthRequest(webView, handler, "127.0.0.1", "router");
        AlertDialog dialog = latestDialog();
        type(dialog, R.id.et_username, user);
        type(dialog, R.id.et_password, password);
        // The button is clicked only after both fields are typed, so the dialog reads their final
        // text.
        click(dialog, button);
        return handler;
    }

    @Test
    public void loginDialogHandsTheTypedLoginToThePageOrCancels() {
        assertEquals("admin|secret", askLogin("admin", "secret", DialogInterface.BUTTON_POSITIVE).answer);
        // An empty password must still proceed rather than cancel.
        assertEquals("admin|", askLogin("admin", "", DialogInterface.BUTTON_POSITIVE).answer);
        assertEquals("cancelled", askLogin("admin", "secret", DialogInterface.BUTTON_NEGATIVE).answer);
    }

    @Test
    public void pageConfirmAndPromptAreAnsweredFromTheDialogs() {
        // This receiver does nothing, because each answer is read back from the JsResult objects
        // themselves.
        JsResult.ResultReceiver done = result -> { };
        JsPromptResult prompt = new JsPromptResult(done);
        // The prompt must return true, which tells the WebView that the app shows its own dialog.
        assertTrue(shadowOf(webView).getWebChromeClient().onJsPrompt(webView, "http://127.0.0.1", "Name?", "old", prompt));
        AlertDialog dialog = latestDialog();
        // The prompt's default value must be prefilled in the input field.
        assertEquals("old", ((EditText) dialog.findViewById(R.id.et_input)).getText().toString());
        type(dialog, R.id.et_input, "router-1");
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(prompt.getResult());
        assertEquals("router-1", prompt.getStringResult());

        // Dismissed with back, a prompt answers the page as cancelled.
        JsPromptResult dismissed = new JsPromptResult(done);
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, "http://127.0.0.1", "Name?", "old", dismissed);
        latestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(dismissed).wasCancelled());

        JsResult confirm = new JsResult(done);
        shadowOf(webView).getWebChromeClient().onJsConfirm(webView, "http://127.0.0.1", "Reboot?", confirm);
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(confirm.getResult());

        JsResult refused = new JsResult(done);
        shadowOf(webView).getWebChromeClient().onJsConfirm(webView, "http://127.0.0.1", "Reboot?", refused);
        click(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        // The negative button on a confirm must answer false.
        assertFalse(refused.getResult());
    }

    @Test
    public void pickedFileReachesThePageAndACancelledPickReachesItAsNone() {
        // A one-slot array lets the lambda store what the callback receives.
        Uri[][] received = new Uri[1][];
        Uri file = Uri.parse("content://files/config.bin");
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> received[0] = uris, null);
        Intent chooser = shadowOf(router).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Delivers the pick as the activity result; the shadow parseResult turns it into a one-Uri
        // array.
        shadowOf(router).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, received[0]);
        // The stored callback must be cleared once it has answered.
        assertNull(router.fileCallback);

        // Preset to an empty array, so that a later null proves the callback was called with null
        // rather than never called.
        received[0] = new Uri[0];
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> received[0] = uris, null);
        // RESULT_CANCELED with null data makes parseResult give null.
        shadowOf(router).receiveResult(shadowOf(router).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(received[0]);
    }

    @Test
    public void helpMenuOpensTheRouterPasswords() {
        shadowOf(router).clickMenuItem(R.id.menu_help);
        assertEquals(PasswordActivity.class.getName(), shadowOf(router).getNextStartedActivity().getComponent().getClassName());
    }
}
