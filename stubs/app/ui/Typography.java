// Stand-in for Typography; title is the title style.
package app.ui;

import app.text.TextStyle;

public final class Typography {
    public final TextStyle title = new TextStyle();
}
