/*
 * Single contract for deciding whether two simple type markers are equal.
 */
package typesystem

interface TypeEqualityChecker {
    fun isEqualSimpleTypes(first: SimpleTypeMarker, second: SimpleTypeMarker): Boolean
}
