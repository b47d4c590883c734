/*
 * Contract for a module: its built-ins, typed capability lookup, whether it may see another
 * module's internals, package views and sub-package names, and the modules it is expected by.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltIns
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

interface ModuleDescriptor : DeclarationDescriptor {
    val builtIns: BuiltIns

    fun <T> getCapability(capability: ModuleCapability<T>): T

    fun shouldSeeInternalsOf(targetModule: ModuleDescriptor): Boolean

    fun getSubPackagesOf(fqName: FqName, nameFilter: (Name) -> Boolean): Collection<FqName>

    fun getPackage(fqName: FqName): PackageViewDescriptor

    val expectedByModules: List<ModuleDescriptor>
}
