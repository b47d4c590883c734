/*
 * Predicate that matches a File whose name exactly equals the asset's fileName, case included.
 */
package io.swit.functions.approval

import io.swit.base.database.model.Asset
import java.io.File

class AssetFileNameMatcher(private val asset: Asset) : Function1<File, Boolean> {
    override fun invoke(file: File): Boolean = file.name == asset.fileName
}
