/*
 * Holds the single annotation name that ClassFilter.ExcludeAnnotatedFilter uses to reject
 * properties.
 */
package deserialization

import kotlin.reflect.jvm.internal.impl.name.FqName

object PlatformDependentNames {

    private val PLATFORM_DEPENDENT_NAME = FqName("kotlin.internal.PlatformDependent")

    fun getPlatformDependentName() = PLATFORM_DEPENDENT_NAME
}
