/*
 * Koin definition that constructs a new EmojiRepo each time, with no scoped dependencies.
 */
package app.di

import io.swit.base.database.model.EmojiRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val EmojiRepoDefinition:Function2<Scope, ParametersHolder, EmojiRepo> = {
     scope,p
            ->EmojiRepo()
}
