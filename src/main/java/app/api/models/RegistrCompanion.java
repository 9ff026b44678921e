/*
 * Returns the shared RegistrSerializer instance used to encode and decode Registr.
 */
package app.api.models;

public class RegistrCompanion {
  public kotlinx.serialization.KSerializer serializer() {
     return RegistrSerializer.INSTANCE;
  }
}
