// Stand-in for HasDefaultViewModelProviderFactory of lifecycle 2.5+, which adds the default creation extras.
package androidx.lifecycle;

public interface k {
    l5.b_2 e();
}
