package io.realm;

/** Stand-in for Realm's column types: the two that c0's schema uses. */
public enum RealmFieldType {
    /**
     * Realm's own enum has many more types, such as BOOLEAN, DATE and FLOAT.
     */
    INTEGER, STRING
}
