/*
 * Stores SchedulingDataDB objects in a fourteen-column Realm table and reads them back. The static
 * schema r, built by w(), and the nested column-info class a, which looks up each column key by
 * name, define the layout. The static insert(...) methods and a(realm, object, map) copy a plain
 * object's getters into a new row. A c0 instance is a live proxy whose getters and setters use the
 * row held by q and the column keys held in p. i() fills p and q, so it must run before any
 * accessor; equals, hashCode and toString work from that same row data.
 */
package g.b;

import app.scheduling.data.model.db.SchedulingDataDB;
import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Iterator;
import java.util.Map;

/**
 * Realm proxy for {@link SchedulingDataDB} objects.
 */
public class c0 extends SchedulingDataDB
    implements g.b.e0.n_2, d0
{

    /**
     * Holds one native column key per property, fourteen in all, plus e. The constructor below
     * resolves them against a schema, and a(src, dest) copies them from one instance to another.
     */
    public static final class a extends g.b.e0.c_2
    {

        /**
         * Column keys by property: f type, g create_date, h startDate, i endDate, j startDateLong,
         * k endDateLong, l schedulingCycleName, m schedulingCycle, n dayScheduleDate, o
         * dayScheduleDateLong, p dayScheduleState, q timePeriod, r moment, s datePeriod. c0's own
         * fields p, q and r reuse three of these letters, so inside c0, p.r is the moment key, not
         * the static schema r.
         */
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;
        public long q;
        public long r;
        public long s;

        /**
         * Copies every column key and e from src into dest. Both arguments are cast to a, so any
         * other g.b.e0.c_2 subclass throws ClassCastException. A newly added column needs its own
         * line here, or dest keeps its old key.
         */
        @Override
        public final void a(g.b.e0.c_2 columnsrc, g.b.e0.c_2 columndest)
        {
            a columninfosrc = (a) columnsrc;
            a columninfodest = (a) columndest;
            columninfodest.f = columninfosrc.f;
            columninfodest.g = columninfosrc.g;
            columninfodest.h = columninfosrc.h;
            columninfodest.i = columninfosrc.i;
            columninfodest.j = columninfosrc.j;
            columninfodest.k = columninfosrc.k;
            columninfodest.l = columninfosrc.l;
            columninfodest.m = columninfosrc.m;
            columninfodest.n = columninfosrc.n;
            columninfodest.o = columninfosrc.o;
            columninfodest.p = columninfosrc.p;
            columninfodest.q = columninfosrc.q;
            columninfodest.r = columninfosrc.r;
            columninfodest.s = columninfosrc.s;
            columninfodest.e = columninfosrc.e;
        }

        /**
         * Taken from the schema entry's a() once all keys are resolved, and copied along with the
         * keys in a(src, dest).
         */
        public long e;

        /**
         * The 14 passed to super equals the number of lookups below and the property count that
         * w() hands to the schema builder.
         */
        public a(OsSchemaInfo osschemainfo)
        {
            super(14);
            OsObjectSchemaInfo osobjectschemainfo = osschemainfo.a("SchedulingDataDB");
            f = a("type", "type", osobjectschemainfo);
            g = a("create_date", "create_date", osobjectschemainfo);
            h = a("startDate", "startDate", osobjectschemainfo);
            i = a("endDate", "endDate", osobjectschemainfo);
            j = a("startDateLong", "startDateLong", osobjectschemainfo);
            k = a("endDateLong", "endDateLong", osobjectschemainfo);
            l = a("schedulingCycleName", "schedulingCycleName", osobjectschemainfo);
            m = a("schedulingCycle", "schedulingCycle", osobjectschemainfo);
            n = a("dayScheduleDate", "dayScheduleDate", osobjectschemainfo);
            o = a("dayScheduleDateLong", "dayScheduleDateLong", osobjectschemainfo);
            p = a("dayScheduleState", "dayScheduleState", osobjectschemainfo);
            q = a("timePeriod", "timePeriod", osobjectschemainfo);
            r = a("moment", "moment", osobjectschemainfo);
            s = a("datePeriod", "datePeriod", osobjectschemainfo);
            e = osobjectschemainfo.a();
        }
    }


    /**
     * Returns the schema built once by w() when the class loads; it is not rebuilt on each call.
     */
    public static OsObjectSchemaInfo x()
    {
        return r;
    }

    /**
     * Copies one object into a fresh row and returns that row's index. A nullable column whose
     * getter returns null is left unwritten. a(realm, object, map) below writes an explicit null
     * instead.
     */
    public static long insert(n_2 realm, SchedulingDataDB schedulingdatadb, Map<t, Long> map)
    {
        // A proxy already bound to a realm whose q() string equals this realm's is not copied
        // again. Its existing row index n().c().d() is returned, and, unlike the bulk insert,
        // nothing is put into map.
        if ((schedulingdatadb instanceof g.b.e0.n_2) && ((g.b.e0.n_2) schedulingdatadb).n().b() != null && ((g.b.e0.n_2) schedulingdatadb).n().b().q().equals(realm.q()))
        {
            return ((g.b.e0.n_2) schedulingdatadb).n().c().d();
        }
        Table table = realm.a(SchedulingDataDB.class);
        long nativePtr = table.getNativePtr();
        a columninfo = (a) realm.r().a(SchedulingDataDB.class);
        long rowIndex = OsObject.createRow(table);
        // The object-to-row pair is recorded before any column is written. After the call, map
        // holds an entry for each object this method inserted.
        map.put(schedulingdatadb, Long.valueOf(rowIndex));
        // The six primitive properties (type, startDateLong, endDateLong, schedulingCycle,
        // dayScheduleDateLong, moment) are written with no null check, because their getters
        // return primitives.
        Table.nativeSetLong(nativePtr, columninfo.f, rowIndex, schedulingdatadb.h(), false);
        // create_date is the only nullable numeric column, so its boxed value is checked; null
        // leaves that cell unwritten here.
        Number number = schedulingdatadb.j();
        if (number != null)
        {
            Table.nativeSetLong(nativePtr, columninfo.g, rowIndex, number.longValue(), false);
        }
        String s = schedulingdatadb.b();
        if (s != null)
        {
            Table.nativeSetString(nativePtr, columninfo.h, rowIndex, s, false);
        }
        s = schedulingdatadb.l();
        if (s != null)
        {
            Table.nativeSetString(nativePtr, columninfo.i, rowIndex, s, false);
        }
        Table.nativeSetLong(nativePtr, columninfo.j, rowIndex, schedulingdatadb.d(), false);
        Table.nativeSetLong(nativePtr, columninfo.k, rowIndex, schedulingdatadb.o(), false);
        s = schedulingdatadb.c();
        if (s != null)
        {
            Table.nativeSetString(nativePtr, columninfo.l, rowIndex, s, false);
        }
        Table.nativeSetLong(nativePtr, columninfo.m, rowIndex, schedulingdatadb.f(), false);
        s = schedulingdatadb.m();
        if (s != null)
        {
            Table.nativeSetString(nativePtr, columninfo.n, rowIndex, s, false);
        }
        Table.nativeSetLong(nativePtr, columninfo.o, rowIndex, schedulingdatadb.k(), false);
        s = schedulingdatadb.p();
        if (s != null)
        {
            Table.nativeSetString(nativePtr, columninfo.p, rowIndex, s, false);
        }
        s = schedulingdatadb.e();
        if (s != null)
        {
            Table.nativeSetString(nativePtr, columninfo.q, rowIndex, s, false);
        }
        Table.nativeSetLong(nativePtr, columninfo.r, rowIndex, schedulingdatadb.a(), false);
        s = schedulingdatadb.g();
        if (s != null)
        {
            Table.nativeSetString(nativePtr, columninfo.s, rowIndex, s, false);
        }
        return rowIndex;
    }

    /**
     * Same copy and same already-bound shortcut as insert(realm, object, map). The difference:
     * create_date and the seven string columns get nativeSetNull when their getter returns null,
     * so all fourteen cells of the new row are written on every call that creates one.
     */
    public static long a(n_2 realm, SchedulingDataDB schedulingdatadb, Map<t, Long> map)
    {
        // As in insert, a proxy already in this realm returns its existing row index and map is
        // left unchanged.
        if ((schedulingdatadb instanceof g.b.e0.n_2) && ((g.b.e0.n_2) schedulingdatadb).n().b() != null && ((g.b.e0.n_2) schedulingdatadb).n().b().q().equals(realm.q()))
        {
            return ((g.b.e0.n_2) schedulingdatadb).n().c().d();
        }
        Table table = realm.a(SchedulingDataDB.class);
        long nativePtr = table.getNativePtr();
        a columninfo = (a) realm.r().a(SchedulingDataDB.class);
        long rowIndex = OsObject.createRow(table);
        map.put(schedulingdatadb, Long.valueOf(rowIndex));
        Table.nativeSetLong(nativePtr, columninfo.f, rowIndex, schedulingdatadb.h(), false);
        Number number = schedulingdatadb.j();
        if (number != null)
        {
            Table.nativeSetLong(nativePtr, columninfo.g, rowIndex, number.longValue(), false);
        } else
        {
            Table.nativeSetNull(nativePtr, columninfo.g, rowIndex, false);
        }
        String s = schedulingdatadb.b();
        if (s != null)
        {
            Table.nativeSetString(nativePtr, columninfo.h, rowIndex, s, false);
        } else
        {
            Table.nativeSetNull(nativePtr, columninfo.h, rowIndex, false);
        }
        s = schedulingdatadb.l();
        if (s != null)
        {
            Table.nativeSetString(nativePtr, columninfo.i, rowIndex, s, false);
        } else
        {
            Table.nativeSetNull(nativePtr, columninfo.i, rowIndex, false);
        }
        Table.nativeSetLong(nativePtr, columninfo.j, rowIndex, schedulingdatadb.d(), false);
        Table.nativeSetLong(nativePtr, columninfo.k, rowIndex, schedulingdatadb.o(), false);
        s = schedulingdatadb.c();
        if (s != null)
        {
            Table.nativeSetString(nativePtr, columninfo.l, rowIndex, s, false);
        } else
        {
            Table.nativeSetNull(nativePtr, columninfo.l, rowIndex, false);
        }
        Table.nativeSetLong(nativePtr, columninfo.m, rowIndex, schedulingdatadb.f(), false);
        s = schedulingdatadb.m();
        if (s != null)
        {
            Table.nativeSetString(nativePtr, columninfo.n, rowIndex, s, false);
        } else
        {
            Table.nativeSetNull(nativePtr, columninfo.n, rowIndex, false);
        }
        Table.nativeSetLong(nativePtr, columninfo.o, rowIndex, schedulingdatadb.k(), false);
        s = schedulingdatadb.p();
        if (s != null)
        {
            Table.nativeSetString(nativePtr, columninfo.p, rowIndex, s, false);
        } else
        {
            Table.nativeSetNull(nativePtr, columninfo.p, rowIndex, false);
        }
        s = schedulingdatadb.e();
        if (s != null)
        {
            Table.nativeSetString(nativePtr, columninfo.q, rowIndex, s, false);
        } else
        {
            Table.nativeSetNull(nativePtr, columninfo.q, rowIndex, false);
        }
        Table.nativeSetLong(nativePtr, columninfo.r, rowIndex, schedulingdatadb.a(), false);
        s = schedulingdatadb.g();
        if (s != null)
        {
            Table.nativeSetString(nativePtr, columninfo.s, rowIndex, s, false);
        } else
        {
            Table.nativeSetNull(nativePtr, columninfo.s, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator. The table, its native pointer and the column info are
     * fetched once for the whole batch, and an empty iterator writes nothing. Objects already
     * present in map are skipped, so an object repeated in the iterator, or one inserted earlier
     * with the same map, gets one row. Each element is cast to SchedulingDataDB, so any other type
     * throws ClassCastException.
     */
    public static void insert(n_2 realm, Iterator<? extends t> iterator, Map<t, Long> map)
    {
        Table table = realm.a(SchedulingDataDB.class);
        long nativePtr = table.getNativePtr();
        a columninfo = (a) realm.r().a(SchedulingDataDB.class);
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            d0 schedulingdatadbmodel = (SchedulingDataDB) iterator.next();
            if (!map.containsKey(schedulingdatadbmodel))
            {
                // Unlike the single insert, an already bound proxy of this realm is put into map
                // under its existing row index. A later repeat of it then fails the containsKey
                // check and is skipped.
                if ((schedulingdatadbmodel instanceof g.b.e0.n_2) && ((g.b.e0.n_2) schedulingdatadbmodel).n().b() != null && ((g.b.e0.n_2) schedulingdatadbmodel).n().b().q().equals(realm.q()))
                {
                    ((Map) map).put(schedulingdatadbmodel, Long.valueOf(((g.b.e0.n_2) schedulingdatadbmodel).n().c().d()));
                } else
                {
                    // From here, columns are filled as in the single insert: a null getter leaves
                    // its cell unwritten.
                    long rowIndex = OsObject.createRow(table);
                    ((Map) map).put(schedulingdatadbmodel, Long.valueOf(rowIndex));
                    Table.nativeSetLong(nativePtr, columninfo.f, rowIndex, schedulingdatadbmodel.h(), false);
                    Number number = schedulingdatadbmodel.j();
                    if (number != null)
                    {
                        Table.nativeSetLong(nativePtr, columninfo.g, rowIndex, number.longValue(), false);
                    }
                    String s = schedulingdatadbmodel.b();
                    if (s != null)
                    {
                        Table.nativeSetString(nativePtr, columninfo.h, rowIndex, s, false);
                    }
                    s = schedulingdatadbmodel.l();
                    if (s != null)
                    {
                        Table.nativeSetString(nativePtr, columninfo.i, rowIndex, s, false);
                    }
                    Table.nativeSetLong(nativePtr, columninfo.j, rowIndex, schedulingdatadbmodel.d(), false);
                    Table.nativeSetLong(nativePtr, columninfo.k, rowIndex, schedulingdatadbmodel.o(), false);
                    s = schedulingdatadbmodel.c();
                    if (s != null)
                    {
                        Table.nativeSetString(nativePtr, columninfo.l, rowIndex, s, false);
                    }
                    Table.nativeSetLong(nativePtr, columninfo.m, rowIndex, schedulingdatadbmodel.f(), false);
                    s = schedulingdatadbmodel.m();
                    if (s != null)
                    {
                        Table.nativeSetString(nativePtr, columninfo.n, rowIndex, s, false);
                    }
                    Table.nativeSetLong(nativePtr, columninfo.o, rowIndex, schedulingdatadbmodel.k(), false);
                    s = schedulingdatadbmodel.p();
                    if (s != null)
                    {
                        Table.nativeSetString(nativePtr, columninfo.p, rowIndex, s, false);
                    }
                    s = schedulingdatadbmodel.e();
                    if (s != null)
                    {
                        Table.nativeSetString(nativePtr, columninfo.q, rowIndex, s, false);
                    }
                    Table.nativeSetLong(nativePtr, columninfo.r, rowIndex, schedulingdatadbmodel.a(), false);
                    s = schedulingdatadbmodel.g();
                    if (s != null)
                    {
                        Table.nativeSetString(nativePtr, columninfo.s, rowIndex, s, false);
                    }
                }
            }
        } while (true);
    }

    public c0()
    {
        q.g();
    }

    /**
     * Getter for moment. Every getter first calls q.b().l(), then reads one column of row q.c()
     * using the key from p. The int getters narrow the stored long with a cast, so a stored
     * 4294967297 (2^32 + 1) reads back as 1.
     */
    @Override
    public int a()
    {
        q.b().l();
        return (int) q.c().b(p.r);
    }

    /**
     * Getter for startDate; returns null when the cell is null, since w() registers the column as
     * not required.
     */
    @Override
    public String b()
    {
        q.b().l();
        return q.c().l(p.h);
    }

    /**
     * Getter for schedulingCycleName; may return null.
     */
    @Override
    public String c()
    {
        q.b().l();
        return q.c().l(p.l);
    }

    /**
     * Getter for startDateLong, returned as the full long without narrowing.
     */
    @Override
    public long d()
    {
        q.b().l();
        return q.c().b(p.j);
    }

    /**
     * Getter for timePeriod; may return null.
     */
    @Override
    public String e()
    {
        q.b().l();
        return q.c().l(p.q);
    }

    /**
     * Getter for schedulingCycle, narrowed to int like moment.
     */
    @Override
    public int f()
    {
        q.b().l();
        return (int) q.c().b(p.m);
    }

    /**
     * Getter for datePeriod; may return null.
     */
    @Override
    public String g()
    {
        q.b().l();
        return q.c().l(p.s);
    }

    /**
     * Getter for type, narrowed to int.
     */
    @Override
    public int h()
    {
        q.b().l();
        return (int) q.c().b(p.f);
    }

    /**
     * Binds this proxy on the first call; later calls return at once and keep the first binding.
     * It takes the context from g.b.a.h.get(), casts the context's c() to column info a and stores
     * it in p, creates q around this object, then passes four of the context's values into q.
     * Every getter and setter dereferences p and q, so this must run before any of them.
     */
    @Override
    public void i()
    {
        if (q != null)
        {
            return;
        } else
        {
            g.b.a.e_2 realmcontext = g.b.a.h.get();
            p = (a) realmcontext.c();
            q = new m_2<>(this);
            q.a(realmcontext.e());
            q.b(realmcontext.f());
            q.a(realmcontext.b());
            q.a(realmcontext.d());
            return;
        }
    }

    /**
     * Getter for create_date. Returns null when q.c().e(p.g) is true and otherwise boxes the
     * stored long, so the one nullable numeric column comes back as Long rather than a primitive.
     */
    @Override
    public Long j()
    {
        q.b().l();
        if (q.c().e(p.g))
        {
            return null;
        } else
        {
            return Long.valueOf(q.c().b(p.g));
        }
    }

    /**
     * Getter for dayScheduleDateLong.
     */
    @Override
    public long k()
    {
        q.b().l();
        return q.c().b(p.o);
    }

    /**
     * Getter for endDate; may return null.
     */
    @Override
    public String l()
    {
        q.b().l();
        return q.c().l(p.i);
    }

    /**
     * Getter for dayScheduleDate; may return null.
     */
    @Override
    public String m()
    {
        q.b().l();
        return q.c().l(p.n);
    }

    /**
     * Exposes q. The insert methods call this on any g.b.e0.n_2 object to compare its realm and to
     * read its row index.
     */
    @Override
    public m_2<?> n()
    {
        return q;
    }

    /**
     * Getter for endDateLong.
     */
    @Override
    public long o()
    {
        q.b().l();
        return q.c().b(p.k);
    }

    /**
     * Getter for dayScheduleState; may return null.
     */
    @Override
    public String p()
    {
        q.b().l();
        return q.c().l(p.p);
    }

    /**
     * Setter for dayScheduleDate. Setter names do not pair with getter names: b() reads startDate,
     * while this b(String) writes dayScheduleDate. Every setter has two paths. When q.d() is true,
     * it writes through the row's table row.a() at row index row.d() with a trailing true, and
     * does nothing if q.a() is false. Otherwise it calls q.b().l() and writes on row q.c(). A null
     * string goes to the table's null overload on the first path, or to h(column) on the second.
     */
    @Override
    public void b(String s)
    {
        if (q.d())
        {
            if (!q.a())
            {
                return;
            }
            g.b.e0.p row = q.c();
            if (s == null)
            {
                row.a().a(p.n, row.d(), true);
                return;
            }
            row.a().a(p.n, row.d(), s, true);
            return;
        }
        q.b().l();
        if (s == null)
        {
            q.c().h(p.n);
        } else
        {
            q.c().a(p.n, s);
        }
    }

    /**
     * Setter for dayScheduleState; the same two paths and null handling as b(String).
     */
    @Override
    public void c(String s)
    {
        if (q.d())
        {
            if (!q.a())
            {
                return;
            }
            g.b.e0.p row = q.c();
            if (s == null)
            {
                row.a().a(p.p, row.d(), true);
                return;
            }
            row.a().a(p.p, row.d(), s, true);
            return;
        }
        q.b().l();
        if (s == null)
        {
            q.c().h(p.p);
        } else
        {
            q.c().a(p.p, s);
        }
    }

    /**
     * Setter for endDate; a null clears the cell.
     */
    @Override
    public void d(String s)
    {
        if (q.d())
        {
            if (!q.a())
            {
                return;
            }
            g.b.e0.p row = q.c();
            if (s == null)
            {
                row.a().a(p.i, row.d(), true);
                return;
            }
            row.a().a(p.i, row.d(), s, true);
            return;
        }
        q.b().l();
        if (s == null)
        {
            q.c().h(p.i);
        } else
        {
            q.c().a(p.i, s);
        }
    }

    /**
     * Setter for schedulingCycleName; a null clears the cell.
     */
    @Override
    public void e(String s)
    {
        if (q.d())
        {
            if (!q.a())
            {
                return;
            }
            g.b.e0.p row = q.c();
            if (s == null)
            {
                row.a().a(p.l, row.d(), true);
                return;
            }
            row.a().a(p.l, row.d(), s, true);
            return;
        }
        q.b().l();
        if (s == null)
        {
            q.c().h(p.l);
        } else
        {
            q.c().a(p.l, s);
        }
    }

    /**
     * Setter for startDate, the column that b() reads.
     */
    @Override
    public void f(String s)
    {
        if (q.d())
        {
            if (!q.a())
            {
                return;
            }
            g.b.e0.p row = q.c();
            if (s == null)
            {
                row.a().a(p.h, row.d(), true);
                return;
            }
            row.a().a(p.h, row.d(), s, true);
            return;
        }
        q.b().l();
        if (s == null)
        {
            q.c().h(p.h);
        } else
        {
            q.c().a(p.h, s);
        }
    }

    /**
     * Setter for timePeriod, the column that e() reads.
     */
    @Override
    public void g(String s)
    {
        if (q.d())
        {
            if (!q.a())
            {
                return;
            }
            g.b.e0.p row = q.c();
            if (s == null)
            {
                row.a().a(p.q, row.d(), true);
                return;
            }
            row.a().a(p.q, row.d(), s, true);
            return;
        }
        q.b().l();
        if (s == null)
        {
            q.c().h(p.q);
        } else
        {
            q.c().a(p.q, s);
        }
    }

    /**
     * Setter for endDateLong. The value is primitive, so there is no null branch; the q.d() and
     * q.a() gating is the same as for the string setters.
     */
    @Override
    public void b(long l)
    {
        if (q.d())
        {
            if (q.a())
            {
                g.b.e0.p row = q.c();
                row.a().a(p.k, row.d(), l, true);
            }
            return;
        }
        q.b().l();
        q.c().a(p.k, l);
    }

    /**
     * Setter for startDateLong, the column that d() reads.
     */
    @Override
    public void c(long l)
    {
        if (q.d())
        {
            if (q.a())
            {
                g.b.e0.p row = q.c();
                row.a().a(p.j, row.d(), l, true);
            }
            return;
        }
        q.b().l();
        q.c().a(p.j, l);
    }

    /**
     * Setter for schedulingCycle, the column that f() reads back with an int cast.
     */
    @Override
    public void b(int i)
    {
        if (q.d())
        {
            if (q.a())
            {
                g.b.e0.p row = q.c();
                row.a().a(p.m, row.d(), i, true);
            }
            return;
        }
        q.b().l();
        q.c().a(p.m, i);
    }

    /**
     * Setter for type, the column that h() reads.
     */
    @Override
    public void c(int i)
    {
        if (q.d())
        {
            if (q.a())
            {
                g.b.e0.p row = q.c();
                row.a().a(p.f, row.d(), i, true);
            }
            return;
        }
        q.b().l();
        q.c().a(p.f, i);
    }

    /**
     * Setter for create_date. A null clears the cell on either path, so j() then returns null. Any
     * other value is unboxed before writing.
     */
    @Override
    public void a(Long l)
    {
        if (q.d())
        {
            if (!q.a())
            {
                return;
            }
            g.b.e0.p row = q.c();
            if (l == null)
            {
                row.a().a(p.g, row.d(), true);
                return;
            }
            row.a().a(p.g, row.d(), l.longValue(), true);
            return;
        }
        q.b().l();
        if (l == null)
        {
            q.c().h(p.g);
        } else
        {
            q.c().a(p.g, l.longValue());
        }
    }

    /**
     * Setter for datePeriod, the column that g() reads.
     */
    @Override
    public void a(String s)
    {
        if (q.d())
        {
            if (!q.a())
            {
                return;
            }
            g.b.e0.p row = q.c();
            if (s == null)
            {
                row.a().a(p.s, row.d(), true);
                return;
            }
            row.a().a(p.s, row.d(), s, true);
            return;
        }
        q.b().l();
        if (s == null)
        {
            q.c().h(p.s);
        } else
        {
            q.c().a(p.s, s);
        }
    }

    /**
     * Setter for dayScheduleDateLong, the column that k() reads.
     */
    @Override
    public void a(long l)
    {
        if (q.d())
        {
            if (q.a())
            {
                g.b.e0.p row = q.c();
                row.a().a(p.o, row.d(), l, true);
            }
            return;
        }
        q.b().l();
        q.c().a(p.o, l);
    }

    /**
     * Setter for moment, the column that a() reads.
     */
    @Override
    public void a(int i)
    {
        if (q.d())
        {
            if (q.a())
            {
                g.b.e0.p row = q.c();
                row.a().a(p.r, row.d(), i, true);
            }
            return;
        }
        q.b().l();
        q.c().a(p.r, i);
    }

    /**
     * Two proxies are equal when their classes are both exactly c0 and three values match: the
     * q.b().q() strings, the table names from q.c().a().d(), and the row indexes. Two separate
     * proxy objects over one row therefore compare equal. A plain SchedulingDataDB never equals a
     * proxy, because getClass must be c0 itself.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || c0.class != o.getClass())
        {
            return false;
        }
        c0 other = (c0) o;
        String realmPath = q.b().q();
        String otherRealmPath = other.q.b().q();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null)
        {
            return false;
        }
        String tableName = q.c().a().d();
        String otherTableName = other.q.c().a().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
        {
            return false;
        }
        return q.c().d() == other.q.c().d();
    }

    /**
     * Combines the same three values that equals compares, starting from 17 and multiplying by 31,
     * so equal proxies hash alike. The row index is folded to 32 bits by xoring its halves. Row 5
     * gives 5; row 2^32 + 5 gives 4, because the high half 1 is xored into 5.
     */
    @Override
    public int hashCode()
    {
        String realmPath = q.b().q();
        String tableName = q.c().a().d();
        long rowIndex = q.c().d();
        int result = 17;
        result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * When u.a(this) is false, the text is just Invalid object. Otherwise all fourteen properties
     * are listed in schema order as {name:value} pairs, comma-separated, inside SchedulingDataDB =
     * proxy[...], e.g. SchedulingDataDB = proxy[{type:2},{create_date:null},...]. Each nullable
     * getter is called twice, once to test and once to append, and a null prints as null.
     */
    @Override
    public String toString()
    {
        if (!u.a(this))
        {
            return "Invalid object";
        } else
        {
            StringBuilder stringbuilder = new StringBuilder("SchedulingDataDB = proxy[");
            stringbuilder.append("{type:");
            stringbuilder.append(h());
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{create_date:");
            String s;
            if (j() != null)
            {
                s = j().toString();
            } else
            {
                s = "null";
            }
            stringbuilder.append(s);
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{startDate:");
            if (b() != null)
            {
                s = b();
            } else
            {
                s = "null";
            }
            stringbuilder.append(s);
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{endDate:");
            if (l() != null)
            {
                s = l();
            } else
            {
                s = "null";
            }
            stringbuilder.append(s);
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{startDateLong:");
            stringbuilder.append(d());
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{endDateLong:");
            stringbuilder.append(o());
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{schedulingCycleName:");
            if (c() != null)
            {
                s = c();
            } else
            {
                s = "null";
            }
            stringbuilder.append(s);
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{schedulingCycle:");
            stringbuilder.append(f());
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{dayScheduleDate:");
            if (m() != null)
            {
                s = m();
            } else
            {
                s = "null";
            }
            stringbuilder.append(s);
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{dayScheduleDateLong:");
            stringbuilder.append(k());
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{dayScheduleState:");
            if (p() != null)
            {
                s = p();
            } else
            {
                s = "null";
            }
            stringbuilder.append(s);
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{timePeriod:");
            if (e() != null)
            {
                s = e();
            } else
            {
                s = "null";
            }
            stringbuilder.append(s);
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{moment:");
            stringbuilder.append(a());
            stringbuilder.append("}");
            stringbuilder.append(",");
            stringbuilder.append("{datePeriod:");
            if (g() != null)
            {
                s = g();
            } else
            {
                s = "null";
            }
            stringbuilder.append(s);
            stringbuilder.append("}");
            stringbuilder.append("]");
            return stringbuilder.toString();
        }
    }

    /**
     * Describes the fourteen properties in the same order used by the column lookups and toString.
     * The last flag of each a(...) is true exactly for the six primitive properties that the
     * insert methods write without a null check. It is false for create_date and the seven
     * strings.
     */
    public static OsObjectSchemaInfo w()
    {
        io.realm.internal.OsObjectSchemaInfo.b builder = new io.realm.internal.OsObjectSchemaInfo.b("SchedulingDataDB", 14, 0);
        builder.a("type", RealmFieldType.INTEGER, false, false, true);
        builder.a("create_date", RealmFieldType.INTEGER, false, false, false);
        builder.a("startDate", RealmFieldType.STRING, false, false, false);
        builder.a("endDate", RealmFieldType.STRING, false, false, false);
        builder.a("startDateLong", RealmFieldType.INTEGER, false, false, true);
        builder.a("endDateLong", RealmFieldType.INTEGER, false, false, true);
        builder.a("schedulingCycleName", RealmFieldType.STRING, false, false, false);
        builder.a("schedulingCycle", RealmFieldType.INTEGER, false, false, true);
        builder.a("dayScheduleDate", RealmFieldType.STRING, false, false, false);
        builder.a("dayScheduleDateLong", RealmFieldType.INTEGER, false, false, true);
        builder.a("dayScheduleState", RealmFieldType.STRING, false, false, false);
        builder.a("timePeriod", RealmFieldType.STRING, false, false, false);
        builder.a("moment", RealmFieldType.INTEGER, false, false, true);
        builder.a("datePeriod", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Builds a new column-info instance for the given schema on each call.
     */
    public static a a(OsSchemaInfo osschemainfo)
    {
        return new a(osschemainfo);
    }

    /**
     * Created once when the class is initialised and handed out by x().
     */
    public static final OsObjectSchemaInfo r = w();
    /**
     * Column keys used by every accessor; assigned only in i().
     */
    public a p;
    /**
     * The proxy's handle to its row, used by every accessor. It is null until i() runs, which is
     * why i() tests it.
     */
    public m_2<SchedulingDataDB> q;



}
