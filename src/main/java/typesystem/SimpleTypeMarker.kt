/*
 * Subtype of TypeMarker with no members, marking a simple, non-flexible type form.
 */
package typesystem

interface SimpleTypeMarker : TypeMarker
