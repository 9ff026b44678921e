package app.core;

public abstract class EnumSwitchMap {
    // Maps Mode ordinals to switch case labels
    public static final int[] modeSwitchMap;

    static {
        // Only ordinal 2 maps to case 1; every other ordinal reads 0.
        int[] cases = new int[Mode.values().length];
        try {
            cases[2] = 1;
        } catch (NoSuchFieldError e) {}
        modeSwitchMap = cases;
    }
}
