/*
 * Observer for the project source of a three-way box merge. It stores the latest projects in its
 * Ref cell and posts the combined channel, DM and project list, with the expand states, only after
 * all three sources have delivered non-null values.
 */
package io.swit.base.database.model
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class ProjectBoxesCallback(
    private val projectsRef: Ref.ObjectRef<List<UserBox>?>,
    private val channelsRef: Ref.ObjectRef<List<UserBox>?>,
    private val dmsRef: Ref.ObjectRef<List<UserBox>?>,
    private val mediator: MediatorLiveData<List<UserBox>>,
    private val repo: WorkspaceRepo,
    private val expandMap: Map<String, Boolean>
) : Lambda<Unit>(1), (List<UserBox>?) -> Unit {
    override fun invoke(value: List<UserBox>?) {
        // Stored first so that channel or DM updates arriving later can reuse these projects.
        projectsRef.element = value
        val channels = channelsRef.element
        val dms = dmsRef.element
        // Any null source, including a null project update just stored, skips the post.
        if (channels != null && dms != null && value != null) {
            mediator.postValue(repo.combineDataSet(channels, dms, value, expandMap))
        }
    }
}
