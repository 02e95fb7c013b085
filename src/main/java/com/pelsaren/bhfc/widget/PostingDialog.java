/*
 * Shows a progress-style dialog from the dialog_posting layout whose optional message can be set
 * after it appears.
 */
package com.pelsaren.bhfc.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.pelsaren.bhfc.R;

public class PostingDialog extends Dialog {

    public PostingDialog(@NonNull Context context) {
        super(context, R.style.HalfTransparentDialog);
    }

    private TextView tv_msg;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_posting);
        tv_msg = findViewById(R.id.tv_msg);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * tv_msg exists only after onCreate, so calls made before show() are dropped; a null or empty
     * message leaves the current text and visibility unchanged.
     */
    public void setMessage(String msg) {
        if (tv_msg != null) {
            if (!TextUtils.isEmpty(msg)) {
                tv_msg.setVisibility(View.VISIBLE);
                tv_msg.setText(msg);
            }
        }
    }
}
