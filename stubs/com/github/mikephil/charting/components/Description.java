// Plain stand-in for the chart library: keeps the data it is given and draws no more than a plain view.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    public String text = "";

    public void setText(String text) { this.text = text; }
}
