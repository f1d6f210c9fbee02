/*
 * Keeps one shared store per path, with its tables made on first lookup by class name.
 */
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Realm's shared realm: the in-memory store of one realm path (its tables, schema
 * version and write transaction), kept for the life of the process.
 */
public final class OsSharedRealm {
    private static final Map<String, OsSharedRealm> STORES = new HashMap<>();
    public final String path;
    private final Map<String, Table> tables = new HashMap<>();
    long version = -1;
    private boolean inTransaction;

    private OsSharedRealm(String path) {
        this.path = path;
    }

    public static OsSharedRealm getInstance(String path) {
        return STORES.computeIfAbsent(path, OsSharedRealm::new);
    }

    public Table getTable(String className) {
        return tables.computeIfAbsent(className, Table::new);
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /**
     * Always false in this stub, unlike Realm, where a partially synchronized realm reports true.
     */
    public boolean isPartial() {
        return false;
    }
}
