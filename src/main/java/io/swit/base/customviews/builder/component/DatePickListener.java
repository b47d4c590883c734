/*
 * Relays the date chosen in a DatePickerDialog, with the component captured at construction, to
 * the static DatePickComponent$updateView$1.onDateSet.
 */
package io.swit.base.customviews.builder.component;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

/**
 * DatePickListener - forwards the picked date to the date pick component.
 */
public final class DatePickListener implements DatePickerDialog.OnDateSetListener {
    public final DatePickComponent component;

    public DatePickListener(DatePickComponent component) {
        this.component = component;
    }

    @Override
    public final void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        // Year, month and day go on exactly as the dialog reports them, with no conversion here.
        DatePickComponent$updateView$1.onDateSet(this.component, dialog, year, monthOfYear, dayOfMonth);
    }
}
