/*
 * Shows the page's JavaScript alert, confirm, prompt and beforeunload calls as app-styled
 * AlertDialogs. Each entry method returns false when the activity is null or finishing, or the
 * device is below Lollipop, and the WebView then handles the call itself. Otherwise it shows a
 * dialog and returns true, which leaves the JsResult to be settled by that dialog. Positive
 * buttons confirm, negative buttons cancel, and back press or an outside touch also cancels, so
 * the waiting script resumes on each of these paths.
 */
package app.webview;

import com.obnevik.kakaowebtoon.framework.R;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class JsDialogHelper {

    /**
     * Cancelling on dismissal makes a JS confirm() return false and keeps the page from waiting on
     * a dialog that is gone.
     */
    private static DialogInterface.OnCancelListener createCancelListener(final JsResult result) {
        return new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                result.cancel();
            }
        };
    }

    /**
     * One listener serves both buttons because it branches on which. Any other button id, such as
     * a neutral button, leaves the result unsettled; none of the dialogs here adds one.
     */
    private static DialogInterface.OnClickListener createClickListener(final JsResult result) {
        return new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        result.confirm();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        result.cancel();
                        break;
                    default:
                }

                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        };
    }

    public static boolean onJsAlert(
            Activity activity
            , WebView view
            , String url
            , String message
            , final JsResult result

    ) {
        // Returning false hands the call back to the WebView's default dialog.
        if (activity == null || activity.isFinishing()) {
            return false;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }

        LayoutInflater inflater = LayoutInflater.from(activity);
        View layout = inflater.inflate(R.layout.webview_js_alert_confirm, null);

        final TextView messageTextView = layout.findViewById(R.id.message);
        messageTextView.setText(message);

        new AlertDialog.Builder(view.getContext())
                .setView(layout)
                .setTitle(getDialogTitle(activity, url))
                .setPositiveButton(R.string.webview_ok, createClickListener(result))
                .setOnCancelListener(createCancelListener(result))
                .show();

        // True tells the WebView that the app will settle the result.
        return true;
    }

    public static boolean onJsBeforeUnload(
            Activity activity
            , WebView view
            , String url
            , String message
            , final JsResult result
    ) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }

        LayoutInflater inflater = LayoutInflater.from(activity);
        View layout = inflater.inflate(R.layout.webview_js_before_unload, null);

        final TextView messageTextView = layout.findViewById(R.id.message);
        messageTextView.setText(message);

        // "Leave" confirms and lets the navigation go on; "stay" cancels it and keeps the page.
        DialogInterface.OnClickListener listener = createClickListener(result);

        // Uses a fixed title resource instead of getDialogTitle.
        new AlertDialog.Builder(activity)
                .setView(layout)
                .setTitle(R.string.js_alert_leave_title)
                .setPositiveButton(R.string.leave_this_page, listener)
                .setNegativeButton(R.string.stay_this_page, listener)
                .setOnCancelListener(createCancelListener(result))
                .show();
        return true;
    }

    public static boolean onJsConfirm(
            Activity activity
            , WebView view
            , String url
            , String message
            , final JsResult result
    ) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }

        LayoutInflater inflater = LayoutInflater.from(activity);
        View layout = inflater.inflate(R.layout.webview_js_alert_confirm , null);

        final TextView messageTextView = layout.findViewById(R.id.message);
        messageTextView.setText(message);

        // Positive makes the page's confirm() return true, negative makes it return false.
        DialogInterface.OnClickListener listener = createClickListener(result);

        new AlertDialog.Builder(view.getContext())
                .setView(layout)
                .setTitle(getDialogTitle(activity, url))
                .setPositiveButton(R.string.webview_ok, listener)
                .setNegativeButton(R.string.webview_cancel, listener)
                .setOnCancelListener(createCancelListener(result))
                .show();

        return true;
    }

    public static boolean onJsPrompt(
            Activity activity
            , WebView view
            , String url
            , String message
            , String defaultValue
            , JsPromptResult result
    ) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }

        LayoutInflater inflater = LayoutInflater.from(activity);
        View layout = inflater.inflate(R.layout.webview_js_prompt, null);

        TextView messageTextView = layout.findViewById(R.id.message);
        messageTextView.setText(message);

        // Prefilled with the page's default value; the field is read only when OK is pressed.
        final EditText input = layout.findViewById(R.id.description);
        input.setText(defaultValue);

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                // Prompt needs its own listener because confirm must carry the typed text back as
                // the return value of prompt(); cancel makes prompt() return null.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        result.confirm(input.getText().toString());
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        result.cancel();
                        break;
                }

                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        };

        new AlertDialog.Builder(view.getContext())
                .setView(layout)
                .setTitle(getDialogTitle(activity, url))
                .setPositiveButton(R.string.webview_ok, listener)
                .setNegativeButton(R.string.webview_cancel, listener)
                .setOnCancelListener(createCancelListener(result))
                .show();

        return true;
    }

    /**
     * Returns the same fixed title, "알림", whatever the context and URL.
     */
    private static String getDialogTitle(Context context, String url) {
        return "알림";
    }

}
