/*
 * Answers package lookups by scanning a fixed fragment collection and comparing fully-qualified
 * names.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

class ListPackageFragmentProvider(
    private val packageFragments: Collection<PackageFragmentDescriptor>
) : MutablePackageFragmentProvider {
    override fun getPackageFragments(fqName: FqName): List<PackageFragmentDescriptor> =
        packageFragments.filter { it.fqName == fqName }

    override fun getSubPackagesOf(fqName: FqName, nameFilter: (Name) -> Boolean): Collection<FqName> =
        packageFragments.asSequence().map(PackageFragmentDescriptor::fqName).filter {
            // Keeps direct children only, deduplicated by the set: fragments a.b.c and a.b.c.d
            // under query a.b yield just a.b.c, and the root is excluded before parent() is asked.
            !it.isRoot && it.parent() == fqName
        }.toSet()

    override fun addFragments(fqName: FqName, packageFragments: MutableCollection<PackageFragmentDescriptor>) {
        this.packageFragments.filterTo(packageFragments) { it.fqName == fqName }
    }
}
