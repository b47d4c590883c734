/*
 * Immutable key/value pair that the hash map keeps in its per-hash buckets. Equality and hashing
 * both use key and value, treating nulls as equal to each other, and toString prints the pair as
 * key=value.
 */
package app.collections.persistent;

import java.io.Serializable;

final class Entry<K, V> implements Serializable {
    public final K key;
    public final V value;

    public Entry(K k, V v) {
        this.key = k;
        this.value = v;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Entry)) {
            return false;
        }
        Entry entry = (Entry) obj;
        K k = this.key;
        // Two entries are equal only when both the key and the value match; a null on one side
        // matches only a null on the other.
        if (k == null ? entry.key == null : k.equals(entry.key)) {
            V v = this.value;
            Object otherValue = entry.value;
            return v == null ? otherValue == null : v.equals(otherValue);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        K k = this.key;
        int i = 0;
        // A null key or value adds 0, so key hash 6 and value hash 3 give 6 ^ 3 = 5, and a pair
        // whose key and value hash alike gives 0.
        int hashCode = k == null ? 0 : k.hashCode();
        V v = this.value;
        if (v != null) {
            i = v.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.key);
        sb.append("=");
        sb.append(this.value);
        return sb.toString();
    }
}
