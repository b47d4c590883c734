package deserialization

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

/**
 * Interface to resolve class descriptors.
 */
interface ClassResolver {

    /**
     * Whether the specified name is present for the specified [fqName].
     *
     * @param fqName FqName to be checked.
     * @param name Name to be checked.
     * @return true if the name is present for the fqName.
     */
    fun containsName(fqName: FqName, name: Name): Boolean

    /**
     * Get the class descriptors for the specified [fqName].
     *
     * @param fqName FqName of the class descriptors.
     * @return Class descriptors for the specified fqName.
     */
    fun getClassDescriptors(fqName: FqName): Collection<ClassDescriptor>

    /**
     * Get the class descriptor for the specified [classId].
     *
     * @param classId ClassId of the class descriptor.
     * @return class descriptor for the specified [classId].
     */
    fun getClassDescriptor(classId: ClassId): ClassDescriptor
}
