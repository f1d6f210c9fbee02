package g.b;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Realm's cache of one configuration (a realm path) and its typed realms. */
public class o {
    private static final Map<String, o> CACHES = new HashMap<>();
    private final c configuration;
    /** Typed realms opened on it. */
    int count;

    private o(String path) {
        configuration = new c(path);
    }

    public static o a(String path) {
        return CACHES.computeIfAbsent(path, o::new);
    }

    public c a() {
        return configuration;
    }

    public static void a(c configuration, b callback) {
        callback.a(a(configuration.path).count);
    }

    public interface b {
        void a(int count);
    }

    /** A configuration: the realm path. No store here is read-only. */
    public static final class c {
        public final String path;

        c(String path) {
            this.path = path;
        }

        public boolean m() {
            return false;
        }
    }
}
