/*
 * Declares the mutable id that each builder data class here overrides.
 */
package io.swit.base.customviews.builder.data

interface BuilderElement {
    var id: String
}
