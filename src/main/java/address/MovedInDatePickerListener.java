/*
 * Writes the date chosen in the moved-in picker into the activity's moved-in field, formatted with
 * the activity's mDateFormat so AddressFormClickListener can parse it back with the same format.
 */
package address;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

import nl.garleza.app.ui.AddAddressActivity;

public final class MovedInDatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final AddAddressActivity activity;

    public MovedInDatePickerListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // The picker's month is zero-based like Calendar's, so it is passed through unchanged; the
        // time of day stays at the current moment.
        calendar.set(year, month, dayOfMonth);
        AddAddressActivity addAddressActivity = this.activity;
        TextView textView = addAddressActivity.mMovedInDate;
        if (textView != null) {
            // The moved-in field must be set before a date is picked, or the Kotlin
            // uninitialized-property exception is thrown.
            textView.setText(addAddressActivity.mDateFormat.format(calendar.getTime()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mMovedInDate");
            throw null;
        }
    }
}
