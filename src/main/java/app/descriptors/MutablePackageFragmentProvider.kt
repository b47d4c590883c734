/*
 * Adds a call that appends one package's fragments into a caller-owned collection.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.name.FqName

interface MutablePackageFragmentProvider : PackageFragmentProvider {
    fun addFragments(fqName: FqName, packageFragments: MutableCollection<PackageFragmentDescriptor>)
}
