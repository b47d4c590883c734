/*
 * Identifies a task by workspace, project and task ids. equals and hashCode use all three ids, so
 * instances with matching ids act as one key in a set or map.
 */
package io.swit.base.database.model

data class SearchRelatedTask(
    var wsId: String,
    var prjID: String,
    var taskID: String,
) {

    override fun toString(): String {
        return "SearchRelatedTask(wsId=$wsId, prjID=$prjID, taskID=$taskID)"
    }

    /**
     * Folds the three id hashes together with multiplier 31.
     */
    override fun hashCode(): Int {
        var result = wsId.hashCode()
        result = 31 * result + prjID.hashCode()
        result = 31 * result + taskID.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchRelatedTask) return false

        if (wsId != other.wsId) return false
        if (prjID != other.prjID) return false
        if (taskID != other.taskID) return false

        return true
    }
}
