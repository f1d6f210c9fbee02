/*
 * Opens a realm from a config object or wraps an existing OsSharedRealm; both constructors create
 * the h_2 instance that r() returns. The config constructor also registers a callback that may
 * store schema version -1, and delete(className) rejects partially synchronized realms.
 */
package g.b;

import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;

public class c_2 extends a
{
	public static c_2 a(o config) {
		return new c_2(config);
	}

	public static c_2 a(OsSharedRealm sharedRealm) {
		return new c_2(sharedRealm);
	}

	public c_2(o config) {
		super(config, null);
		o.a(config.a(), new o.b() {
			@Override
			public void a(int count) {
				// A positive count ends the callback without touching the store.
				if (count > 0) {
					return;
				}

				if (config.a().m()) {
					return;
				}

				// Store schema version -1 once, inside a transaction, while it still reads -1.
				if (OsObjectStore.a(c_2.this.d) != -1L) {
					return;
				}

				c_2.this.d.beginTransaction();
				if (OsObjectStore.a(c_2.this.d) == -1L) {
					OsObjectStore.a(c_2.this.d, -1L);
				}

				c_2.this.d.commitTransaction();
			}
		});
		i = new h_2(this);
	}

	public c_2(OsSharedRealm sharedRealm) {
		super(sharedRealm);
		i = new h_2(this);
	}

	public void delete(String className) {
		l();
		b();
		if (d.isPartial()) {
			throw new IllegalStateException("This API is not supported by partially synchronized Realms. Either unsubscribe using 'Realm.unsubscribeAsync()' or delete the objects using a query and 'RealmResults.deleteAllFromRealm()'");
		}
		// isPartial() is false whenever this line runs, because the check above throws otherwise,
		// so a(...) always receives false.
		i.b(className).a(d.isPartial());
	}

	@Override
	public y r() {
		return i;
	}

	public final y i;
}
