package io.swit.base.database.model

import app.serialization.FieldKey
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable container for the project list response; each list defaults to empty when its key is
 * absent.
 */
@Parcelize
data class ProjectResult(
  @FieldKey("favorite")
  var favoritesFolder: ArrayList<ProjectFolder> = ArrayList(),
  @FieldKey("folder_sort")
  var folderSort: ArrayList<String> = ArrayList(),
  @FieldKey("folders")
  var folders: ArrayList<ProjectFolder> = ArrayList(),
  @FieldKey("projects")
  var projects: ArrayList<Project> = ArrayList()
) : Parcelable {
  /**
   * Lists projects first, unlike the declaration order.
   */
  override fun toString(): String {
    return "ProjectResult(projects=$projects, favorites=$favoritesFolder, folderSorts=$folderSort, folders=$folders)"
  }
}
