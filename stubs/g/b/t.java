package g.b;

/** Stand-in for Realm's model marker: a class whose objects a realm stores. */
public interface t {
}
