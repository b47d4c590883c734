/*
 * Requires each implementer to carry a mutable parentID string.
 */
package io.swit.base.customviews.builder.data

interface BuilderPointerCell {
  var parentID: String
}
