// Replacement for Android-PickerView 4.x's TimePickerView: shows a framework DatePickerDialog and reports the confirmed date.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Unlike the library's wheel picker, this shows the platform date dialog, so only a day can be
 * picked and the reported Date is that day's local midnight.
 */
public class TimePickerView {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final String mTitle, mCancelText, mSubmitText;
    private final Calendar mStartDate, mDate;

    public TimePickerView(Context context, OnTimeSelectListener listener, String title, String cancelText,
                          String submitText, Calendar startDate, Calendar date) {
        mContext = context;
        mListener = listener;
        mTitle = title;
        mCancelText = cancelText;
        mSubmitText = submitText;
        mStartDate = startDate;
        mDate = date;
    }

    public void show() {
        Calendar initial = mDate != null ? mDate : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(mContext, (picker, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(year, month, day);
            mListener.onTimeSelect(chosen.getTime(), picker);
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        if (mStartDate != null) dialog.getDatePicker().setMinDate(mStartDate.getTimeInMillis());
        if (mTitle != null) dialog.setTitle(mTitle);
        if (mSubmitText != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, mSubmitText, dialog);
        if (mCancelText != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mCancelText, (DialogInterface.OnClickListener) null);
        dialog.show();
    }
}
