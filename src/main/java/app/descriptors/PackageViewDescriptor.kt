package app.descriptors

import names.KeyType
import types.scope.ResolutionScope

interface PackageViewDescriptor : DeclarationDescriptor {
    val fqName: KeyType

    val module: ModuleDescriptor

    /**
     * Several fragments may share this view's fqName.
     */
    val fragments: List<PackageFragmentDescriptor>

    val memberScope: ResolutionScope

    fun isEmpty(): Boolean
}
