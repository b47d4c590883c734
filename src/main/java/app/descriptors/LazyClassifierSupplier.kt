package app.descriptors

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope as ResolutionScope

// Builds the scope on demand by applying the holder's factory to its stored argument.
private class LazyClassifierSupplier(private val holder: ScopeHolder<ResolutionScope>) : () -> ResolutionScope {
    /**
     * Calls the factory on every invoke. Nothing is cached here.
     */
    override fun invoke(): ResolutionScope = holder.scopeFactory(holder.factoryArgument)
}
