/*
 * A read-only list over an array of enum constants that relies on each constant sitting at the
 * index equal to its ordinal. That lets contains, indexOf and lastIndexOf answer with one array
 * lookup and an identity check instead of a scan. Serialization writes an EnumListProxy in place
 * of the list.
 */
package enumlist;

import preconditions.Preconditions;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.RandomAccess;

import collections.ArrayUtils;
import collections.BaseList;

import strings.Strings;

public final class EnumList extends BaseList implements EnumEntries, RandomAccess, Serializable {

    /**
     * Expected in ordinal order; every lookup depends on entries[e.ordinal()] being e itself.
     */
    public final Enum[] entries;

    public EnumList(Enum[] entries) {
        super(0);
        this.entries = entries;
    }

    // Only the proxy form is serialized, see writeReplace
    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        // Direct deserialization of the list is refused, so a list can only be rebuilt through the
        // proxy.
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new EnumListProxy(this.entries);
    }

    @Override
    public final boolean contains(Object element) {
        if (element instanceof Enum) {
            Enum entry = (Enum) element;
            Enum[] entries = this.entries;
            // For entries A, B, C, B has ordinal 1 and entries[1] is B, so it is found; a constant
            // of another enum with ordinal 1 fails the identity check.
            if (ArrayUtils.getOrNull(entry.ordinal(), entries) == entry) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final Object get(int index) {
        Enum[] entries = this.entries;
        int length = entries.length;
        if (index >= 0 && index < length) {
            return entries[index];
        }
        // An out-of-range index, which on an empty list is any index, goes to
        // Preconditions.indexOutOfBounds with a message built from the index and the size.
        Preconditions.indexOutOfBounds(Strings.concat(index, length, "index: ", ", size: "));
        return null;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        // The same ordinal lookup as contains, returning the ordinal itself as the index.
        if (ArrayUtils.getOrNull(ordinal, this.entries) == entry) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        // Equal to indexOf because each constant can occur only at its ordinal, so first and last
        // positions coincide.
        if (ArrayUtils.getOrNull(ordinal, this.entries) == entry) {
            return ordinal;
        }
        return -1;
    }
}
