/*
 * Observer for the DM source of a three-way box merge. It records the latest DM list in its shared
 * Ref cell. It posts the combined channels, DMs and projects, with the expand states, only when
 * all three cells hold non-null lists.
 */
package io.swit.base.database.model
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class DmBoxesCallback(
    private val dmsRef: Ref.ObjectRef<List<UserBox>?>,
    private val channelsRef: Ref.ObjectRef<List<UserBox>?>,
    private val projectsRef: Ref.ObjectRef<List<UserBox>?>,
    private val mediator: MediatorLiveData<List<UserBox>>,
    private val repo: WorkspaceRepo,
    private val expandMap: Map<String, Boolean>
) : Lambda<Unit>(1), (List<UserBox>?) -> Unit {
    override fun invoke(value: List<UserBox>?) {
        // Kept even when null, so a null DM update blocks later posts from the other sources until
        // DMs arrive again.
        dmsRef.element = value
        val channels = channelsRef.element
        val projects = projectsRef.element
        // All three lists must be present, so the first post waits for the slowest source.
        if (channels != null && value != null && projects != null) {
            mediator.postValue(repo.combineDataSet(channels, value, projects, expandMap))
        }
    }
}
