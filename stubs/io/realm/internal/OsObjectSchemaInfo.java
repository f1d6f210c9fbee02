package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's OsObjectSchemaInfo: a model class's name and its property names in order;
 * a property's position is its column key.
 */
public final class OsObjectSchemaInfo {
    public final String className;
    public final List<String> properties;

    private OsObjectSchemaInfo(String className, List<String> properties) {
        this.className = className;
        this.properties = properties;
    }

    /** The schema's handle. */
    public long a() {
        return System.identityHashCode(this);
    }

    /** Builder: properties are added in order, a() builds. */
    public static final class b {
        private final String className;
        private final List<String> properties = new ArrayList<>();

        public b(String className, int propertyCount, int computedCount) {
            this.className = className;
        }

        /**
         * Only the name is kept, whereas Realm's builder also records the property's type and its
         * primary-key, indexed and required flags.
         */
        public void a(String name, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required) {
            properties.add(name);
        }

        public OsObjectSchemaInfo a() {
            return new OsObjectSchemaInfo(className, properties);
        }
    }
}
