/*
 * Builds a new ThemeColor from one fixed packed color each time invoke runs, and shares the
 * supplier through INSTANCE.
 */
package app.ui2;

import graphics.Defaults;
import graphics.ThemeColor;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public static final ValueSupplier INSTANCE = new ValueSupplier();

    @Override
    public final Object invoke() {
        long color = Defaults.colorOf(1308617531);
        return new ThemeColor(color);
    }
}
