/*
 * A package as seen from one module, gathering its fragments under one name with a member scope
 * and an emptiness check.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope as ResolutionScope

interface PackageViewDescriptor : DeclarationDescriptor {
    val fqName: FqName

    val module: ModuleDescriptor

    val fragments: List<PackageFragmentDescriptor>

    val memberScope: ResolutionScope

    fun isEmpty(): Boolean
}
