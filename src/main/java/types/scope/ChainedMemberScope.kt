/*
 * Builds a member scope over several Kotlin types. When more than one scope contributes, it wraps
 * the combined scope so that lookups drop overridden duplicates. create picks the simplest form:
 * an empty scope, the single scope itself, or a joined scope inside this wrapper. Each lookup
 * override takes the base class's results and keeps only the most specific member of each
 * overridable group.
 */
package types.scope

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import overriding.SpecificMemberSelector
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import util.ScopeListFactory
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope as ResolutionScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope as JoinedMemberScope

class ChainedMemberScope(override val scope: ResolutionScope) : AbstractMemberScope() {
    companion object Factory {
        // Combines the member scopes of the given types; only more than one scope gets wrapped
        fun create(message: String, types: Collection<KotlinType>): ResolutionScope {
            val scopes = types.map { it.getMemberScope() }

            // ScopeListFactory decides which of the mapped scopes remain, and the size of its
            // result, not the number of types, drives the choice below.
            val actualScopes = ScopeListFactory.create(scopes)

            val scope = when (actualScopes.size) {
                0 -> ResolutionScope.Empty
                1 -> actualScopes[0]
                else -> JoinedMemberScope.create(message, actualScopes)
            }

            // Only the joined case is wrapped. With zero or one scope, Empty or the lone scope is
            // returned as is, while two remaining scopes yield a ChainedMemberScope around the
            // joined scope.
            return if (actualScopes.size > 1) ChainedMemberScope(scope) else scope
        }
    }

    override fun getContributedDescriptors(kindFilter: DescriptorKindFilter, nameFilter: (Name) -> Boolean): Collection<DeclarationDescriptor> {
        val contributedDescriptors = super.getContributedDescriptors(kindFilter, nameFilter)
        // Non-callable descriptors pass through untouched. The result lists the selected callables
        // first and the non-callables after, so the incoming order is not kept.
        val (callableDescriptors, nonCallableDescriptors) =
            contributedDescriptors.partition { it is CallableMemberDescriptor }

        // Only callables are narrowed down to the most specific one of each overridable group
        @Suppress("UNCHECKED_CAST")
        val selectedCallableDescriptors = SpecificMemberSelector.selectMostSpecificInEachOverridableGroup(
            callableDescriptors as Collection<CallableMemberDescriptor>
        ) { it }

        return selectedCallableDescriptors + nonCallableDescriptors
    }

    override fun getContributedFunctions(name: Name, location: NoLookupLocation): Collection<SimpleFunctionDescriptor> {
        val contributedFunctions = super.getContributedFunctions(name, location)
        // The identity lambda means each function is compared as its own descriptor.
        return SpecificMemberSelector.selectMostSpecificInEachOverridableGroup(contributedFunctions) { it }
    }

    override fun getContributedVariables(name: Name, location: NoLookupLocation): Collection<PropertyDescriptor> {
        val contributedFunctions = super.getContributedVariables(name, location)
        return SpecificMemberSelector.selectMostSpecificInEachOverridableGroup(contributedFunctions) { it }
    }
}
