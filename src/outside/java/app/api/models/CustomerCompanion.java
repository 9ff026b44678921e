package app.api.models;

public class CustomerCompanion {
  /**
   * Returns the shared CustomerSerializer instance each time.
   */
  public gg.b_2 serializer() {
     return CustomerSerializer.INSTANCE;
    }
}
