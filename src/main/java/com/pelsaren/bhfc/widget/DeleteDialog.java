/*
 * Shows a delete confirmation from the dialog_delete layout with cancel and confirm buttons.
 * Cancel only closes it, while confirm calls the listener given to setOnClickListener and then
 * closes it.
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

public class DeleteDialog extends Dialog {
    private Context context;

    public DeleteDialog(@NonNull Context context) {
        super(context, R.style.HalfTransparentDialog);
        this.context = context;
    }

    /**
     * Read when confirm is tapped, so it can be set before or after show().
     */
    private DialogOnClickListener onClickListener;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_delete);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the confirm tap is ignored and the dialog stays open.
                if (onClickListener != null) {
                    onClickListener.onYesClick();
                    dismiss();
                }
            }
        });

    }

    public interface DialogOnClickListener {
        void onYesClick();
    }

    public void setOnClickListener(DialogOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
