// Stand-in for the data-class toString helper: appends value, label, value, label.
package w6;

public final class r_2 {
    private r_2() {
    }

    public static void i(StringBuilder builder, String first, String firstLabel, String second, String secondLabel) {
        builder.append(first).append(firstLabel).append(second).append(secondLabel);
    }
}
