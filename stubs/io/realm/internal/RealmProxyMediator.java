/*
 * Abstract contract that a model module implements to supply schemas, column info, proxies and
 * inserts.
 */
package io.realm.internal;

import g.b.n_2;
import g.b.t;

import java.util.Collection;
import java.util.Map;

/** Stand-in for Realm's proxy mediator: what a module tells a realm about its model classes. */
public abstract class RealmProxyMediator {
    public abstract Collection<OsObjectSchemaInfo> schemas();

    public abstract g.b.e0.c_2 columnInfo(Class<?> clazz, OsSchemaInfo schemaInfo);

    /** A new proxy over the row in the thread's object context (g.b.a.h). */
    public abstract <E extends t> E newInstance(Class<E> clazz);

    public abstract void insert(n_2 realm, t object, Map<t, Long> cache);

    public abstract void insertOrUpdate(n_2 realm, t object, Map<t, Long> cache);

    public abstract void insert(n_2 realm, Collection<? extends t> objects);
}
