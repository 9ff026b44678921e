/*
 * Collects a new address through a form of text fields and pickers: building-number extension,
 * electricity and gas EAN, the energy-year start month, a moved-in date chosen through a date
 * picker dialog, and a smart-meter code that a barcode capture result can fill. onCreate looks up
 * the views and attaches listeners, and bindUser takes the two API services from the screen
 * component. setupSpinner binds a list to a picker. When that picker is the building-number
 * extension, it passes the first entry to populateEanSpinners. populateEanSpinners filters
 * mAddresses by that extension into de-duplicated electricity and gas EAN lists for the two EAN
 * pickers.
 */
package nl.garleza.app.ui;

import address.AddressFormClickListener;
import address.AddressFormWatcher;
import address.BaseActivity;
import address.MovedInDatePickerListener;
import address.TouchHandler;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import api.CustomerApi;

import app.api.AddressesApi;

import barcode.BarcodeApp;

import app.di.ScreenComponent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.google.android.gms.common.api.CommonStatusCodes;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import model.AddressEntry;

import nl.garleza.app.R;
import nl.garleza.app.settings.GlobalConstants;
import nl.garleza.app.ui.widget.ClickToSelectEditText;

import selection.ItemSelectedHandler;

import setup.ActivitySetup;


public final class AddAddressActivity extends BaseActivity {

    public EditText mSmartMeterCode;
    public EditText mCity;
    public EditText mStreet;
    public EditText mAddressTitle;
    public EditText mBuildingNr;
    public EditText mZipCodeView;
    public ClickToSelectEditText mSpinnerBuildingNrEx;
    public ClickToSelectEditText mSpinnerElectricityEan;
    public ClickToSelectEditText mSpinnerGasEan;
    public ClickToSelectEditText mEnergyYearStarts;
    public EditText mMovedInDate;
    /**
     * Formats as a two-digit day, two-digit month and four-digit year, separated by hyphens.
     */
    public final SimpleDateFormat mDateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Built once in onCreate, with the current day as its initial selection.
     */
    public DatePickerDialog mDatePickerDialog;
    public CustomerApi mAddressService;
    public AddressesApi mApiService;
    /**
     * The records populateEanSpinners filters. The list starts empty, so the EAN pickers stay
     * empty until it holds entries.
     */
    public List<AddressEntry> mAddresses = new ArrayList<>();
    // The first month of the energy year, 1 to 12; the picker shows January until a month is picked.
    public int mSpinnerSelection = 1;
    /**
     * Passed as the integer argument to the smart-meter touch handler, the shared text watcher and
     * the save-button listener. The moved-in date click listener gets 1 instead.
     */
    public static final int defaultFlag = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RC_BARCODE_CAPTURE is handled here. Every other request goes to the superclass.
        if (requestCode == GlobalConstants.RC_BARCODE_CAPTURE) {

            switch (resultCode) {
                // 0: barcode captured successfully
                case 0:
                    if (data != null) {
                        BarcodeApp barcodeApp = data.getParcelableExtra("Barcode");
                        // Whitespace around the captured value is trimmed before it replaces the
                        // field's text.
                        mSmartMeterCode.setText(barcodeApp.value.toString().trim());
                    } else Timber.e(
                            "No barcode captured, intent data is null");
                    break;

                default:
                    // Any result code other than 0 shows a long toast. The code is rendered by
                    // CommonStatusCodes.getStatusCodeString and inserted into the barcode_error format string.
                    String barcodeError = getString(R.string.barcode_error);
                    Toast.makeText(this, String.format(barcodeError, CommonStatusCodes.getStatusCodeString(resultCode)),
                            Toast.LENGTH_LONG).show();
                    break;
            }

        } else {
            // Request codes other than the barcode capture are left to the base activity's
            // handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);

        mSmartMeterCode = (EditText) findViewById(R.id.smart_meter_code);
        mSmartMeterCode.setOnTouchListener(new TouchHandler(defaultFlag, this));
        mCity = (EditText) findViewById(R.id.city);
        mStreet = (EditText) findViewById(R.id.street);
        mAddressTitle = (EditText) findViewById(R.id.address_title);
        mSpinnerBuildingNrEx = (ClickToSelectEditText) findViewById(
                R.id.building_nr_ex);
        mSpinnerElectricityEan = (ClickToSelectEditText) findViewById(
                R.id.electricity_ean);
        mSpinnerGasEan = (ClickToSelectEditText) findViewById(R.id.gas_ean);

        mEnergyYearStarts = (ClickToSelectEditText) findViewById(
                R.id.energy_year_starts);
        // The month picker is not the building-number picker, so no EAN lookup follows. Its text
        // starts as the first entry of month_array.
        setupSpinner(mEnergyYearStarts, CollectionsKt.listOf(getResources().getStringArray(
                R.array.month_array)));

        mMovedInDate = (EditText) findViewById(R.id.moved_in_date);
        // TYPE_NULL keeps the soft keyboard from opening, so the date is set through the click
        // listener below rather than typed.
        mMovedInDate.setInputType(InputType.TYPE_NULL);
        mMovedInDate.setOnClickListener(new AddressFormClickListener(this, 1));

        //setup mDatePickerDialog with today's date
        Calendar c = Calendar.getInstance();
        // The chosen date reaches MovedInDatePickerListener. The dialog keeps this starting date
        // until another one is picked.
        mDatePickerDialog = new DatePickerDialog(this, new MovedInDatePickerListener(this),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
        );

        mZipCodeView = (EditText) findViewById(R.id.zip_code);
        mBuildingNr = (EditText) findViewById(R.id.building_nr);

        // One watcher instance serves both fields, so an edit to either the zip code or the
        // building number triggers the same handler.
        AddressFormWatcher addressFormWatcher = new AddressFormWatcher(this, defaultFlag);
        mZipCodeView.addTextChangedListener(addressFormWatcher);
        mBuildingNr.addTextChangedListener(addressFormWatcher);

        Button saveButton = (Button) findViewById(R.id.save_button);
        // The save button is null-checked, so a layout without it still opens without a listener
        // attached.
        if (saveButton != null) {
            saveButton.setOnClickListener(new AddressFormClickListener(this, defaultFlag));
        }
        // Runs after every view and listener is in place.
        ActivitySetup.apply(this);
    }

    @Override
    public final void bindUser(ScreenComponent module) {
        // Both services are cast from the component's providers, and each provider is read once
        // per bind.
        mApiService = (AddressesApi) module.apiServiceProvider.get();
        mAddressService = (CustomerApi) module.addressServiceProvider.get();
    }

    /**
     * Example: with entries (ext A, ELK, X), (ext A, ELK, X), (ext A, GAS, Y) and (ext B, ELK, Z),
     * passing "A" yields electricity [X] and gas [Y]. Types other than ELK and GAS are ignored.
     */
    public final void populateEanSpinners(String buildingNr) {
        List<String> electricity = new ArrayList<>();
        List<String> gas = new ArrayList<>();
        for (int i = 0; i < mAddresses.size(); i++) {

            // Intrinsics.areEqual is null-safe, so a null buildingNr matches entries whose
            // extension is also null.
            if (Intrinsics.areEqual(mAddresses.get(i).buildingNrEx, buildingNr)) {
                if (Intrinsics.areEqual(mAddresses.get(i).type, "ELK")
                        && !electricity.contains(mAddresses.get(i).ean)) {

                    String str = mAddresses.get(i).ean;
                    // A matching entry with a null EAN stops the method before either picker is
                    // updated, if requireFailed returns.
                    if (str == null) {
                        util.Failures.requireFailed("Required value was null.");
                        return;
                    }
                    electricity.add(str);
                }
                if (Intrinsics.areEqual(mAddresses.get(i).type, "GAS") && !gas.contains(
                        mAddresses.get(i).ean)) {
                    String str = mAddresses.get(i).ean;
                    if (str == null) {
                        util.Failures.requireFailed("Required value was null.");
                        return;
                    }
                    gas.add(str);
                }
            }
        }

        // An extension with no matching entries gives empty lists, which empty both EAN pickers'
        // text.
        setupSpinner(mSpinnerElectricityEan, electricity);
        setupSpinner(mSpinnerGasEan, gas);

    }

    /**
     * Binds results to the picker and replaces its item-selected listener on every call. An empty
     * list empties the picker's text.
     */
    public final void setupSpinner(ClickToSelectEditText spinner, List<String> results) {

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(
                this, android.R.layout.simple_spinner_item, results);
        spinnerArrayAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
        );

        spinner.setAdapter(spinnerArrayAdapter);

        // The first result becomes the shown value without any selection event.
        spinner.setText(results.isEmpty() ? "" : results.get(0));
        if (!results.isEmpty()) {
            // Only the building-number picker cascades. Its first extension immediately fills the
            // EAN pickers.
            if (spinner.equals(mSpinnerBuildingNrEx)) {
                populateEanSpinners(results.get(0));
            }
        }

        // A new handler replaces the previous one, so calling this again for the same picker
        // leaves a single listener.
        ItemSelectedHandler listener = new ItemSelectedHandler(8, spinner, this);
        spinner.setOnItemSelectedListener(listener);

    }
}
