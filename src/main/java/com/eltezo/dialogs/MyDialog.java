/*
 * Wraps one loading dialog per screen. The context must be an Activity because of the cast, and
 * cancelling does nothing when the dialog was never shown or is already closed.
 */
package com.eltezo.dialogs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.eltezo.util.AppDialog;

/**
 * The loading spinner a screen shows while a server call runs.
 */
public class MyDialog {

    private final Context context;
    private ProgressDialog progressDialog;

    public MyDialog(Context context) {
        this.context = context;
    }

    public void ShowProgressDialog() {
        progressDialog = AppDialog.showLoading((Activity) context);
    }

    public void CancelProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
