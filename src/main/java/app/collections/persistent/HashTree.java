/*
 * Immutable, size-balanced binary search tree keyed by long, where each node stores its key as an
 * offset from its parent's key. put copies only the nodes on the search path and rebalances them
 * on the way back up, sharing every untouched subtree with the old tree. get and put convert the
 * target into the child's frame by subtracting the node key at each level. Rotations in balance
 * rewrite the offsets of any subtree that gets a new parent, so that absolute keys stay the same.
 */
package app.collections.persistent;

final class HashTree<V> {
    /**
     * Shared size-0 sentinel with null children; every leaf points at it, and the size == 0 checks
     * stop recursion before those null children are read.
     */
    static final HashTree<Object> EMPTY = new HashTree();
    private final V value;
    private final long key;
    private final int size;
    private final HashTree<V> left;
    private final HashTree<V> right;

    private HashTree(long key, V value, HashTree<V> left, HashTree<V> right) {
        this.key = key;
        this.value = value;
        this.left = left;
        this.right = right;
        // Size counts every node in the subtree, so the sentinel contributes 0 and a new leaf gets
        // 1.
        this.size = left.size + 1 + right.size;
    }

    /**
     * Moves a subtree under a new parent by replacing its root offset; the sentinel carries no
     * key, and an unchanged offset reuses the node rather than copying it.
     */
    private HashTree<V> withKey(long newKey) {
        return this.size == 0 ? this : newKey != this.key ? new HashTree(newKey, this.value, this.left, this.right) : this;
    }

    private HashTree() {
        this.size = 0;
        this.key = 0;
        this.value = null;
        this.left = null;
        this.right = null;
    }

    // Keys are stored relative to the parent node's key
    final V get(long target) {
        if (this.size == 0) {
            return null;
        }
        // Example: a root at 10 with a left child stored as -4 (absolute 6); get(6) gives 6 < 10,
        // so the left child is asked for 6 - 10 = -4, which matches its key.
        long nodeKey = this.key;
        if (target < nodeKey) {
            return this.left.get(target - nodeKey);
        }
        if (target > nodeKey) {
            return this.right.get(target - nodeKey);
        }
        return this.value;
    }

    final HashTree<V> put(long target, V newValue) {
        if (this.size == 0) {
            // A new leaf reuses the sentinel as both children, and its key is the target already
            // converted into this node's frame.
            return new HashTree(target, newValue, this, this);
        }
        long nodeKey = this.key;
        if (target < nodeKey) {
            return balance(this.left.put(target - nodeKey, newValue), this.right);
        }
        if (target > nodeKey) {
            return balance(this.left, this.right.put(target - nodeKey, newValue));
        }
        // An identical value object leaves the node unchanged, so the tree returns itself and
        // IntTreeMap can detect the no-op by comparing references.
        if (newValue == this.value) {
            return this;
        }
        return new HashTree(target, newValue, this.left, this.right);
    }

    /**
     * Rebuilds this node over updated children and rotates when one side reaches five times the
     * other. Trees with at most one node below are never rotated. If neither child changed, it
     * returns this node so callers see that nothing changed.
     */
    private HashTree<V> balance(HashTree<V> newLeft, HashTree<V> newRight) {
        if (newLeft == this.left && newRight == this.right) {
            return this;
        }
        long nodeKey = this.key;
        V nodeValue = this.value;
        int leftSize = newLeft.size;
        int rightSize = newRight.size;
        if (leftSize + rightSize > 1) {
            // Left-heavy case: a single right rotation when the left child's inner subtree is
            // smaller than twice its outer one, otherwise a double rotation that lifts the left
            // child's right child.
            if (leftSize >= rightSize * 5) {
                HashTree<V> leftLeft = newLeft.left;
                HashTree<V> leftRight = newLeft.right;
                if (leftRight.size < leftLeft.size * 2) {
                    long leftKey = newLeft.key;
                    // The left child becomes the root at nodeKey + leftKey, and the old node sits
                    // at -leftKey below it. The moved inner subtree adds leftKey because its new
                    // parent is that much lower. Example: node 10, left -4 (absolute 6), inner +2
                    // (absolute 8) gives a root at 6, a right child at +4 (absolute 10) and the
                    // inner subtree at -2 (absolute 8).
                    return new HashTree(leftKey + nodeKey, newLeft.value, leftLeft,
                            new HashTree(-leftKey, nodeValue, leftRight.withKey(leftRight.key + leftKey), newRight));
                }
                HashTree<V> leftRightLeft = leftRight.left;
                HashTree<V> leftRightRight = leftRight.right;
                long leftRightKey = leftRight.key;
                // For the double rotation the grandchild's absolute offset is the sum of the three
                // keys on its path, and each of its two subtrees is re-offset by the keys it
                // climbs past.
                return new HashTree(newLeft.key + leftRightKey + nodeKey, leftRight.value,
                        new HashTree(-leftRightKey, newLeft.value, leftLeft, leftRightLeft.withKey(leftRightLeft.key + leftRightKey)),
                        new HashTree(-newLeft.key - leftRight.key, nodeValue, leftRightRight.withKey(leftRightRight.key + leftRight.key + newLeft.key), newRight));
            }
            // Mirror of the left-heavy case for a right side at least five times the size of the
            // left.
            if (rightSize >= leftSize * 5) {
                HashTree<V> rightLeft = newRight.left;
                HashTree<V> rightRight = newRight.right;
                if (rightLeft.size < rightRight.size * 2) {
                    long rightKey = newRight.key;
                    return new HashTree(rightKey + nodeKey, newRight.value,
                            new HashTree(-rightKey, nodeValue, newLeft, rightLeft.withKey(rightLeft.key + rightKey)), rightRight);
                }
                HashTree<V> rightLeftLeft = rightLeft.left;
                HashTree<V> rightLeftRight = rightLeft.right;
                long rightLeftKey = rightLeft.key;
                long rightKey = newRight.key;
                return new HashTree(rightLeftKey + rightKey + nodeKey, rightLeft.value,
                        new HashTree(-rightKey - rightLeftKey, nodeValue, newLeft, rightLeftLeft.withKey(rightLeftLeft.key + rightLeftKey + rightKey)),
                        new HashTree(-rightLeft.key, newRight.value, rightLeftRight.withKey(rightLeftRight.key + rightLeft.key), rightRight));
            }
        }
        // Balanced enough, or too small to rotate: the node is copied with its own key and value
        // over the new children.
        return new HashTree(nodeKey, nodeValue, newLeft, newRight);
    }
}
