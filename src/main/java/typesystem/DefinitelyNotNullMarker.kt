/*
 * Subtype of SimpleTypeMarker with no members of its own, used as a type tag.
 */
package typesystem

interface DefinitelyNotNullMarker : SimpleTypeMarker
