package g.b.e0;

import io.realm.internal.Table;

import java.util.Map;

/** Stand-in for Realm's row: one table row, read and written by column key. */
public class p {
    private final Table table;
    private final long index;

    public p(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public Table a() {
        return table;
    }

    public long d() {
        return index;
    }

    private Map<Long, Object> cells() {
        return table.rows.get((int) index);
    }

    /** An integer cell; an empty one reads 0. */
    public long b(long column) {
        Object value = cells().get(column);
        return value == null ? 0 : (Long) value;
    }

    public String l(long column) {
        return (String) cells().get(column);
    }

    /** Whether the cell is empty. */
    public boolean e(long column) {
        return cells().get(column) == null;
    }

    public void h(long column) {
        cells().put(column, null);
    }

    public void a(long column, long value) {
        cells().put(column, value);
    }

    public void a(long column, String value) {
        cells().put(column, value);
    }
}
