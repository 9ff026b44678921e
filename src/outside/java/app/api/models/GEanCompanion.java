package app.api.models;

public class GEanCompanion {
    public gg.b_2 serializer() {
        // Returns the shared GEanSerializer instance each time.
        return GEanSerializer.INSTANCE;
    }
}
