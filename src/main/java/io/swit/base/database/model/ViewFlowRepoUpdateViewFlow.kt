package io.swit.base.database.model

/**
 * Creates a view flow and stores it.
 *
 * @param wsDomain The workspace domain name, used when no workspace ID is given
 * @param wsID The workspace ID
 * @param viewFlowType The view flow type
 * @param cmpID The company ID
 * @param chID The channel ID
 * @param prjID The project ID
 * @param isFirstLogin Whether this is the first login
 * @param taskID A task ID
 * @param msgID A message ID
 * @param current The current data
 * @param refType The reference type
 * @param cmtID A comment ID
 * @param chLastUnreadSeq A channel's unread seq value
 * @param isChannel A flag to indicate if it's a channel or not
 * @param timestamp The timestamp of the event
 * @param callback Invoked after the view flow has been updated
 *
 * @see[Last Entity]: [ViewFlowDao.getLastViewFlow]
 */
suspend fun ViewFlowRepo.updateViewFlow(
    wsDomain: String?,
    wsID: String?,
    viewFlowType: Int,
    cmpID: String?,
    chID: String?,
    prjID: String?,
    isFirstLogin: Boolean?,
    isChannel: Boolean,
    taskID: String,
    msgID: String,
    current: String,
    refType: String,
    cmtID: String,
    chLastUnreadSeq: String,
    timestamp: Long?,
    callback: (() -> Unit)?
) {
    var defaultWsDomain = wsDomain
    if (!wsID.isNullOrEmpty()) {
        // A non-empty wsID takes precedence over the passed wsDomain. If no stored workspace
        // matches, the domain becomes an empty string rather than falling back to wsDomain.
        defaultWsDomain = switAppDataBase.workspaceDao().getWorkspaceFromWsID(wsID)?.wsDomain.orEmpty()
    }

    val viewFlowEntities = ArrayList<ViewFlowEntity>()
    if (viewFlowType == 6) {
        // Type 6 creates view flows for both type 2 and type 3, with a zero timestamp.
        val allTypes = intArrayOf(2, 3)
        // The last entity is looked up under type 6 itself, not under types 2 or 3. The caller's
        // timestamp is ignored on this path and 0L is passed instead.
        viewFlowEntities.addAll(createViewFlows(
            viewFlowTypes = allTypes,
            cmpID = cmpID,
            wsID = wsID,
            chID = chID,
            prjID = prjID,
            isFirstLogin = isFirstLogin,
            isChannel = isChannel,
            lastViewFlowEntity = switAppDataBase.viewFlowDao().getLastViewFlow(viewFlowType),
            taskID = taskID,
            msgID = msgID,
            current = current,
            wsDomain = defaultWsDomain,
            refType = refType,
            cmtID = cmtID,
            chLastUnreadSeq = chLastUnreadSeq,
            timestamp = 0L
        ))
    } else {
        // Every other type yields exactly one entity, using the caller's timestamp, which may be
        // null.
        viewFlowEntities.add(createViewFlow(
            viewFlowType = viewFlowType,
            cmpID = cmpID,
            wsID = wsID,
            chID = chID,
            prjID = prjID,
            isFirstLogin = isFirstLogin,
            isChannel = isChannel,
            lastViewFlowEntity = switAppDataBase.viewFlowDao().getLastViewFlow(viewFlowType),
            taskID = taskID,
            msgID = msgID,
            current = current,
            wsDomain = defaultWsDomain,
            refType = refType,
            cmtID = cmtID,
            chLastUnreadSeq = chLastUnreadSeq,
            timestamp = timestamp
        ))
    }
    // All entities go to the DAO in a single update call, spread from the list into the vararg.
    switAppDataBase.viewFlowDao().update(*viewFlowEntities.toTypedArray())
    // This runs only after the update returns, so it does not run if the update throws.
    callback?.invoke()
}
