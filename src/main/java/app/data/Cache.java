package app.data;

/** Names of the per-account files kept in the app's cache folder. */
public final class Cache {
    private Cache() {
    }

    /** A cache entry's file name. */
    public abstract static class CacheKey {
        public final String name;

        protected CacheKey(String name) {
            this.name = name;
        }
    }

    /** The file named by an account id. */
    public static final class IdCacheKey extends CacheKey {
        public IdCacheKey(int id) {
            super(String.valueOf(id));
        }
    }

    public static final class NamedKey {
        private NamedKey() {
        }

        /** A file with a name of its own. */
        public static final class CacheRecord extends CacheKey {
            public CacheRecord(String name) {
                super(name);
            }
        }
    }
}
