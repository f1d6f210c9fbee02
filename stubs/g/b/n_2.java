package g.b;

import g.b.e0.p;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/** Stand-in for Realm's typed realm: stores and reads model objects through a module's mediator. */
public class n_2 extends a {
    private final RealmProxyMediator mediator;
    private final y schema;

    public n_2(o cache, RealmProxyMediator mediator) {
        super(cache, new OsSchemaInfo(mediator.schemas()));
        this.mediator = mediator;
        schema = new y(this, mediator);
        // Each typed realm opened on the path raises its cache's count. Nothing here closes one,
        // so unlike Realm, where closing an instance lowers the count, it only rises.
        cache.count++;
    }

    public Table a(Class<? extends t> clazz) {
        return d.getTable(clazz.getSimpleName());
    }

    @Override
    public y r() {
        return schema;
    }

    public void insert(t object) {
        b();
        mediator.insert(this, object, new HashMap<>());
    }

    public void insert(Collection<? extends t> objects) {
        b();
        mediator.insert(this, objects);
    }

    public void insertOrUpdate(t object) {
        b();
        mediator.insertOrUpdate(this, object, new HashMap<>());
    }

    /** Every stored object of the class, as proxies in row order. */
    public <E extends t> List<E> findAll(Class<E> clazz) {
        Table table = a(clazz);
        e_2 context = h.get();
        context.realm = this;
        context.columnInfo = schema.a(clazz);
        List<E> found = new ArrayList<>();
        for (int row = 0; row < table.rows.size(); row++) {
            context.row = new p(table, row);
            found.add(mediator.newInstance(clazz));
        }
        return found;
    }
}
