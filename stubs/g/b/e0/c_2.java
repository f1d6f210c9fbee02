package g.b.e0;

import io.realm.internal.OsObjectSchemaInfo;

/** Stand-in for Realm's column info: a model class's column keys, looked up by property name. */
public abstract class c_2 {
    public c_2(int columnCount) {
    }

    protected final long a(String name, String internalName, OsObjectSchemaInfo schema) {
        return schema.properties.indexOf(name);
    }

    public abstract void a(c_2 src, c_2 dest);
}
