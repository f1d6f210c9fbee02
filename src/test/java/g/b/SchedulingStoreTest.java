/*
 * Tests the scheduling record store directly on the JVM. The realm field and a c_2 store are both
 * opened on the same cache, so rows written through one are emptied through the other before every
 * test. Records come from day. The tests check insert against insertOrUpdate, repeated objects in
 * a bulk insert, equality of fetched records, and when deleting a class is allowed.
 */
package g.b;

import app.scheduling.data.model.db.SchedulingDataDB;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class SchedulingStoreTest {
    private final o cache = o.a("store-test.realm");
    private final n_2 realm = new n_2(cache, new SchedulingModuleMediator());

    @Before
    public void emptyStore() {
        c_2 store = c_2.a(cache);
        store.beginTransaction();
        store.delete("SchedulingDataDB");
        store.commitTransaction();
    }

    private static SchedulingDataDB day(String state, Long created) {
        SchedulingDataDB record = new SchedulingDataDB();
        record.c(1);
        record.c(state);
        record.a(created);
        return record;
    }

    @Test
    public void insertSkipsNullsInsertOrUpdateWritesThemAndAStoredProxyIsNotCopied() {
        // An object already returned by findAll is not copied again, so three inserts leave two
        // rows. The record written by insertOrUpdate keeps its null fields.
        realm.beginTransaction();
        realm.insert(day("白班", 7L));
        realm.insertOrUpdate(day(null, null));
        realm.insert(realm.findAll(SchedulingDataDB.class).get(0));
        realm.commitTransaction();

        List<SchedulingDataDB> rows = realm.findAll(SchedulingDataDB.class);
        assertEquals(2, rows.size());
        assertEquals(Long.valueOf(7), rows.get(0).j());
        assertEquals("白班", rows.get(0).p());
        assertNull(rows.get(1).j());
        assertNull(rows.get(1).p());
        // A null field prints as null inside braces in the record's text form.
        assertTrue(rows.get(1).toString().contains("{create_date:null},"));
    }

    @Test
    public void bulkInsertStoresARepeatedObjectOnce() {
        SchedulingDataDB first = day("白班", 1L);
        realm.beginTransaction();
        // The same object listed twice is stored once, and the distinct third record makes the
        // second row.
        realm.insert(List.of(first, first, day("夜班", 2L)));
        realm.commitTransaction();
        assertEquals(2, realm.findAll(SchedulingDataDB.class).size());
    }

    @Test
    public void proxiesOfOneRowAreEqual() {
        realm.beginTransaction();
        realm.insert(List.of(day("白班", 1L), day("白班", 1L)));
        realm.commitTransaction();
        List<SchedulingDataDB> once = realm.findAll(SchedulingDataDB.class);
        List<SchedulingDataDB> again = realm.findAll(SchedulingDataDB.class);
        // Two reads of the same row compare equal and have equal hashes. Two rows with identical
        // values do not compare equal, so equality follows the stored row rather than the field
        // values.
        assertEquals(once.get(0), again.get(0));
        assertEquals(once.get(0).hashCode(), again.get(0).hashCode());
        assertNotEquals(once.get(0), once.get(1));
    }

    @Test
    public void deleteEmptiesTheClassOnlyInsideATransaction() {
        realm.beginTransaction();
        realm.insert(day("白班", 1L));
        realm.commitTransaction();
        SchedulingDataDB stored = realm.findAll(SchedulingDataDB.class).get(0);
        c_2 store = c_2.a(cache);
        // Deleting outside a transaction throws IllegalStateException and leaves the row in place.
        assertThrows(IllegalStateException.class, () -> store.delete("SchedulingDataDB"));
        assertEquals(1, realm.findAll(SchedulingDataDB.class).size());

        store.beginTransaction();
        store.delete("SchedulingDataDB");
        store.commitTransaction();
        assertEquals(0, realm.findAll(SchedulingDataDB.class).size());
        // A record fetched before the delete no longer refers to a row and prints as Invalid
        // object.
        assertEquals("Invalid object", stored.toString());
    }
}
