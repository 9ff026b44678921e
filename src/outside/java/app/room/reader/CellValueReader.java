/*
 * Reads one value: a null check, typed readers for primitives and String, copy, cursor and size
 * lookups keyed by an e_2, and accept, which by default returns visitor.a(this).
 */
package app.room.reader;

import androidx.lifecycle.y0;

import gg.b_2;

import ig.e_2;

public interface CellValueReader
{
    boolean isNull();

    CursorReader getCursor(e_2 set);

    CellValueReader copy(e_2 set);

    int size(e_2 set);

    default Object accept(b_2 visitor) {
        return visitor.a(this);
    }

    boolean readBoolean();

    byte readByte();

    short readShort();

    char readChar();

    String readString();

    double readDouble();

    float readFloat();

    int readInt();

    long readLong();

    y0 getLifecycleOwner();
}
