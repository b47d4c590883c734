/*
 * Treats type parameters as a kind of type constructor marker, adding no members.
 */
package typesystem

interface TypeParameterMarker : TypeConstructorMarker
