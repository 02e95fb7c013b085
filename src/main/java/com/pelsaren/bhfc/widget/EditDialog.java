/*
 * Asks for one line of text in a dialog and hands it to a listener on confirm. onCreate looks up
 * the input and both buttons; cancel only closes the dialog, while confirm checks the input first
 * and then passes it to the listener set through setOnClickListener.
 */
package com.pelsaren.bhfc.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.pelsaren.bhfc.R;

public class EditDialog extends Dialog {
    private Context context;

    public EditDialog(@NonNull Context context) {
        super(context, R.style.HalfTransparentDialog);
        this.context = context;
    }

    /**
     * These view fields are filled in onCreate, so they are null until the dialog is first shown.
     */
    private EditText editText;
    private TextView tvCancel;
    private TextView tvConfirm;

    private DialogOnClickListener onClickListener;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_edit);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        editText = findViewById(R.id.edit_text);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a zero-length entry is rejected, with a toast and the dialog left open;
                // text made only of spaces passes through unchanged.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    Toast.makeText(context, "请输入", Toast.LENGTH_SHORT).show();
                } else {
                    if (onClickListener != null) {
                        // The listener receives the text as typed; with no listener set the tap
                        // does nothing and the dialog remains.
                        onClickListener.onYesClick(editText.getText().toString());
                        dismiss();
                    }
                }

            }
        });
    }

    public interface DialogOnClickListener {
        void onYesClick(String text);
    }

    public void setOnClickListener(DialogOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
