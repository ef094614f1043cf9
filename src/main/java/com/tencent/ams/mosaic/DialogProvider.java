/*
 * Shows a dialog for an activity, with message, confirm and cancel texts, and listeners for each
 * button and for cancelling.
 */
package com.tencent.ams.mosaic;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

public interface DialogProvider
{

    /**
     * 显示一个自定义对话框
     */
    Dialog showCustomDialog(Activity activity, String okText, String msg, String ti
            , DialogInterface.OnClickListener listener, String cancelText, DialogInterface.OnClickListener listener1, DialogInterface.OnCancelListener listener2);
}
