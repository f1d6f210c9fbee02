package g.b;

/** Stand-in for Realm's schema of a dynamic realm, which names classes by string only. */
public class h_2 extends y {
    public h_2(a realm) {
        super(realm, null);
    }
}
