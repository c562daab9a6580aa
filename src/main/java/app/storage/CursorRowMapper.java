/*
 * Turns a database cursor into an EventIdTransport: it steps to the next row, reads column 0 as a
 * long id and pairs it with the transport id fixed at construction.
 */
package app.storage;

import android.database.Cursor;

import events.EventIdTransport;

public final class CursorRowMapper implements Mapper {
    public final long transportId;

    public CursorRowMapper(long transportId) {
        this.transportId = transportId;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object argValue) {
        Cursor cursor = (Cursor) argValue;
        cursor.moveToNext();
        long id = cursor.getLong(0);
        return new EventIdTransport(id, this.transportId);
    }
}
