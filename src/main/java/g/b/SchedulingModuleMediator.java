/*
 * Connects the realm to its single model class, SchedulingDataDB, by forwarding every hook to c0's
 * static methods. No method checks the requested class, and inserts cast each object to
 * SchedulingDataDB, so any other model object throws ClassCastException.
 */
package g.b;

import app.scheduling.data.model.db.SchedulingDataDB;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The mediator of SchedulingModule: joins its model class SchedulingDataDB to its proxy c0. */
public class SchedulingModuleMediator extends RealmProxyMediator {
    @Override
    public Collection<OsObjectSchemaInfo> schemas() {
        // A single schema entry, since the module has only one class.
        return Collections.singletonList(c0.x());
    }

    @Override
    public g.b.e0.c_2 columnInfo(Class<?> clazz, OsSchemaInfo schemaInfo) {
        return c0.a(schemaInfo);
    }

    @Override
    public <E extends t> E newInstance(Class<E> clazz) {
        // clazz.cast throws ClassCastException unless clazz accepts a c0 instance.
        return clazz.cast(new c0());
    }

    @Override
    public void insert(n_2 realm, t object, Map<t, Long> cache) {
        c0.insert(realm, (SchedulingDataDB) object, cache);
    }

    @Override
    public void insertOrUpdate(n_2 realm, t object, Map<t, Long> cache) {
        // Uses c0.a rather than c0.insert; both receive the caller's cache map.
        c0.a(realm, (SchedulingDataDB) object, cache);
    }

    @Override
    public void insert(n_2 realm, Collection<? extends t> objects) {
        // One fresh HashMap serves as the cache for the whole iterator of objects.
        c0.insert(realm, objects.iterator(), new HashMap<>());
    }
}
