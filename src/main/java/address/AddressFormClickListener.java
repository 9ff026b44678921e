/*
 * Handles clicks on the add-address screen of AddAddressActivity. Kind 0 checks the form in a
 * fixed order: the electricity EAN, two confirmation checkboxes, the smart meter code's length and
 * symbols, the moved-in date, and the building number. It stops at the first failure with a dialog
 * or a field error, and otherwise sends an AddAddressRequest through the activity's CustomerApi.
 * Any other kind opens the activity's date picker. It reads and writes the activity's views
 * directly, so they must be set before a click arrives, or the Kotlin uninitialized-property
 * exception is thrown.
 */
package address;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import api.CustomerApi;
import app.core.ServiceWrapper;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;
import timber.log.Timber;
import app.api.models.AddAddressRequest;
import nl.garleza.app.ui.widget.ClickToSelectEditText;

import nl.garleza.app.R;
import nl.garleza.app.ui.AddAddressActivity;

/**
 * One listener class serves several buttons of the same screen, and the behaviour is chosen by
 * kind on every click.
 */
public final class AddressFormClickListener implements View.OnClickListener {

    /**
     * Selects the behaviour: 0 runs the submit path, and every other value opens the moved-in date
     * picker.
     */
    public final int kind;

    /**
     * The screen whose views, date format, dialog and service every branch reads; the listener
     * keeps no other state.
     */
    public final AddAddressActivity activity;

    public AddressFormClickListener(AddAddressActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddAddressActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // The keyboard is hidden first so the dialogs and field errors below are not
                // covered by it; with no focused view there is no window token and this step is
                // skipped.
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    Object systemService = activity.getSystemService("input_method");
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
                TextView smartMeterCode = activity.mSmartMeterCode;
                if (smartMeterCode == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSmartMeterCode");
                    throw null;
                }
                // Errors left from an earlier attempt are cleared before checking again, so only
                // the current failure stays shown.
                smartMeterCode.setError(null);
                TextView movedInDate = activity.mMovedInDate;
                if (movedInDate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMovedInDate");
                    throw null;
                }
                movedInDate.setError(null);
                ClickToSelectEditText electricityEanField = activity.mSpinnerElectricityEan;
                if (electricityEanField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSpinnerElectricityEan");
                    throw null;
                }
                CharSequence electricityEanText = electricityEanField.getText();
                // The electricity EAN is required: an empty text shows a dialog and ends the
                // click, while a null text is not treated as empty and goes on to the next check.
                if (electricityEanText != null && electricityEanText.length() == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage(R.string.error_eans_not_specified);
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.create().show();
                } else {
                    // A checkbox that findViewById does not find counts as accepted; only a
                    // present, unchecked box blocks submission.
                    CompoundButton hostPermission = (CheckBox) activity.findViewById(R.id.address_host_permission);
                    if (hostPermission != null && !hostPermission.isChecked()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage(R.string.error_confirm_you_are_the_host);
                        builder.setPositiveButton(android.R.string.ok, null);
                        builder.create().show();
                    } else {
                        // Checked only after the host box, so at most one dialog appears per
                        // click.
                        CompoundButton readingPermission = (CheckBox) activity.findViewById(R.id.information_reading_permission);
                        if (readingPermission != null && !readingPermission.isChecked()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(R.string.error_allow_collecting_information);
                            builder.setPositiveButton(android.R.string.ok, null);
                            builder.create().show();
                        } else {
                            TextView codeView = activity.mSmartMeterCode;
                            if (codeView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSmartMeterCode");
                                throw null;
                            }
                            // Length is checked before content: the code needs at least 8
                            // characters, so a 7-character code goes straight to the length error
                            // at the end of this branch.
                            int codeLength = codeView.length();
                            EditText codeInput = activity.mSmartMeterCode;
                            if (codeLength >= 8) {
                                if (codeInput == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSmartMeterCode");
                                    throw null;
                                }
                                String code = codeInput.getText().toString();
                                int length = code.length();
                                // The smart meter code may hold only letters and digits
                                for (int i = 0; i < length; i++) {
                                    char symbol = code.charAt(i);
                                    // Character.isDigit and isLetter accept any Unicode digit or
                                    // letter, so "ABCD-1234" stops at the hyphen while non-Latin
                                    // letters pass.
                                    if (!Character.isDigit(symbol) && !Character.isLetter(symbol)) {
                                        TextView errorView = activity.mSmartMeterCode;
                                        if (errorView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mSmartMeterCode");
                                            throw null;
                                        }
                                        errorView.setError(activity.getString(R.string.error_smart_meter_code_wrong_symbols));
                                        View focusView = activity.mSmartMeterCode;
                                        if (focusView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mSmartMeterCode");
                                            throw null;
                                        }
                                        focusView.requestFocus();
                                        // Returning here keeps the request from being sent while
                                        // the symbol error is shown.
                                        return;
                                    }
                                }
                                TextView dateView = activity.mMovedInDate;
                                if (dateView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mMovedInDate");
                                    throw null;
                                }
                                // The moved-in date is optional; an empty field skips the date
                                // check and its empty text is still sent in the request.
                                if (dateView.length() > 0) {
                                    EditText dateInput = activity.mMovedInDate;
                                    if (dateInput == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mMovedInDate");
                                        throw null;
                                    }
                                    String dateText = dateInput.getText().toString();
                                    Date date;
                                    try {
                                        // The text was written with this same mDateFormat by
                                        // MovedInDatePickerListener. A parse failure is logged and
                                        // leaves date null, so movedIn keeps the current moment
                                        // and is not rejected below.
                                        date = activity.mDateFormat.parse(dateText);
                                    } catch (ParseException e) {
                                        Timber.e(e);
                                        date = null;
                                    }
                                    // Both calendars start at the current moment; only movedIn is
                                    // moved to the parsed date.
                                    Calendar movedIn = Calendar.getInstance();
                                    if (date != null) {
                                        movedIn.setTime(date);
                                    }
                                    Calendar today = Calendar.getInstance();
                                    if (movedIn == null || today == null) {
                                        util.Failures.requireFailed("The dates must not be null");
                                        return;
                                    }
                                    // Rejects a moved-in date after today (fields 0, 1, 6: era, year, day of year)
                                    if (movedIn.get(0) >= today.get(0) && (movedIn.get(0) > today.get(0)
                                            || movedIn.get(1) >= today.get(1) && (movedIn.get(1)
                                            > today.get(1) || movedIn.get(6) > today.get(6)))) {
                                        // Reached for a future date. For example, the same era and
                                        // year with day of year 200 against today's 150 is
                                        // rejected, while any earlier year passes whatever the
                                        // day.
                                        TextView dateErrorView = activity.mMovedInDate;
                                        if (dateErrorView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mMovedInDate");
                                            throw null;
                                        }
                                        dateErrorView.setError(activity.getString(R.string.error_moved_in_date_after_today));
                                        View dateFocusView = activity.mMovedInDate;
                                        if (dateFocusView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mMovedInDate");
                                            throw null;
                                        }
                                        dateFocusView.requestFocus();
                                        return;
                                    }
                                }
                                // From here every check has passed, and each field's text is
                                // collected for the request.
                                EditText titleInput = activity.mAddressTitle;
                                if (titleInput == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mTitle");
                                    throw null;
                                }
                                String title = titleInput.getText().toString();
                                EditText zipCodeInput = activity.mZipCodeView;
                                if (zipCodeInput == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mZipCodeView");
                                    throw null;
                                }
                                String zipCode = zipCodeInput.getText().toString();
                                EditText buildingNrInput = activity.mBuildingNr;
                                if (buildingNrInput == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBuildingNr");
                                    throw null;
                                }
                                // The building number must be plain integer text. Empty or
                                // non-numeric text shows its error on the field and stops here.
                                int buildingNumber;
                                try {
                                    buildingNumber = Integer.parseInt(buildingNrInput.getText().toString());
                                } catch (NumberFormatException e) {
                                    // Integer.parseInt rejects "12a" and values past int range
                                    // such as "99999999999", while a signed text like "-3" parses;
                                    // on failure the field gets the error and focus.
                                    buildingNrInput.setError(activity.getString(R.string.error_invalid_buildingnr));
                                    buildingNrInput.requestFocus();
                                    return;
                                }
                                ClickToSelectEditText buildingNrExField = activity.mSpinnerBuildingNrEx;
                                if (buildingNrExField == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSpinnerBuildingNrEx");
                                    throw null;
                                }
                                // String.valueOf turns a null text into the string "null" rather
                                // than failing; the two EAN values below use the same conversion.
                                String buildingNrEx = String.valueOf(buildingNrExField.getText());
                                EditText codeField = activity.mSmartMeterCode;
                                if (codeField == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSmartMeterCode");
                                    throw null;
                                }
                                String smartMeterCodeText = codeField.getText().toString();
                                EditText movedInInput = activity.mMovedInDate;
                                if (movedInInput == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mMovedInDate");
                                    throw null;
                                }
                                String movedInText = movedInInput.getText().toString();
                                // The spinner selection is sent as its String.valueOf text form.
                                String option = String.valueOf(activity.mSpinnerSelection);
                                ClickToSelectEditText electricityField = activity.mSpinnerElectricityEan;
                                if (electricityField == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSpinnerElectricityEan");
                                    throw null;
                                }
                                String electricityEan = String.valueOf(electricityField.getText());
                                ClickToSelectEditText gasField = activity.mSpinnerGasEan;
                                if (gasField == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSpinnerGasEan");
                                    throw null;
                                }
                                String gasEan = String.valueOf(gasField.getText());
                                // The request takes title, zip code, the parsed building number,
                                // the building number extension, smart meter code, moved-in text,
                                // selected option and both EANs, in that order.
                                AddAddressRequest request = new AddAddressRequest(title, zipCode, buildingNumber, buildingNrEx,
                                        smartMeterCodeText, movedInText, option, electricityEan, gasEan);
                                CustomerApi customerApi = activity.mAddressService;
                                if (customerApi == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("customerAPI");
                                    throw null;
                                }
                                // The call is queued, not run inline; its response is handled by a
                                // ServiceWrapper built with the activity, so nothing here waits
                                // for the result.
                                customerApi.addAddress(request).enqueue(new ServiceWrapper(6, activity));
                                return;
                            }
                            // Reached only when the code has fewer than 8 characters.
                            if (codeInput == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSmartMeterCode");
                                throw null;
                            }
                            codeInput.setError(activity.getString(R.string.error_length_smart_meter_code));
                            View focusView = activity.mSmartMeterCode;
                            if (focusView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSmartMeterCode");
                                throw null;
                            }
                            focusView.requestFocus();
                        }
                    }
                }
                return;
            }
            default: {
                TextView movedInDate = activity.mMovedInDate;
                if (movedInDate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMovedInDate");
                    throw null;
                }
                // The previous date error is cleared before the picker opens; the chosen date is
                // written back by MovedInDatePickerListener.
                movedInDate.setError(null);
                // mDatePickerDialog is used without a null check, so the activity must create it
                // before this click.
                Dialog datePickerDialog = activity.mDatePickerDialog;
                datePickerDialog.show();
                return;
            }
        }
    }
}
