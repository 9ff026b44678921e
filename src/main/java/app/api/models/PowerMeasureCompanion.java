/*
 * Returns the single PowerMeasureSerializer instance from serializer().
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class PowerMeasureCompanion {

    public final KSerializer serializer() {
        return PowerMeasureSerializer.INSTANCE;
    }
}
