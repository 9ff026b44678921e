package app.api.models;

public class UsageCompanion {
    public gg.b_2 serializer() {
        // Returns the shared UsageSerializer instance each time.
        return  UsageSerializer.INSTANCE;
    }
}
