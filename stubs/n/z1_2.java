// Thin stand-in for AppCompat's ListPopupWindow under the obfuscated name the other version's code uses.
package n;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.appcompat.widget.ListPopupWindow;

/** A drop-down list: F the anchor, v the width, G the item-click listener; p sets the list, d shows it. */
public final class z1_2 extends ListPopupWindow {

    public View F;
    public int v;
    public AdapterView.OnItemClickListener G;

    public z1_2(Context context) {
        super(context);
    }

    public void p(ListAdapter adapter) {
        setAdapter(adapter);
    }

    public void d() {
        setAnchorView(F);
        setWidth(v);
        setOnItemClickListener(G);
        show();
    }
}
