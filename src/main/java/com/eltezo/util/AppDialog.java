/*
 * Creates an indeterminate "Loading..." ProgressDialog on the given activity, shows it and returns
 * it so the caller can dismiss it.
 */
package com.eltezo.util;

import android.app.Activity;
import android.app.ProgressDialog;

public class AppDialog {

    public static ProgressDialog showLoading(Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setIndeterminate(true);
        dialog.setMessage("Loading...");
        dialog.show();
        return dialog;
    }

}
