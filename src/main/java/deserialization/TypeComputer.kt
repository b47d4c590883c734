package deserialization

import kotlin.reflect.jvm.internal.impl.name.ClassId as KeyFactory
import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface TypeComputer {

    fun computeType(keyFactory: KeyFactory, computedType: KotlinType): KotlinType

    object IdentityTypeComputer : TypeComputer {
        /**
         * Returns computedType unchanged; keyFactory is ignored.
         */
        override fun computeType(keyFactory: KeyFactory, computedType: KotlinType) =
            computedType
    }
}
