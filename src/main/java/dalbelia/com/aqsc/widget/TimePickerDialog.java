/*
 * Wraps the platform DatePickerDialog. It starts from today's date and keeps the last picked date
 * in three fields that the getters expose. The context passed in must also implement
 * TimePickerDialogInterface, because the constructor casts it and both buttons report to it.
 */
package dalbelia.com.aqsc.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Calendar;

/**
 * Date picker for a screen that implements TimePickerDialogInterface: OK stores the date and calls
 * positiveListener, Cancel calls negativeListener. The month is counted from 1.
 */
public class TimePickerDialog {

    public interface TimePickerDialogInterface {
        void positiveListener();

        void negativeListener();
    }

    private final Context context;
    private final TimePickerDialogInterface listener;
    private int year, month, day;

    public TimePickerDialog(Context activity) {
        this.context = activity;
        // If the context does not implement the interface, the cast throws ClassCastException here
        // at construction.
        this.listener = (TimePickerDialogInterface) activity;
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar counts months from 0, so one is added here and subtracted again when the picker
        // is created.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public void showDatePickerDialog() {
        DatePickerDialog dialog = new DatePickerDialog(context, (view, y, m, d) -> {
            year = y;
            month = m + 1;
            day = d;
            // The fields are updated before positiveListener runs, so the listener can read the
            // new date through the getters.
            listener.positiveListener();
        }, year, month - 1, day);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel),
                (d, which) -> listener.negativeListener());
        dialog.show();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
