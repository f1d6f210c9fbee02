package g.b;

import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;

import java.util.Collections;
import java.util.List;

/** Stand-in for Realm's base realm: one handle on the in-memory store of a realm path. */
public abstract class a {
    /** The thread's object context: what a proxy being built takes in its i(). */
    public static final ThreadLocal<e_2> h = ThreadLocal.withInitial(e_2::new);
    final OsSharedRealm d;
    final OsSchemaInfo schemaInfo;

    public a(o cache, OsSchemaInfo schemaInfo) {
        d = OsSharedRealm.getInstance(cache.a().path);
        this.schemaInfo = schemaInfo;
    }

    public a(OsSharedRealm sharedRealm) {
        d = sharedRealm;
        schemaInfo = null;
    }

    /** Checks the realm is open; nothing here closes one. */
    public void l() {
    }

    public void b() {
        if (!d.isInTransaction()) {
            throw new IllegalStateException("Changing realm data needs a write transaction.");
        }
    }

    public String q() {
        return d.path;
    }

    public abstract y r();

    public void beginTransaction() {
        d.beginTransaction();
    }

    public void commitTransaction() {
        d.commitTransaction();
    }

    /** Realm, row and column info for the proxy being built. */
    public static final class e_2 {
        a realm;
        g.b.e0.p row;
        g.b.e0.c_2 columnInfo;

        public boolean b() {
            return false;
        }

        public g.b.e0.c_2 c() {
            return columnInfo;
        }

        public List<String> d() {
            return Collections.emptyList();
        }

        public a e() {
            return realm;
        }

        public g.b.e0.p f() {
            return row;
        }
    }
}
