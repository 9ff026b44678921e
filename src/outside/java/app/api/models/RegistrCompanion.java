package app.api.models;

public class RegistrCompanion {
  /**
   * Returns the shared RegistrSerializer instance each time.
   */
  public gg.b_2 serializer() {
     return RegistrSerializer.INSTANCE;
  }
}
