/*
 * Koin definition that constructs a new RecentEmojiRepo each time, with no scoped dependencies.
 */
package app.di

import io.swit.base.database.model.RecentEmojiRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val RecentEmojiRepoDefinition:Function2<Scope, ParametersHolder, RecentEmojiRepo> = {
    scope, p
    -> RecentEmojiRepo()
}
