package app.descriptors

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * A provider of package fragments by a fully-qualified name.
 */
interface PackageFragmentProvider {

    /**
     * Returns the package fragments for a given [fqName].
     */
    fun getPackageFragments(fqName: FqName): List<PackageFragmentDescriptor>

    /**
     * Returns the sub-packages of a package with a given [fqName].
     */
    fun getSubPackagesOf(fqName: FqName, nameFilter: (Name) -> Boolean): Collection<FqName>
}
