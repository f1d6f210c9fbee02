/*
 * Singleton writer for scheduling records: insert opens a new realm through n_2.v() and places a
 * single insert between beginTransaction and commitTransaction.
 */
package app.scheduling;

import app.scheduling.data.model.db.SchedulingDataDB;

/** Writes scheduling records to the default realm, one transaction each. */
public final class DataHelper {
    private static final DataHelper INSTANCE = new DataHelper();

    public static DataHelper getInstance() {
        return INSTANCE;
    }

    public void insert(SchedulingDataDB record) {
        n_2 realm = n_2.v();
        realm.beginTransaction();
        realm.insert(record);
        realm.commitTransaction();
    }
}
