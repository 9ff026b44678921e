// Stand-in for HasDefaultViewModelProviderFactory of lifecycle 2.5+, which adds the default creation extras.
package lifecycle;

public interface HasDefaultCreationExtras {
    l5.b_2 getDefaultViewModelCreationExtras();
}
