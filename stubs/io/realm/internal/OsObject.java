package io.realm.internal;

import java.util.HashMap;

/** Stand-in for Realm's OsObject: adds an empty row to a table. */
public final class OsObject {
    public static long createRow(Table table) {
        table.rows.add(new HashMap<>());
        return table.rows.size() - 1;
    }
}
