/*
 * Reacts to edits in the address form of an AddAddressActivity. Each text change first clears the
 * fields that an earlier lookup filled. Once the zip code has more than five characters and the
 * building number is non-empty, it validates both and then either marks the offending field or
 * sends a lookup request. Errors and focus are set directly on the activity's views. A valid pair
 * goes to the activity's AddressesApi with a MultiTypeHandler for the response. The before and
 * after callbacks do nothing.
 */
package address;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.api.AddressesApi;
import kotlin.collections.CollectionsKt;
import app.dispatch.MultiTypeHandler;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import nl.garleza.app.R;
import nl.garleza.app.ui.AddAddressActivity;

/**
 * Watches address form text. With mode 0 (the only one built code constructs) the target must be
 * an AddAddressActivity, and only onTextChanged acts.
 */
public final class AddressFormWatcher implements TextWatcher {
    /**
     * Selects the callbacks' behaviour; only 0 acts, and any other value makes every callback
     * return at once.
     */
    public final int mode;
    /**
     * Typed as KeyEvent.Callback so an activity fits; mode 0 casts it to AddAddressActivity, so
     * any other target fails with ClassCastException.
     */
    public final KeyEvent.Callback target;

    public AddressFormWatcher(KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.target = callback;
    }

    private final void noOp(int start, int before, int count, CharSequence text) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.mode) {
            case 0:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                // Each lateinit view is checked before use.
                // Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw
                // null after it is never reached, and an edit arriving before the views are bound
                // ends in that exception.
                AddAddressActivity addAddressActivity = (AddAddressActivity) this.target;
                TextView cityView = addAddressActivity.mCity;
                if (cityView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCity");
                    throw null;
                }
                // Every edit first blanks city, street, building-number extension and both EAN
                // fields and empties mAddresses, so results of an earlier lookup do not stay next
                // to a changed zip code or number.
                cityView.setText("");
                TextView streetView = addAddressActivity.mStreet;
                if (streetView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mStreet");
                    throw null;
                }
                streetView.setText("");
                TextView buildingNrExView = addAddressActivity.mSpinnerBuildingNrEx;
                if (buildingNrExView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSpinnerBuildingNrEx");
                    throw null;
                }
                buildingNrExView.setText("");
                // A failure while resetting the list is logged and does not stop the rest of the
                // reset.
                try {
                    addAddressActivity.mAddresses = CollectionsKt.emptyList();
                } catch (Exception e) {
                    Timber.e(e);
                }
                TextView electricityEanView = addAddressActivity.mSpinnerElectricityEan;
                if (electricityEanView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSpinnerElectricityEan");
                    throw null;
                }
                electricityEanView.setText("");
                TextView gasEanView = addAddressActivity.mSpinnerGasEan;
                if (gasEanView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSpinnerGasEan");
                    throw null;
                }
                gasEanView.setText("");
                EditText zipCodeInput = addAddressActivity.mZipCodeView;
                if (zipCodeInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mZipCodeView");
                    throw null;
                } else if (zipCodeInput.getText().length() > 5) {
                    EditText buildingNrInput = addAddressActivity.mBuildingNr;
                    if (buildingNrInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBuildingNr");
                        throw null;
                    } else if (buildingNrInput.getText().length() > 0) {
                        TextView zipCodeView = addAddressActivity.mZipCodeView;
                        if (zipCodeView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mZipCodeView");
                            throw null;
                        }
                        // Errors from an earlier attempt are removed first, so only problems found
                        // in this pass are shown.
                        zipCodeView.setError(null);
                        TextView buildingNrView = addAddressActivity.mBuildingNr;
                        if (buildingNrView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBuildingNr");
                            throw null;
                        }
                        buildingNrView.setError(null);
                        EditText zipCodeEdit = addAddressActivity.mZipCodeView;
                        if (zipCodeEdit == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mZipCodeView");
                            throw null;
                        }
                        String zipCode = zipCodeEdit.getText().toString();
                        EditText buildingNrEdit = addAddressActivity.mBuildingNr;
                        if (buildingNrEdit == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBuildingNr");
                            throw null;
                        }
                        String buildingNr = buildingNrEdit.getText().toString();
                        boolean isEmpty = TextUtils.isEmpty(buildingNr);
                        View view = null;
                        boolean buildingNrInvalid = false;
                        // cancel starts true and is cleared only when the zip code matches a
                        // pattern and the building number parsed; view records which field gets
                        // focus on cancel.
                        boolean cancel = true;
                        if (!isEmpty) {
                            int defaultFlag = AddAddressActivity.defaultFlag;
                            try {
                                // The parsed value is discarded; the call only checks that the
                                // text is a whole number within int range, so "12a" or
                                // "99999999999" gets the invalid-number error.
                                Integer.parseInt(buildingNr);
                            } catch (NullPointerException | NumberFormatException e) {
                                TextView buildingNrErrorView = addAddressActivity.mBuildingNr;
                                if (buildingNrErrorView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBuildingNr");
                                    throw null;
                                }
                                buildingNrErrorView.setError(addAddressActivity.getString(R.string.error_invalid_buildingnr));
                                EditText invalidBuildingNr = addAddressActivity.mBuildingNr;
                                if (invalidBuildingNr == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBuildingNr");
                                    throw null;
                                }
                                view = invalidBuildingNr;
                                buildingNrInvalid = true;
                            }
                        }
                        if (TextUtils.isEmpty(zipCode)) {
                            TextView requiredView = addAddressActivity.mZipCodeView;
                            if (requiredView != null) {
                                requiredView.setError(addAddressActivity.getString(R.string.error_field_required));
                                view = addAddressActivity.mZipCodeView;
                                if (view == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mZipCodeView");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mZipCodeView");
                                throw null;
                            }
                        } else {
                            // '#' stands for a digit, '$' for a letter, anything else must match exactly
                            String[] patterns = {"####$$", "#### $$"};
                            boolean zipValid = false;
                            int patternIndex = 0;
                            try {
                                // Tries the patterns in order and stops at the first match. A
                                // pattern is compared only when its length equals the zip code's,
                                // so "1234AB" is checked against "####$$" and "1234 AB" against
                                // "#### $$".
                                while (patternIndex < 2 && !zipValid) {
                                    String pattern = patterns[patternIndex];
                                    if (zipCode.length() == pattern.length()) {
                                        int length = pattern.length();
                                        int position = 0;
                                        // Stops at the first mismatch, so a full match leaves
                                        // position equal to length. "1234 AB" reaches 7 against
                                        // "#### $$", while "1234-AB" breaks at position 4, where a
                                        // space is expected.
                                        while (position < length) {
                                            char actual = zipCode.charAt(position);
                                            char expected = pattern.charAt(position);
                                            if (expected != '#') {
                                                if (expected == '$') {
                                                    // Character.isLetter accepts lower-case and
                                                    // non-Latin letters too, so "1234ab" is a valid zip
                                                    // code.
                                                    if (!Character.isLetter(actual)) {
                                                        break;
                                                    }
                                                } else if (actual != pattern.charAt(position)) {
                                                    break;
                                                }
                                            } else if (!Character.isDigit(actual)) {
                                                break;
                                            }
                                            position++;
                                        }
                                        zipValid = position >= length;
                                    }
                                    patternIndex++;
                                }
                            } catch (NullPointerException e) {
                                // A NullPointerException during matching counts as no match.
                                zipValid = false;
                            }
                            if (zipValid) {
                                // With a valid zip code, whether to cancel depends only on the
                                // building number result.
                                cancel = buildingNrInvalid;
                            } else {
                                // An invalid zip code keeps cancel true and replaces view, so
                                // focus goes to the zip field even when the building number is
                                // also invalid.
                                TextView zipCodeErrorView = addAddressActivity.mZipCodeView;
                                if (zipCodeErrorView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mZipCodeView");
                                    throw null;
                                }
                                zipCodeErrorView.setError(addAddressActivity.getString(R.string.error_invalid_zipcode));
                                EditText invalidZipCode = addAddressActivity.mZipCodeView;
                                if (invalidZipCode == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mZipCodeView");
                                    throw null;
                                }
                                view = invalidZipCode;
                            }
                        }
                        if (cancel) {
                            // Focus moves to the last field marked invalid, and no request is
                            // sent.
                            view.requestFocus();
                            return;
                        }
                        AddressesApi addressesApi = addAddressActivity.mApiService;
                        if (addressesApi != null) {
                            // The request is enqueued with a MultiTypeHandler bound to the
                            // activity, which receives the result; this method does not wait for
                            // it.
                            addressesApi.lookup(zipCode, buildingNr).enqueue(new MultiTypeHandler(8, addAddressActivity));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("addressesAPI");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                return;
        }
    }
}
