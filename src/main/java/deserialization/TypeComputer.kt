/*
 * Lets an implementation replace the type computed for a class id, with IdentityTypeComputer as
 * the no-op choice for callers that need no change.
 */
package deserialization

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface TypeComputer {

    fun computeType(classId: ClassId, computedType: KotlinType): KotlinType

    object IdentityTypeComputer : TypeComputer {
        /**
         * Returns computedType unchanged; classId is ignored.
         */
        override fun computeType(classId: ClassId, computedType: KotlinType) =
            computedType
    }
}
