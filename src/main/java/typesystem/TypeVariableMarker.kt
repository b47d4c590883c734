/*
 * Treats type variables as a kind of type constructor marker, adding no members.
 */
package typesystem

interface TypeVariableMarker : TypeConstructorMarker
