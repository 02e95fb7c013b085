// Replacement for AppDialog (com.king.app.dialog): shows one dialog whose content is the given view.
package com.king.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

public enum AppDialog {
    INSTANCE;

    private Dialog mDialog;

    public void showDialog(Context context, View contentView, boolean isCancel) {
        dismissDialog();
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(contentView);
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.setCancelable(isCancel);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
