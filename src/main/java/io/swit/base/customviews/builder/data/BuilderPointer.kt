/*
 * Declares an empty marker interface that gives implementers a shared type but no members.
 */
package io.swit.base.customviews.builder.data

interface BuilderPointer
