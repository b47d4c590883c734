package app.descriptors

import names.KeyType
import types.scope.ResolutionScope

/**
 * Each fragment reports one fqName and exactly one containing module.
 */
interface PackageFragmentDescriptor : PackageItemDescriptor {
    val fqName: KeyType

    val containingModule: ModuleDescriptor

    val memberScope: ResolutionScope
}
