// Plain stand-in for the chart library: keeps the data it is given and draws no more than a plain view.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private boolean wordWrapEnabled;

    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) { horizontalAlignment = value; }

    public LegendVerticalAlignment getVerticalAlignment() { return verticalAlignment; }

    public void setVerticalAlignment(LegendVerticalAlignment value) { verticalAlignment = value; }

    public boolean isWordWrapEnabled() { return wordWrapEnabled; }

    public void setWordWrapEnabled(boolean enabled) { wordWrapEnabled = enabled; }
}
