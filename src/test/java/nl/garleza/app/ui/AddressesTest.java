/*
 * Tests the address screens reached from MainActivity's options menu with a logged-in stub
 * session. The controllers for the home, the address list and the add-address form are kept in
 * fields so later steps can pause, resume or restart them. Helpers type into the form, pick
 * drop-down items and dates, and press save. The tests then check the list's cards, the zip-code
 * lookup, saving a new address and switching to it from the list. They also check scanning the
 * meter code and each validation message in the order the form raises them.
 */
package nl.garleza.app.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ops.Composer;

import barcode.BarcodeApp;

import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import nl.garleza.app.R;
import nl.garleza.app.StubSession;
import nl.garleza.app.barcodereader.BarcodeCaptureActivity;
import nl.garleza.app.main.MainComposeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The address screens as the program opens them: "manage addresses" in the home screen's menu,
 * then the list's button to the add-address form.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressesTest {

    /**
     * Kept so a test can drive the home's lifecycle after the list and form are done.
     */
    private ActivityController<MainActivity> main;
    /**
     * The list's controller; a pause and resume makes it reload, after which the test waits for
     * the new count.
     */
    private ActivityController<ManageAddressesActivity> list;
    /**
     * The form activity itself, checked for finishing after a save.
     */
    private AddAddressActivity form;

    @Before
    public void logIn() throws Exception {
        // Every test starts the stub server and stores a session, so the screens open as a
        // logged-in user.
        StubSession.server();
        StubSession.logIn(StubSession.USER, StubSession.PASSWORD);
    }

    private RecyclerView openList(int addresses) {
        main = Robolectric.buildActivity(MainActivity.class).create();
        // The menu is built directly on a MenuBuilder and its item triggered by id, and the intent
        // that starts the list is then taken from the shadow.
        MenuBuilder menu = new MenuBuilder(main.get());
        main.get().onCreateOptionsMenu(menu);
        menu.performIdentifierAction(R.id.action_manage_addresses, 0);
        list = Robolectric.buildActivity(ManageAddressesActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        return showsAddresses(addresses);
    }

    private RecyclerView showsAddresses(int addresses) {
        RecyclerView view = list.get().findViewById(R.id.addreses_recycler_view);
        // The adapter fills after the addresses load, so the wait is on the expected count.
        StubSession.idleUntil(() -> view.getAdapter().getItemCount() == addresses);
        // Measuring and laying out at 1000 by 5000 px makes the RecyclerView create views for its
        // cards, so getChildAt has cards to return.
        view.measure(1000, 5000);
        view.layout(0, 0, 1000, 5000);
        return view;
    }

    private static String text(android.view.View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /** Opens the form with the list's button. */
    private void openForm() {
        openList(1);
        // The floating button starts the form through an intent the shadow records.
        list.get().findViewById(R.id.fab).performClick();
        Intent intent = shadowOf(list.get()).getNextStartedActivity();
        form = Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
    }

    /** Opens the form, and looks up zip 1234AB, number 12. */
    private void openFormAndLookUp() {
        openForm();
        type(R.id.zip_code, "1234AB");
        type(R.id.building_nr, "12");
        // The city is filled from the lookup, so a non-empty city means the lookup has returned.
        StubSession.idleUntil(() -> text(R.id.city).length() > 0);
    }

    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    /** Picks the item at the position in a picker's drop-down list. */
    private void pick(int id, int position) {
        form.findViewById(id).performClick();
        // The picker's drop-down shows as a PopupWindow whose content is an AdapterView;
        // performItemClick selects the position as a tap would.
        PopupWindow popup = shadowOf(form.getApplication()).getLatestPopupWindow();
        ((AdapterView<?>) popup.getContentView()).performItemClick(null, position, position);
    }

    private void pickMovedInDate(Calendar date) {
        form.findViewById(R.id.moved_in_date).performClick();
        // The date field opens a DatePickerDialog; updateDate takes the zero-based month as
        // Calendar gives it, and the positive click confirms the date.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    /** The free connections at 1234AB 12/B, both consent boxes, a meter code, moved in today. */
    private void fillValidForm() {
        openFormAndLookUp();
        // Position 1 picks suffix B, which per the lookup test has an electricity code and no gas
        // code.
        pick(R.id.building_nr_ex, 1);
        type(R.id.address_title, "Shop");
        type(R.id.smart_meter_code, "ABCD1234");
        ((CheckBox) form.findViewById(R.id.address_host_permission)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.information_reading_permission)).setChecked(true);
        pickMovedInDate(Calendar.getInstance());
    }

    private void save() {
        // Clearing earlier dialogs lets dialogMessage report only what this save shows, or null
        // when it shows none.
        ShadowDialog.reset();
        form.findViewById(R.id.save_button).performClick();
    }

    private String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // null means the save opened no dialog, as when the error went on a field instead.
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void listsTheCustomersAddresses() {
        // openList(1) waits for exactly one card, so this is the stored address's card.
        android.view.View card = openList(1).getChildAt(0);
        assertEquals("Main Street, 12/A", text(card, R.id.address_title));
        assertEquals("Springfield, 1234AB", text(card, R.id.address));
        assertEquals("871000000000001218", text(card, R.id.electricity_ean));
        assertEquals("871000000000001225", text(card, R.id.gas_ean));
        TextView status = card.findViewById(R.id.status_electricity_ean);
        // The status icon is the left compound drawable, and its resource id tells which drawable
        // was set.
        assertEquals(R.drawable.status_ok, shadowOf(status.getCompoundDrawables()[0]).getCreatedFromResId());
    }

    @Test
    public void looksUpTheAddressAndItsConnections() {
        openFormAndLookUp();
        assertEquals("Springfield", text(R.id.city));
        assertEquals("Main Street", text(R.id.street));
        // The lookup selects suffix A first.
        assertEquals("A", text(R.id.building_nr_ex));
        pick(R.id.building_nr_ex, 1);
        assertEquals("B", text(R.id.building_nr_ex));
        assertEquals("871000000000001232", text(R.id.electricity_ean));
        // Suffix B has no gas connection, so the gas field stays empty.
        assertEquals("", text(R.id.gas_ean));
    }

    @Test
    public void savesTheAddressAndTheListShowsIt() {
        fillValidForm();
        save();
        // The form finishes once the server accepts the save.
        StubSession.idleUntil(form::isFinishing);
        assertEquals(form.getString(R.string.address_successfully_added), ShadowToast.getTextOfLatestToast());
        // A pause and resume makes the list load again, and showsAddresses then waits for the
        // second card.
        list.pause().resume();
        RecyclerView view = showsAddresses(2);
        assertEquals("871000000000001232", text(view.getChildAt(1), R.id.electricity_ean));
        assertEquals("", text(view.getChildAt(1), R.id.gas_ean));
        // The first card, bound again to the new address as a scrolled list does, shows no gas meter.
        view.getAdapter().bindViewHolder(view.getChildViewHolder(view.getChildAt(0)), 1);
        assertEquals("", text(view.getChildAt(0), R.id.gas_ean));
        assertNull(((TextView) view.getChildAt(0).findViewById(R.id.status_gas_ean)).getCompoundDrawables()[0]);
    }

    @Test
    public void switchingToAnAddressShowsItInBothHomes() {
        fillValidForm();
        save();
        StubSession.idleUntil(form::isFinishing);
        // The home runs a full visible cycle and ends stopped, as when another screen covers it.
        main.start().resume().pause().stop();
        ActivityController<MainComposeActivity> other = Robolectric.buildActivity(MainComposeActivity.class).setup().pause().stop();
        // Back from another screen without a switch, both homes stay as they were.
        main.restart().stop();
        other.restart().stop();
        assertFalse(main.get().isFinishing());
        assertFalse(other.get().isFinishing());
        list.pause().resume();
        // The second card is the new address; its switch button chooses it and closes the list.
        showsAddresses(2).getChildAt(1).findViewById(R.id.switch_address).performClick();
        assertTrue(list.get().isFinishing());

        // The readable home, back from the list, starts again on the chosen address.
        main.restart();
        // After the switch the home finishes on restart and starts itself again, and that recorded
        // intent is used to build the new home.
        assertTrue(main.get().isFinishing());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        Toolbar toolbar = home.findViewById(R.id.toolbar_actionbar);
        StubSession.idleUntil(() -> "Main Street 12/B".equals(String.valueOf(toolbar.getTitle())));
        // The rebuilt home is expected to show three tabs for the chosen address.
        assertEquals(3, ((TabLayout) home.findViewById(R.id.tabs)).getTabCount());

        // The other version's home, back from the list, starts again on the chosen address.
        other.restart();
        assertTrue(other.get().isFinishing());
        MainComposeActivity again = Robolectric.buildActivity(MainComposeActivity.class, shadowOf(other.get()).getNextStartedActivity()).setup().get();
        StubSession.idleUntil(() -> ((Composer) ((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0).getTag())
                .root().texts().contains("Main Street 12/B"));
    }

    @Test
    public void aTouchOnTheMeterCodeIconScansTheCode() {
        openForm();
        EditText code = form.findViewById(R.id.smart_meter_code);
        // A 600 px width puts x 595 at the field's right edge, where the touch is expected to
        // start the scan.
        code.layout(0, 0, 600, 80);
        code.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 595, 40, 0));
        ShadowActivity.IntentForResult scan = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(BarcodeCaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The form is expected to start the scanner for a result with request code 9001.
        assertEquals(9001, scan.requestCode);
        // The result code is 0 and the barcode carries spaces on both sides, which the field is
        // expected to drop.
        shadowOf(form).receiveResult(scan.intent, 0, new Intent().putExtra("Barcode", new BarcodeApp(" ABCD12345678 ")));
        assertEquals("ABCD12345678", code.getText().toString());
    }

    @Test
    public void theFormRules() {
        openFormAndLookUp();
        EditText zip = form.findViewById(R.id.zip_code);
        EditText number = form.findViewById(R.id.building_nr);
        // A zip code of another form, or a house number that is no number, shows its error and is
        // not looked up; "1234 AB" is a zip code too.
        type(R.id.zip_code, "1234-AB");
        // The error sits on the zip field, and the city stays empty because no lookup ran.
        assertEquals(form.getString(R.string.error_invalid_zipcode), zip.getError().toString());
        assertEquals("", text(R.id.city));
        // A space between the digits and the letters is accepted, so the zip error is gone once
        // the house number is typed.
        type(R.id.zip_code, "1234 AB");
        type(R.id.building_nr, "12a");
        assertEquals(form.getString(R.string.error_invalid_buildingnr), number.getError().toString());
        assertNull(zip.getError());
        type(R.id.building_nr, "12");
        StubSession.idleUntil(() -> text(R.id.city).length() > 0);
        assertNull(number.getError());

        // Each save check in turn, with its message.
        ((TextView) form.findViewById(R.id.electricity_ean)).setText("");
        save();
        assertEquals(form.getString(R.string.error_eans_not_specified), dialogMessage());
        // Picking suffix B again fills its electricity code, which gets past the first check.
        pick(R.id.building_nr_ex, 1);
        save();
        assertEquals(form.getString(R.string.error_confirm_you_are_the_host), dialogMessage());
        ((CheckBox) form.findViewById(R.id.address_host_permission)).setChecked(true);
        save();
        assertEquals(form.getString(R.string.error_allow_collecting_information), dialogMessage());
        ((CheckBox) form.findViewById(R.id.information_reading_permission)).setChecked(true);
        EditText code = form.findViewById(R.id.smart_meter_code);
        // Seven characters are refused on length, while the eight-character ABCD1234 passes.
        type(R.id.smart_meter_code, "ABC1234");
        save();
        assertEquals(form.getString(R.string.error_length_smart_meter_code), code.getError().toString());
        // Nine characters with a hyphen get past the length check but fail on the symbol.
        type(R.id.smart_meter_code, "ABCD-1234");
        save();
        assertEquals(form.getString(R.string.error_smart_meter_code_wrong_symbols), code.getError().toString());

        // The moved-in date may not be after today.
        type(R.id.smart_meter_code, "ABCD1234");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        pickMovedInDate(tomorrow);
        save();
        TextView movedIn = form.findViewById(R.id.moved_in_date);
        assertEquals(form.getString(R.string.error_moved_in_date_after_today), movedIn.getError().toString());
        // The date error sits on its field, so the form stays open and no dialog is shown.
        assertTrue(!form.isFinishing());
        assertNull(dialogMessage());

        // An emptied house number, with a connection picked again from the list, is refused on its field.
        pickMovedInDate(Calendar.getInstance());
        type(R.id.building_nr, "");
        // Position 0 in the electricity picker chooses a connection again, so the save reaches the
        // house-number check.
        pick(R.id.electricity_ean, 0);
        save();
        assertEquals(form.getString(R.string.error_invalid_buildingnr), number.getError().toString());
        assertFalse(form.isFinishing());
    }
}
