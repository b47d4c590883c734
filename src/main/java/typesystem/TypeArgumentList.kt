/*
 * ArrayList of type arguments usable wherever a TypeArgumentCollection is expected; capacity only
 * presizes storage.
 */
package typesystem

class TypeArgumentList(capacity: Int) : ArrayList<TypeArgumentMarker>(capacity), TypeArgumentCollection
