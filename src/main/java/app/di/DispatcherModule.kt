package app.di

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Inject these by qualifier name; the names must match the `named(...)` strings exactly.
 */
val dispatcherModule =
    module {
        // Setting `createdAtStart = false` means each dispatcher is built on first injection. For
        // "SingleDispatcher", its thread only starts when it is first needed.
        single(named("DefaultDispatcher"), createdAtStart = false, definition = DispatcherDefinition)
        single(named("MainDispatcher"), createdAtStart = false, definition = ScopeDefinition)
        single(named("IODispatcher"), createdAtStart = false, definition = JobScopeDefinition)
        single(named(name = "SingleDispatcher"), createdAtStart = false, definition = SingleDispatcherDefinition)
    }
