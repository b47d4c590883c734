/*
 * One fragment of a package, with its fully-qualified name, owning module and member scope.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope as ResolutionScope

interface PackageFragmentDescriptor : PackageItemDescriptor {
    val fqName: FqName

    val containingModule: ModuleDescriptor

    val memberScope: ResolutionScope
}
