package deserialization

import kotlin.reflect.jvm.internal.impl.name.ClassId as KeyFactory
import kotlin.reflect.jvm.internal.impl.name.FqName as KeyType
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

/**
 * Interface to resolve class descriptors.
 */
interface ClassResolver {

    /**
     * Whether the specified name is present for the specified [keyType].
     *
     * @param keyType Key type to be checked.
     * @param name Name to be checked.
     * @return true if the name is present for the key type.
     */
    fun containsName(keyType: KeyType, name: Name): Boolean

    /**
     * Get the class descriptors for the specified [keyType].
     *
     * @param keyType Key type of the class descriptors.
     * @return Class descriptors for the specified key type.
     */
    fun getClassDescriptors(keyType: KeyType): Collection<ClassDescriptor>

    /**
     * Get the class descriptor for the specified [keyFactory].
     *
     * @param keyFactory keyFactory for the class descriptor.
     * @return class descriptor for the specified [keyFactory].
     */
    fun getClassDescriptor(keyFactory: KeyFactory): ClassDescriptor
}
