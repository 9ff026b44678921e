package address;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import e7.v0_2;

import app.costs.EmailLoginFragment;
import app.costs.SignUpFragment;

import widget.DropdownAnchorListener;

import n.z1_2;

import nl.garleza.app.ui.AddAddressActivity;
import nl.garleza.app.ui.ManageAddressesActivity;
import nl.garleza.app.ui.widget.ClickToSelectEditText;

/**
 * Click listener shared by several screens. The receiver must be of the type its mode casts to, or
 * the click throws ClassCastException.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final int mode;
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
            case 1:
                ((v0_2) lambdaOrFunction).cancel();
                return;
            case 2:
                // With no field attached, both the clear and the p() call are skipped.
                EditText target = ((eb.d_2) lambdaOrFunction).i;
                if (target != null) {
                    Editable text = target.getText();
                    if (text != null) {
                        text.clear();
                    }
                    ((eb.d_2) lambdaOrFunction).p();
                    return;
                }
                return;
            case 3:
                ((eb.l_2)lambdaOrFunction).t();
                return;
            case 4:
                // Toggles password visibility while keeping the cursor position
                TextView target2 = ((eb.w_2)lambdaOrFunction).f;
                if (target2 != null) {
                    // Read before the switch so it can be restored afterwards. A negative value
                    // means no selection, and it is then left alone.
                    int selectionEnd = target2.getSelectionEnd();
                    TextView target3 = ((eb.w_2)lambdaOrFunction).f;
                    // A hidden password is recognised by its PasswordTransformationMethod. Setting
                    // null shows the text.
                    boolean passwordHidden = target3 != null && (target3.getTransformationMethod() instanceof PasswordTransformationMethod);
                    TextView target4 = ((eb.w_2)lambdaOrFunction).f;
                    if (passwordHidden) {
                        target4.setTransformationMethod(null);
                    }
                    else {
                        target4.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        ((eb.w_2)lambdaOrFunction).f.setSelection(selectionEnd);
                    }
                    ((eb.w_2)lambdaOrFunction).p();
                    return;
                }
                return;
            case 5:
                ((EmailLoginFragment)lambdaOrFunction).attemptLogin();
                return;
            case 6:
                ((SignUpFragment)lambdaOrFunction).attemptSignUp();
                return;
            case 7:
                ClickToSelectEditText clickToSelectEditText = (ClickToSelectEditText) lambdaOrFunction;
                z1_2 ePopupMenu = new z1_2(view.getContext());
                ePopupMenu.F = view;
                ePopupMenu.p(clickToSelectEditText.adapter);
                // The popup takes the width of the clicked view.
                ePopupMenu.v = view.getWidth();
                ePopupMenu.G = new DropdownAnchorListener(clickToSelectEditText, ePopupMenu);
                ePopupMenu.d();
                return;
            default:
                ((m7.j_2)lambdaOrFunction).a0();
                return;
        }
    }

}
