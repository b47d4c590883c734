package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

// A classifier with its type arguments and, if present, the type of the enclosing classifier.
class ClassifierType(
    val classifierDescriptor: ClassifierDescriptor,
    val arguments: List<TypeProjection>,
    val outerType: ClassifierType?
)
