/*
 * Returns the shared CustomerSerializer instance, so every caller uses one serializer.
 */
package app.api.models;

public class CustomerCompanion {
  public kotlinx.serialization.KSerializer serializer() {
     return CustomerSerializer.INSTANCE;
    }
}
