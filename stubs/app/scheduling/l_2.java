package app.scheduling;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for Realm's query results: the objects a query found, in row order. */
public class l_2<E> extends ArrayList<E> {
    /**
     * A copy taken once: unlike Realm's results, it does not follow later writes, and it allows
     * add and remove, which Realm's results refuse.
     */
    public l_2(Collection<? extends E> found) {
        super(found);
    }
}
