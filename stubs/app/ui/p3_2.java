// Stand-in for Typography; g is the title style.
package app.ui;

public final class p3_2 {
    public final d3.m0_2 g = new d3.m0_2();
}
