package app.descriptors

import names.KeyType

interface MutablePackageFragmentProvider : PackageFragmentProvider {
    /**
     * Output parameter: matching fragments are added to the passed collection.
     */
    fun addFragments(fqName: KeyType, packageFragments: MutableCollection<PackageFragmentDescriptor>)
}
