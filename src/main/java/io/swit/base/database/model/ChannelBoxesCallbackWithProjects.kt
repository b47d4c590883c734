/*
 * Channel observer for a two-source merge without DMs. It records the latest channels and, once
 * projects are also present, posts the combined list with an empty DM list and the expand states.
 */
package io.swit.base.database.model
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class ChannelBoxesCallbackWithProjects(
    private val channelsRef: Ref.ObjectRef<List<UserBox>?>,
    private val projectsRef: Ref.ObjectRef<List<UserBox>?>,
    private val mediator: MediatorLiveData<List<UserBox>>,
    private val repo: WorkspaceRepo,
    private val expandMap: Map<String, Boolean>
) : Lambda<Unit>(1), (List<UserBox>?) -> Unit {
    override fun invoke(value: List<UserBox>?) {
        channelsRef.element = value
        // Reads back the value just stored, so channels is the same as value here.
        val channels = channelsRef.element
        val projects = projectsRef.element
        if (channels != null && projects != null) {
            // listOf() sits in the same position where ChannelBoxesCallback passes its DM list.
            mediator.postValue(repo.combineDataSet(channels, listOf(), projects, expandMap))
        }
    }
}
