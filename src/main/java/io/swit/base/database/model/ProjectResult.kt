/*
 * Holds one project listing parsed by Gson (favorite folders, folder sort keys, folders and
 * projects) and can travel in an Android Parcel.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProjectResult(
  @SerializedName("favorite")
  var favoritesFolder: ArrayList<ProjectFolder> = ArrayList(),
  @SerializedName("folder_sort")
  var folderSort: ArrayList<String> = ArrayList(),
  @SerializedName("folders")
  var folders: ArrayList<ProjectFolder> = ArrayList(),
  @SerializedName("projects")
  var projects: ArrayList<Project> = ArrayList()
) : Parcelable {
  /**
   * Lists projects first and uses shorter names for the favorites and sort fields.
   */
  override fun toString(): String {
    return "ProjectResult(projects=$projects, favorites=$favoritesFolder, folderSorts=$folderSort, folders=$folders)"
  }
}
