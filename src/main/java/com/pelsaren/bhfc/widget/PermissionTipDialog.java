/*
 * Shows a permission explanation with yes and no buttons whose taps go to the listener given to
 * setOnClickListener.
 */
package com.pelsaren.bhfc.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.pelsaren.bhfc.R;

/**
 * Permission explanation dialog; the yes and no buttons each report to the listener and close it.
 */
public class PermissionTipDialog extends Dialog {
    private Context context;

    public PermissionTipDialog(@NonNull Context context) {
        super(context, R.style.HalfTransparentDialog);
        this.context = context;
    }

    private DialogOnClickListener onClickListener;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_permission_tip);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_yes = findViewById(R.id.tv_yes);
        TextView tv_no = findViewById(R.id.tv_no);
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes closes the dialog only when a listener is set; without one the tap is
                // ignored.
                if (onClickListener != null) {
                    onClickListener.onYesClick();
                    dismiss();
                }

            }
        });
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dismisses whether or not a listener exists, so refusing always closes the
                // dialog.
                if (onClickListener != null) {
                    onClickListener.onNoClick();
                }
                dismiss();
            }
        });

    }

    /**
     * Implementers must supply both methods, handling refusal as well as approval.
     */
    public interface DialogOnClickListener {
        void onYesClick();

        void onNoClick();
    }

    public void setOnClickListener(DialogOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
