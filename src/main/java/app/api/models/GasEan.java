package app.api.models;

import kotlinx.serialization.Serializable;

/**
 * Holds a single optional value. ean stays null when its key was absent from the input.
 */
@Serializable
public final class GasEan {
    public static final GEanCompanion Companion = new GEanCompanion();
    public final String ean;

    // Bit 0 of seen tells whether the value was present in the decoded input.
    public GasEan(int seen, String ean) {
        if ((seen & 1) == 0) {
            this.ean = null;
            return;
        }
        this.ean = ean;
    }
}
