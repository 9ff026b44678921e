package widget;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import nl.garleza.app.ui.widget.ClickToSelectEditText;

/**
 * A ClickToSelectEditText's drop-down list: a picked item becomes the field's text, the field's
 * listener is told, and the list closes.
 */
public final class DropdownAnchorListener implements AdapterView.OnItemClickListener {
    public final ClickToSelectEditText field;
    public final ListPopupWindow popup;

    public DropdownAnchorListener(ClickToSelectEditText field, ListPopupWindow popup) {
        this.field = field;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = field.adapter.getItem(position);
        field.setText(String.valueOf(item));
        field.getOnItemSelectedListener().onItemSelected(item, position);
        popup.dismiss();
    }
}
