// Stand-in for the fill-size modifier element.
package app.layout;

import app.modifier.Modifier;

public final class FillElement extends Modifier {
}
