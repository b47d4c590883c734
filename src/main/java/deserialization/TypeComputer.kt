package deserialization

import names.KeyFactory
import types.KotlinType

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
