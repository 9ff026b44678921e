/*
 * Click listener shared by several screens, in which the mode decides how the stored receiver is
 * cast and used. It can open the add-address screen, start a login or sign-up attempt, or show a
 * dropdown under a ClickToSelectEditText. Modes other than 0, 5, 6 and 7 do nothing.
 */
package address;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.costs.EmailLoginFragment;
import app.costs.SignUpFragment;

import widget.DropdownAnchorListener;

import androidx.appcompat.widget.ListPopupWindow;

import nl.garleza.app.ui.AddAddressActivity;
import nl.garleza.app.ui.ManageAddressesActivity;
import nl.garleza.app.ui.widget.ClickToSelectEditText;

public final class ViewClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Its runtime type must match the mode, or the click throws ClassCastException.
     */
    public final Object receiver;

    public ViewClickListener(int i, Object obj){
        this.receiver = obj;
        this.mode = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Object lambdaOrFunction = this.receiver;
        switch(i){
            case 0:
            ManageAddressesActivity addressActivity = (ManageAddressesActivity) lambdaOrFunction;
                addressActivity.startActivity(new Intent(addressActivity, AddAddressActivity.class));
                return;
            case 5:
                ((EmailLoginFragment)lambdaOrFunction).attemptLogin();
                return;
            case 6:
                ((SignUpFragment)lambdaOrFunction).attemptSignUp();
                return;
            case 7:
                ClickToSelectEditText clickToSelectEditText = (ClickToSelectEditText) lambdaOrFunction;
                // Each click builds a new popup anchored to the clicked view and as wide as it,
                // filled from the edit text's adapter. DropdownAnchorListener receives both the
                // edit text and the popup.
                ListPopupWindow ePopupMenu = new ListPopupWindow(view.getContext());
                ePopupMenu.setAnchorView(view);
                ePopupMenu.setAdapter(clickToSelectEditText.adapter);
                ePopupMenu.setWidth(view.getWidth());
                ePopupMenu.setOnItemClickListener(new DropdownAnchorListener(clickToSelectEditText, ePopupMenu));
                ePopupMenu.show();
                return;
        }
    }

}
