package app.descriptors

import kotlin.reflect.jvm.internal.impl.name.FqName as KeyType

interface MutablePackageFragmentProvider : PackageFragmentProvider {
    /**
     * Output parameter: matching fragments are added to the passed collection.
     */
    fun addFragments(fqName: KeyType, packageFragments: MutableCollection<PackageFragmentDescriptor>)
}
