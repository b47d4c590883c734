/*
 * Matches when the file's last path component equals the held asset's fileName exactly, case
 * included.
 */
package io.swit.functions.approval

import io.swit.base.database.model.Asset

import java.io.File

internal class AssetFileNameMatcher2(
    private val asset: Asset
) : Function1<File, Boolean> {
    override fun invoke(file: File): Boolean {
        return file.name == asset.fileName
    }
}
