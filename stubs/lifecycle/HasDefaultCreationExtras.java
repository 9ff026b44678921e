// Stand-in for HasDefaultViewModelProviderFactory of lifecycle 2.5+, which adds the default creation extras.
package lifecycle;

import app.viewmodel.CreationExtras;

public interface HasDefaultCreationExtras {
    CreationExtras getDefaultViewModelCreationExtras();
}
