/*
 * Koin definition function that constructs a new FileGalleryAssetRepo on each invoke, with no
 * dependencies taken from the scope.
 */
package app.di

import io.swit.base.database.model.FileGalleryAssetRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FileGalleryAssetRepoDefinition : Function2<Scope, ParametersHolder, FileGalleryAssetRepo> {
    override fun invoke(scope: Scope, params: ParametersHolder): FileGalleryAssetRepo = FileGalleryAssetRepo()
}
