/*
 * UiEvent with no fields. Every instance equals every other, all share one fixed hash code, and
 * toString shows the fixed message key operation_failed.
 */
package address;

public final class ShowError extends UiEvent {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowError);
    }

    @Override
    public final int hashCode() {
        return 1184573973;
    }

    @Override
    public final String toString() {
        return "ShowError(messageKey=operation_failed)";
    }
}
