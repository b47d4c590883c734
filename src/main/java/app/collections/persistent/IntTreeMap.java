/*
 * Persistent int-keyed map that wraps HashTree, widening each int key to long. Updates return a
 * new map only when the underlying tree changed, and all empty maps share one instance.
 */
package app.collections.persistent;

final class IntTreeMap<V> {
    private static final IntTreeMap<Object> EMPTY = new IntTreeMap(HashTree.EMPTY);
    private final HashTree<V> root;

    private IntTreeMap(HashTree<V> hashTree) {
        this.root = hashTree;
    }

    public final IntTreeMap<V> put(int i, V v) {
        HashTree put = this.root.put((long) i, v);
        // Reference equality works because HashTree.put returns the same root when the stored
        // value object is unchanged.
        if (put == this.root) {
            return this;
        }
        return new IntTreeMap(put);
    }

    public static <V> IntTreeMap<V> empty() {
        return (IntTreeMap<V>) EMPTY;
    }

    public final V get(int i) {
        return this.root.get((long) i);
    }
}
