/*
 * Koin definition that creates an EmojiViewModel from the EmojiRepo and RecentEmojiRepo resolved
 * in the scope, passed by position in that order.
 */
package app.di

import io.swit.base.database.model.EmojiRepo
import io.swit.base.database.model.RecentEmojiRepo
import io.swit.viewmodels.EmojiViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val EmojiViewModelDefinition:Function2<Scope, ParametersHolder, EmojiViewModel> = {
    scope, p
    ->
    EmojiViewModel(
        scope.get<EmojiRepo>(),
        scope.get<RecentEmojiRepo>()
    )

}
