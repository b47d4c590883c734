/*
 * Project observer for a two-source merge without DMs. It stores the latest projects and, once
 * channels are present too, posts the combined list with an empty DM list and the expand states.
 */
package io.swit.base.database.model
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class ProjectBoxesCallbackWithChannels(
    private val projectsRef: Ref.ObjectRef<List<UserBox>?>,
    private val channelsRef: Ref.ObjectRef<List<UserBox>?>,
    private val mediator: MediatorLiveData<List<UserBox>>,
    private val repo: WorkspaceRepo,
    private val expandMap: Map<String, Boolean>
) : Lambda<Unit>(1), (List<UserBox>?) -> Unit {
    override fun invoke(value: List<UserBox>?) {
        // A null value is stored as well, so later channel updates post nothing until projects
        // return.
        projectsRef.element = value
        val channels = channelsRef.element
        if (channels != null && value != null) {
            // The empty list sits where ProjectBoxesCallback passes its DM list.
            mediator.postValue(repo.combineDataSet(channels, listOf(), value, expandMap))
        }
    }
}
