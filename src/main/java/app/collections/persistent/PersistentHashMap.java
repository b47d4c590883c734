/*
 * Persistent hash map that groups entries by key hashCode into immutable lists, and stores each
 * list in an IntTreeMap under that hash. plus rebuilds only the one bucket involved and reuses the
 * rest of the tree, so older map instances stay valid. Colliding keys share a bucket and are told
 * apart with equals.
 */
package app.collections.persistent;

public final class PersistentHashMap<K, V> {
    private static final PersistentHashMap<Object, Object> EMPTY_MAP = new PersistentHashMap(IntTreeMap.empty(), 0);
    /**
     * Each bucket holds entries whose keys share one hashCode, and no key appears twice in a
     * bucket.
     */
    private final IntTreeMap<PersistentList<Entry<K, V>>> root;
    /**
     * Total number of entries across all buckets; plus keeps it current so no bucket walk is
     * needed.
     */
    private final int size;

    public static <K, V> PersistentHashMap<K, V> empty() {
        PersistentHashMap map = EMPTY_MAP;
        if (map != null) {
            return map;
        }
        String format = String.format("@NotNull method %s.%s must not return null", new Object[]{"kotlin/reflect/jvm/internal/pcollections/HashPMap", "empty"});
        throw new IllegalStateException(format);
    }

    private PersistentHashMap(IntTreeMap<PersistentList<Entry<K, V>>> intTreeMap, int size) {
        this.root = intTreeMap;
        this.size = size;
    }

    public final PersistentHashMap<K, V> plus(K k, V v) {
        // Calling hashCode on a null key throws NullPointerException, so keys must be non-null;
        // get has the same requirement.
        int hashCode = k.hashCode();
        PersistentList bucket = (PersistentList) this.root.get(hashCode);
        if (bucket == null) {
            bucket = PersistentList.empty();
        }
        // The bucket's old length is kept so the total size can be adjusted by the bucket's change
        // in length.
        int size = bucket.size();
        int i = 0;
        PersistentList node = bucket;
        // Find the index of an existing entry with this key, or -1 if none
        while (true) {
            // The loop stops at the empty list, so i becomes -1 when no entry's key equals k.
            if (node == null || node.size() <= 0) {
                i = -1;
                break;
            }
            if (((Entry) node.head).key.equals(k)) {
                break;
            }
            node = node.tail;
            i++;
        }
        PersistentList updated;
        if (i != -1) {
            // An existing mapping is dropped first, which keeps keys unique within a bucket before
            // the new pair goes in front.
            updated = bucket.removeAt(i);
        } else {
            updated = bucket;
        }
        updated = updated.prepend(new Entry(k, v));
        // Example: total 7, bucket of 2 containing k: remove gives 1 and prepend gives 2, so the
        // total stays 7 - 2 + 2 = 7. For a new key the bucket grows from 2 to 3 and the total
        // becomes 8.
        return new PersistentHashMap(this.root.put(k.hashCode(), updated), (this.size - size) + updated.size());
    }

    public final V get(Object key) {
        int hashCode = key.hashCode();
        PersistentList bucket = (PersistentList) this.root.get(hashCode);
        if (bucket == null) {
            bucket = PersistentList.empty();
        }
        // Walks the bucket for the hash code, comparing keys with equals; an absent bucket or an
        // unmatched key returns null, the same as a key explicitly mapped to null.
        while (bucket != null && bucket.size() > 0) {
            Entry entry = (Entry) bucket.head;
            if (entry.key.equals(key)) {
                return (V) entry.value;
            }
            bucket = bucket.tail;
        }
        return null;
    }
}
