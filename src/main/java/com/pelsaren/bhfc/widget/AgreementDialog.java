/*
 * Shows a consent dialog whose tip text holds two tappable titles, each opening AgreementActivity
 * with a title and an id extra, plus cancel and confirm buttons. onCreate inflates the layout,
 * passes the tip view to initAgreement to build the styled text, and wires the buttons. Cancel
 * only closes the dialog, while confirm reports to the listener given to setOnClickListener. That
 * listener is read at tap time, so it may be set before or after show().
 */
package com.pelsaren.bhfc.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.ui.activity.AgreementActivity;
import com.pelsaren.bhfc.utils.NoLineClickSpan;

public class AgreementDialog extends Dialog {
    private Context context;

    public AgreementDialog(@NonNull Context context) {
        super(context, R.style.HalfTransparentDialog);
        this.context = context;
    }

    private DialogOnClickListener onClickListener;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_agreemnet);
        // Replaces the theme's window background with transparent, so only what the layout draws
        // is visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_tip = findViewById(R.id.tv_tip);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        initAgreement(tv_tip);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm does nothing and the dialog stays open; dismissal
                // follows the callback.
                if (onClickListener != null) {
                    onClickListener.onYesClick();
                    dismiss();
                }
            }
        });

    }

    /**
     * Spans are placed by character offsets taken from the lengths of prefix literals, so each
     * literal below must match the start of the concatenated text exactly; editing the text alone
     * shifts every link.
     */
    private void initAgreement(TextView textview) {
        SpannableString ss = new SpannableString("请你务必审慎阅读、充分理解"+
                        "“服务协议”"+
                        "和"+
                        "“隐私政策”"+
                        "各条款，你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n" +
                        "你可阅读"+
                        "《用户协议》"+
                        "和"+
                        "《隐私保护政策》"+
                        "了解详细信息。");
//协议
//可点击的《用户协议》，打开协议页面
        ss.setSpan(new NoLineClickSpan() {
                       @Override
                       public void onClick(@NonNull View widget) {
                           // This span starts right after 你可阅读 and ends 6 characters later, the
                           // length of 《用户协议》, so only that title is tappable; the title and
                           // numeric id travel as extras.
                           Intent intent = new Intent(context, AgreementActivity.class);
                           intent.putExtra("str_title", "用户协议");
                           intent.putExtra("int_id", 59);
                           context.startActivity(intent);

                       }
                   }
                ,
                "请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n你可阅读".length(),
                ("请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n你可阅读" + "《用户协议》").length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second link starts one character past the first link's end (after 和) and covers the
        // 8 characters of 《隐私保护政策》.
        ss.setSpan(new NoLineClickSpan() {
                       @Override
                       public void onClick(@NonNull View widget) {
                           Intent intent = new Intent(context, AgreementActivity.class);
                           intent.putExtra("str_title", "隐私保护政策");
                           intent.putExtra("int_id", 80);
                           context.startActivity(intent);
                       }
                   }
                ,
                "请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n你可阅读《用户协议》和".length(),
                ("请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n你可阅读《用户协议》和" + "《隐私保护政策》").length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#2B7AE7")),
                "请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n你可阅读".length()
                , ("请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n你可阅读" + "《用户协议》").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the single 和 between the two links gets this color.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                ("请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n你可阅读" + "《用户协议》").length()
                , ("请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n你可阅读" + "《用户协议》和").length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The end is counted back from the total length minus the 7 characters of 了解详细信息。, which
        // lands on the end of 《隐私保护政策》 and so matches the second click span.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#2B7AE7")),
                ("请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n你可阅读" + "《用户协议》和").length()
                , ss.length()-"了解详细信息。".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textview.setText(ss);
        // LinkMovementMethod routes taps inside the text to its clickable spans; without it the
        // link onClick methods would not run.
        textview.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface DialogOnClickListener {
        void onYesClick();
    }

    public void setOnClickListener(DialogOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
