// Stand-in for CreationExtras.
package app.viewmodel;

public class CreationExtras {
}
