package app.api.models;

public class EEanCompanion {
    /**
     * Returns the shared EEanSerializer instance each time.
     */
    public gg.b_2 serializer() {
        return EEanSerializer.INSTANCE;
    }
}
