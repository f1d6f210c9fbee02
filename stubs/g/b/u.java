package g.b;

/** Stand-in for Realm's object helper: u.a(model) tells whether the object can be read. */
public final class u {
    /** An object not in a realm is valid; a proxy while its row exists. */
    public static boolean a(t model) {
        if (!(model instanceof g.b.e0.n_2)) {
            return true;
        }
        m_2<?> state = ((g.b.e0.n_2) model).n();
        return state.c().d() < state.c().a().rows.size();
    }
}
