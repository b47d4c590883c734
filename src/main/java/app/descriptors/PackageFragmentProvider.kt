package app.descriptors

import kotlin.reflect.jvm.internal.impl.name.FqName as KeyType
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * A provider of package fragments by a fully-qualified name.
 */
interface PackageFragmentProvider {

    /**
     * Returns the package fragments for a given [fqName].
     */
    fun getPackageFragments(fqName: KeyType): List<PackageFragmentDescriptor>

    /**
     * Returns the sub-packages of a package with a given [fqName].
     */
    fun getSubPackagesOf(fqName: KeyType, nameFilter: (Name) -> Boolean): Collection<KeyType>
}
