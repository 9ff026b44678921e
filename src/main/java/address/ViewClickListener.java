package address;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.costs.EmailLoginFragment;
import app.costs.SignUpFragment;

// import widget.DropdownAnchorListener; // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/widget/ClickToSelectEditText.java

// import n.z1_2; // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/widget/ClickToSelectEditText.java

// import nl.garleza.app.ui.AddAddressActivity; // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/AddAddressActivity.java
// import nl.garleza.app.ui.ManageAddressesActivity; // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
// import nl.garleza.app.ui.widget.ClickToSelectEditText; // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/widget/ClickToSelectEditText.java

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
            // ManageAddressesActivity addressActivity = (ManageAddressesActivity) lambdaOrFunction; // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/ManageAddressesActivity.java
                // addressActivity.startActivity(new Intent(addressActivity, AddAddressActivity.class)); // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/AddAddressActivity.java
                return;
            case 5:
                ((EmailLoginFragment)lambdaOrFunction).attemptLogin();
                return;
            case 6:
                ((SignUpFragment)lambdaOrFunction).attemptSignUp();
                return;
            case 7:
                // ClickToSelectEditText clickToSelectEditText = (ClickToSelectEditText) lambdaOrFunction; // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/widget/ClickToSelectEditText.java
                // z1_2 ePopupMenu = new z1_2(view.getContext()); // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/widget/ClickToSelectEditText.java
                // ePopupMenu.F = view; // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/widget/ClickToSelectEditText.java
                // ePopupMenu.p(clickToSelectEditText.adapter); // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/widget/ClickToSelectEditText.java
                // The popup takes the width of the clicked view.
                // ePopupMenu.v = view.getWidth(); // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/widget/ClickToSelectEditText.java
                // ePopupMenu.G = new DropdownAnchorListener(clickToSelectEditText, ePopupMenu); // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/widget/ClickToSelectEditText.java
                // ePopupMenu.d(); // WHEN-BUILT: src/outside/java/nl/garleza/app/ui/widget/ClickToSelectEditText.java
                return;
        }
    }

}
