package g.b;

import g.b.e0.p;

import java.util.List;

/** Stand-in for Realm's proxy state: the realm and row a proxy object reads and writes. */
public final class m_2<E> {
    private a realm;
    private p row;
    private boolean acceptDefault;
    private boolean underConstruction = true;

    public m_2(E model) {
    }

    public void a(a realm) {
        this.realm = realm;
    }

    public void b(p row) {
        this.row = row;
    }

    public void a(boolean acceptDefault) {
        this.acceptDefault = acceptDefault;
    }

    /** Fields left out of a copy; none are here. */
    public void a(List<String> excludeFields) {
    }

    public a b() {
        return realm;
    }

    public p c() {
        return row;
    }

    /** True until the proxy's constructor has finished. */
    public boolean d() {
        return underConstruction;
    }

    /** Whether writes made while under construction are kept. */
    public boolean a() {
        return acceptDefault;
    }

    public void g() {
        underConstruction = false;
    }
}
