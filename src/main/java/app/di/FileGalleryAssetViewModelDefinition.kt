/*
 * Koin definition that creates a FileGalleryAssetViewModel from the scope's FileGalleryAssetRepo
 * and the CoroutineDispatcher registered under the qualifier named IODispatcher, so a dispatcher
 * registered without that qualifier would not match.
 */
package app.di

import io.swit.base.database.model.FileGalleryAssetRepo
import io.swit.viewmodels.FileGalleryAssetViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val FileGalleryAssetViewModelDefinition:Function2<Scope, ParametersHolder, FileGalleryAssetViewModel> = {
    scope,p ->
    FileGalleryAssetViewModel(scope.get<FileGalleryAssetRepo>(),scope.get<CoroutineDispatcher>(named("IODispatcher")))
}
