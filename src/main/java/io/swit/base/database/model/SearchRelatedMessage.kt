/*
 * Bundles task, project and workspace ID strings, all required with no defaults.
 */
package io.swit.base.database.model

data class SearchRelatedMessage(

    var taskID: String,
    var prjID: String,
    var wsID: String
)
