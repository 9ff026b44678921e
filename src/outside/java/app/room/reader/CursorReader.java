/*
 * Reads typed column values. The boolean, byte, short, char and blob readers take an x0 cursor and
 * a column, and the rest take an e_2 set. readBlob returns a CellValueReader, whose getCursor
 * leads back to this interface.
 */
package app.room.reader;

import androidx.lifecycle.y0;

import gg.b_2;

import ig.e_2;

import kg.x0;

public interface CursorReader
{
    boolean readBoolean(x0 cursor, int column);

    byte readByte(x0 cursor, int column);

    short readShort(x0 cursor, int column);

    char readChar(x0 cursor, int column);

    CellValueReader readBlob(x0 cursor, int column);

    Object readObject(e_2 set, int row, b_2 columns, Object listener);

    Object readValue(e_2 set, int column, b_2 visitor, Object accept);

    String readString(e_2 set, int column);

    double readDouble(e_2 set, int column);

    float readFloat(e_2 set, int column);

    int readInt(e_2 set, int column);

    long readLong(e_2 set, int column);

    int size(e_2 set);

    void close(e_2 set);

    y0 getLifecycleOwner();
}
