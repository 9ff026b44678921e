// Stand-in for StringsKt.trim(CharSequence).
package sf;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    public static CharSequence U(CharSequence text) {
        return StringsKt.trim(text);
    }
}
