// Stand-in for the data-class toString helper: appends value, label, value, label.
package app.text;

public final class DataClassStrings {
    private DataClassStrings() {
    }

    public static void appendFields(StringBuilder builder, String first, String firstLabel, String second, String secondLabel) {
        builder.append(first).append(firstLabel).append(second).append(secondLabel);
    }
}
