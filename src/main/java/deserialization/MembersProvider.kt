package deserialization

import app.descriptors.ClassDescriptor
import app.descriptors.ConstructorDescriptor
import app.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

/**
 * Interface to provide members of class descriptors.
 */
interface MembersProvider {

    /**
     * Get functions of the specified class.
     *
     * @param classDescriptor Class descriptor to provide functions for.
     * @return Functions of the specified class.
     */
    fun getFunctions(classDescriptor: ClassDescriptor): Collection<FunctionDescriptor>

    /**
     * Get properties with the specified name of the specified class.
     *
     * @param name Name of the properties to provide.
     * @param classDescriptor Class descriptor to provide properties for.
     * @return Properties with the name [name] of the specified class.
     */
    fun getPropertiesByName(name: Name, classDescriptor: ClassDescriptor): Collection<PropertyDescriptor>

    /**
     * Get names of the functions of the specified class.
     *
     * @param classDescriptor Class descriptor to provide function names for.
     * @return Names of the function of the specified class.
     */
    fun getFunctionNames(classDescriptor: ClassDescriptor): Collection<Name>

    /**
     * Get constructors of the specified class.
     *
     * @param classDescriptor Class descriptor to provide constructors for.
     * @return Constructors of the specified class.
     */
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<ConstructorDescriptor>

    /**
     * Implementation of the members provider that provides no members.
     */
    object EmptyMembersProvider : MembersProvider {

        // Returns an empty, read-only list for any class, so callers see no functions.
        override fun getFunctions(classDescriptor: ClassDescriptor): Collection<FunctionDescriptor> {
            return emptyList()
        }

        // The name is ignored; no class has properties under any name.
        override fun getPropertiesByName(name: Name, classDescriptor: ClassDescriptor): Collection<PropertyDescriptor> {
            return emptyList()
        }

        // Stays consistent with getFunctions: with no functions, there are no function names
        // either.
        override fun getFunctionNames(classDescriptor: ClassDescriptor): Collection<Name> {
            return emptyList()
        }

        // No constructors are reported for any class descriptor. Callers must handle an empty
        // result rather than expect at least one.
        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<ConstructorDescriptor> {
            return emptyList()
        }
    }
}
