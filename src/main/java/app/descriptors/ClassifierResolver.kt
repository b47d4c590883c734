/*
 * Contract for mapping a Kotlin type to a resolved descriptor subtype.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface ClassifierResolver<out T : ResolvedDescriptor> {
    fun resolveClassifier(type: KotlinType): T
}
