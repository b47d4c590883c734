/*
 * Treats captured types as a kind of type constructor marker, adding no members.
 */
package typesystem

interface CapturedTypeMarker : TypeConstructorMarker
