/*
 * Registers four lazily created singleton coroutine dispatchers, all bound under the
 * CoroutineDispatcher type and told apart only by their name qualifier, so injection must name the
 * matching qualifier.
 */
package app.di

import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.qualifier.named
import org.koin.dsl.module

val dispatcherModule =
    module {
        single<CoroutineDispatcher>(named("DefaultDispatcher"), createdAtStart = false, definition = DispatcherDefinition)
        single<CoroutineDispatcher>(named("MainDispatcher"), createdAtStart = false, definition = ScopeDefinition)
        single<CoroutineDispatcher>(named("IODispatcher"), createdAtStart = false, definition = JobScopeDefinition)
        single<CoroutineDispatcher>(named(name = "SingleDispatcher"), createdAtStart = false, definition = SingleDispatcherDefinition)
    }
