package g.b;

import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Realm's schema of an open realm: column info by model class, tables by name. */
public class y {
    private final a realm;
    private final RealmProxyMediator mediator;
    private final Map<Class<?>, g.b.e0.c_2> columnInfo = new HashMap<>();

    y(a realm, RealmProxyMediator mediator) {
        this.realm = realm;
        this.mediator = mediator;
    }

    public g.b.e0.c_2 a(Class<? extends t> clazz) {
        return columnInfo.computeIfAbsent(clazz, c -> mediator.columnInfo(c, realm.schemaInfo));
    }

    public Table b(String className) {
        return realm.d.getTable(className);
    }
}
