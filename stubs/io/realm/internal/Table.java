/*
 * Holds every table in a process-wide list, so the setters write only cells of rows already
 * present.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm's Table: one model class's rows, kept in memory. A row maps column keys to
 * cell values; a missing or null cell is empty. The native pointer is the table's number.
 */
public final class Table {
    private static final List<Table> TABLES = new ArrayList<>();
    public final List<Map<Long, Object>> rows = new ArrayList<>();
    private final String name;
    private final long nativePtr;

    Table(String name) {
        this.name = name;
        nativePtr = TABLES.size();
        TABLES.add(this);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public String d() {
        return name;
    }

    private static void set(long ptr, long column, long row, Object value) {
        TABLES.get((int) ptr).rows.get((int) row).put(column, value);
    }

    /**
     * The isDefault flag is ignored by every setter in this stub.
     */
    public static void nativeSetLong(long ptr, long column, long row, long value, boolean isDefault) {
        set(ptr, column, row, value);
    }

    public static void nativeSetString(long ptr, long column, long row, String value, boolean isDefault) {
        set(ptr, column, row, value);
    }

    public static void nativeSetNull(long ptr, long column, long row, boolean isDefault) {
        set(ptr, column, row, null);
    }

    public void a(long column, long row, long value, boolean isDefault) {
        set(nativePtr, column, row, value);
    }

    public void a(long column, long row, String value, boolean isDefault) {
        set(nativePtr, column, row, value);
    }

    /** Empties one cell. */
    public void a(long column, long row, boolean isDefault) {
        set(nativePtr, column, row, null);
    }

    /** Removes every row. */
    public void a(boolean partial) {
        rows.clear();
    }
}
