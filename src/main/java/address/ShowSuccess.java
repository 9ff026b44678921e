/*
 * UiEvent that carries a success message key. Equality and hash code depend only on that key, so
 * two events with the same key are equal. A null key makes equals and hashCode throw
 * NullPointerException.
 */
package address;

import app.text.Texts;

public final class ShowSuccess extends UiEvent {
    public final String messageKey;

    public ShowSuccess(String str) {
        this.messageKey = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ShowSuccess) && this.messageKey.equals(((ShowSuccess) obj).messageKey));
    }

    @Override
    public final int hashCode() {
        return this.messageKey.hashCode();
    }

    @Override
    public final String toString() {
        return Texts.concat("ShowSuccess(messageKey=", this.messageKey, ")");
    }
}
