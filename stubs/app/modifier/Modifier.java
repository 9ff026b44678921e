// Stand-in for Modifier: the stand-in draws nothing, so a modifier carries nothing.
package app.modifier;

public class Modifier {
    public Modifier then(Modifier other) {
        return this;
    }
}
