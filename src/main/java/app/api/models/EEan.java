/*
 * Holds one optional ean string; the constructor keeps the given ean only when bit 1 of seen1 is
 * set, and stores null otherwise.
 */
package app.api.models;

@kotlinx.serialization.Serializable
public class EEan {
    public static final EEanCompanion Companion = new EEanCompanion();
    public final String ean;

    public EEan(int seen1, String ean) {

            if ((seen1 & 1) == 0) {
                this.ean = null;
            } else {
                this.ean = ean;
            }

    }

}
