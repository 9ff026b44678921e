// Thin stand-in for Kotlin's string functions under the name the other version's code uses.
package textutil;

import kotlin.text.StringsKt;

/** contains tells whether the text contains the other text. */
public final class Strings {

    private Strings() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
