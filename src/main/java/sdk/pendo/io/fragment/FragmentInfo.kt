/*
 * Holds a fragment's name, level and root view hash code as a value whose equality and hash code
 * depend on all three fields.
 */
package sdk.pendo.io.fragment

/*
* FragmentInfo is a wrapper for the information about a Fragment.
 */
class FragmentInfo(val fragmentName: String, val fragmentLevel: Int,
                   val rootViewHashCode: Int) {

    override fun hashCode(): Int {
        // Fields are mixed with the multiply-by-31 scheme; with a name hash h, level 2 and root
        // hash 5, the result is 961h + 67, and it wraps on overflow.
        var result = fragmentName.hashCode()
        result = 31 * result + fragmentLevel
        result = 31 * result + rootViewHashCode
        return result
    }

    override fun toString(): String =
        "FragmentInfo(fragmentName=$fragmentName, fragmentLevel=$fragmentLevel, rootViewHashCode=$rootViewHashCode)"

    override fun equals(other: Any?): Boolean {
        // Null or any other type returns false.
        when (other) {
            is FragmentInfo -> {
                if (fragmentName != other.fragmentName)
                    return false
                if (fragmentLevel != other.fragmentLevel)
                    return false
                return rootViewHashCode == other.rootViewHashCode
            }
            else -> return false
        }
    }
}
