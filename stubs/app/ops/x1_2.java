// Stand-in for Compose's restart scope (ScopeUpdateScope); the stand-in composer hands none out.
package app.ops;

public final class x1_2 {
    public Object d;
}
