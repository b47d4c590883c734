/*
 * Observer for the channel source of a three-way box merge. Each Ref cell keeps the latest list of
 * one source between calls. Once channels, DMs and projects are all non-null, the observer posts
 * their combined list, built with the expand map, to the mediator.
 */
package io.swit.base.database.model
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class ChannelBoxesCallback(
    private val channelsRef: Ref.ObjectRef<List<UserBox>?>,
    private val dmsRef: Ref.ObjectRef<List<UserBox>?>,
    private val projectsRef: Ref.ObjectRef<List<UserBox>?>,
    private val mediator: MediatorLiveData<List<UserBox>>,
    private val repo: WorkspaceRepo,
    private val expandMap: Map<String, Boolean>
) : Lambda<Unit>(1), (List<UserBox>?) -> Unit {
    override fun invoke(value: List<UserBox>?) {
        // Stored before the check so that a later DM or project update can combine with these
        // channels.
        channelsRef.element = value
        val dms = dmsRef.element
        val projects = projectsRef.element
        // A null value also clears the stored channels, which blocks posts until a non-null list
        // arrives.
        if (value != null && dms != null && projects != null) {
            mediator.postValue(repo.combineDataSet(value, dms, projects, expandMap))
        }
    }
}
