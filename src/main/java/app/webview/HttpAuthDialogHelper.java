/*
 * Answers WebView HTTP authentication challenges. Credentials the WebView has stored for the host
 * and realm are used first, when the handler allows their reuse. Otherwise a login dialog is
 * shown, or the challenge is cancelled if the WebView is detached. The dialog's login button
 * writes the entered credentials back into the WebView's store before proceeding, so the next
 * challenge for the same host and realm can be answered without asking.
 */
package app.webview;

import com.obnevik.kakaowebtoon.framework.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class HttpAuthDialogHelper {

    /**
     * Used by the dialog's cancel listener, so back press or an outside touch cancels the
     * challenge just as the cancel button does.
     */
    private static void cancelHttpAuth(HttpAuthHandler handler, DialogInterface di) {
        handler.cancel();
    }

    private static void showAuthDialog(
            Activity activity
            , WebView view
            , HttpAuthHandler handler
            , String host
            , String realm
    ) {

        // The webview_http_auth layout must contain views with the ids username and password.
        View layout = View.inflate(activity, R.layout.webview_http_auth, null);

        final EditText usernameField = layout.findViewById(R.id.username);
        final EditText passwordField = layout.findViewById(R.id.password);

        // Host first, then realm: host example.com and realm Admin give "example.com의 'Admin'에
        // 로그인".
        String title = String.format("%s의 '%s'에 로그인", host, realm);

        Dialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setView(layout)
                .setPositiveButton(R.string.webview_login, new DialogInterface.OnClickListener() {

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface di, int which) {
                        String username = usernameField.getText().toString();
                        String password = passwordField.getText().toString();
                        // Saving before proceeding is what lets onReceivedHttpAuthRequest find
                        // these credentials on the next challenge.
                        view.setHttpAuthUsernamePassword(host, realm, username, password);
                        handler.proceed(username, password);

                        SensorsDataAutoTrackHelper.trackDialog(di, which);
                    }

                })
                .setNegativeButton(R.string.webview_cancel, new DialogInterface.OnClickListener() {

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface di, int which) {
                        handler.cancel();

                        SensorsDataAutoTrackHelper.trackDialog(di, which);
                    }

                })
                .setOnCancelListener(di -> cancelHttpAuth(handler, di))
                .create();

        // The keyboard mode is set before show() so that the keyboard opens together with the
        // dialog.
        Window window = dialog.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        dialog.show();

        // focus to username field
        usernameField.requestFocus();
    }

    public static void onReceivedHttpAuthRequest (
            Activity activity
            , WebView view
            , HttpAuthHandler handler
            , String host
            , String realm
    ) {

        String username = null;
        String password = null;

        // Stored credentials are read only when the handler allows their use; the platform refuses
        // this after they have already failed, so a rejected password leads to the dialog.
        if (handler.useHttpAuthUsernamePassword() && view != null) {
            String[] credential = view.getHttpAuthUsernamePassword(host, realm);

            // Only a two-element result counts; anything else falls through to the dialog.
            if (credential != null && credential.length == 2) {
                username = credential[0];
                password = credential[1];
            }
        }

        if (username != null && password != null) {
            handler.proceed(username, password);

        } else {
            // A WebView with no parent is not on screen, so the challenge is cancelled instead of
            // prompting.
            if (view.getParent() != null) {
                showAuthDialog(activity, view, handler, host, realm);

            } else {
                handler.cancel();
            }
        }
    }

}
