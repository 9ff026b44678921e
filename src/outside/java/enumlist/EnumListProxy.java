/*
 * Serialized form of EnumList that keeps only the enum class, taken from the array's component
 * type. On reading, the list is rebuilt from all constants of that class in declaration order.
 */
package enumlist;

import java.io.Serializable;

public final class EnumListProxy implements Serializable {

    public final Class enumClass;

    public EnumListProxy(Enum[] entries) {
        // For an array of some enum type, the component type is that enum's class.
        Class componentType = entries.getClass().getComponentType();
        this.enumClass = componentType;
    }

    // Rebuilds the list from the enum class on deserialization
    private final Object readResolve() {
        // getEnumConstants returns every constant in declaration order, which restores the
        // ordinal-equals-index layout EnumList needs.
        Object[] enumConstants = this.enumClass.getEnumConstants();
        return new EnumList((Enum[]) enumConstants);
    }
}
