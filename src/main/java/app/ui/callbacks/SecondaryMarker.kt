/*
 * Declares no members, so implementing it only tags a type.
 */
package app.ui.callbacks

interface SecondaryMarker
