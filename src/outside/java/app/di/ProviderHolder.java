/*
 * Holds mutable provider slots that start null and must be assigned before DependencyProvider
 * reads listProvider.
 */
package app.di;

public final class ProviderHolder implements vd.e_2, yd.a_2 {
    public DependencyProvider dataProvider;
    public DependencyProvider repoProvider;
    public zd.c_2 listProvider;
    public DependencyProvider cacheProvider;
    public DependencyProvider dataSourceProvider;
}
