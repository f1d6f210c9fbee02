/*
 * Reads and writes a store's schema version.
 */
package io.realm.internal;

/** Stand-in for Realm's OsObjectStore: a store's schema version, -1 while unversioned. */
public final class OsObjectStore {
    public static long a(OsSharedRealm sharedRealm) {
        return sharedRealm.version;
    }

    public static void a(OsSharedRealm sharedRealm, long version) {
        sharedRealm.version = version;
    }
}
