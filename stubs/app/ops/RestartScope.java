// Stand-in for Compose's restart scope (ScopeUpdateScope): block is the body that restarts the group; the stand-in composer hands none out.
package app.ops;

public final class RestartScope {
    public Object block;
}
