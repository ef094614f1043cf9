/*
 * Asks the user, in a dialog, whether the WebView should resubmit form data, and answers by
 * sending one of the two Messages it was handed. The pending pair is kept in fields while the
 * dialog is open. A second request that arrives in that time is answered at once with its own
 * resend message instead of opening another dialog. Each dialog outcome sends one message and
 * clears both fields, which lets the next request show a fresh dialog.
 */
package app.webview;

import com.obnevik.kakaowebtoon.framework.R;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Message;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FormResubmissionHandler {
    /**
     * Non-null only while a dialog is open, so it doubles as the "dialog showing" flag checked in
     * onFormResubmission.
     */
    private Message resendMessage;
    private Message dontResendMessage;

    public void onFormResubmission(Activity activity, WebView view, final Message resend, Message dontResend) {
        // If the alert is already showing handle things quickly...
        if (resendMessage != null) {
            // Only the new request is answered here; the stored pair still waits for the open
            // dialog.
            resend.sendToTarget();
        } else {
            // The pair is stored before the dialog is shown, so the listeners and any overlapping
            // call see it.
            resendMessage = resend;
            dontResendMessage = dontResend;

            new AlertDialog.Builder(activity)
                    .setTitle(android.R.string.ok)
                    .setMessage(R.string.browserFrameFormResubmitMessage)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        /**
                         * Handle the positive button click.
                         * @param dialog The dialog being shown.
                         * @param which The position of the button clicked.
                         */
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            // The positive button sends the don't-resend message. The null check
                            // and the clearing of both fields keep a later callback from sending a
                            // Message a second time.
                            if (dontResendMessage != null) {
                                dontResendMessage.sendToTarget();
                                dontResendMessage = null;
                                resendMessage = null;
                            }
                            
                            // The click is reported to the analytics SDK even when the fields were
                            // already cleared.
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        /**
                         * Handle the negative button click.
                         * @param dialog The dialog being shown.
                         * @param which The position of the button clicked.
                         */
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            // The negative button sends the resend message and resets both fields.
                            if (resendMessage != null) {
                                resendMessage.sendToTarget();
                                dontResendMessage = null;
                                resendMessage = null;
                            }

                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        /**
                         * Handle the dialog being cancelled.
                         * @param dialog The dialog being shown.
                         */
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Back press or an outside touch takes the same path as the negative
                            // button.
                            if (resendMessage != null) {
                                resendMessage.sendToTarget();
                                dontResendMessage = null;
                                resendMessage = null;
                            }
                        }
                    })
                    .show();
        }
    }
}
