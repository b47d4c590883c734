/*
 * Fetches a task's related messages from the remote API, sorts the first attachment of each entry
 * into chats, ideas, related-message rows and approval components, and writes them to the local
 * database. Approvals go back to the caller through a callback. getTaskRelatedMessages does the
 * request, parsing and storage in one IO coroutine. getTaskRelatedMessagesLocal reads the stored
 * rows back by task ID.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import app.database.converter.TypeTokens
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

class RelatedMessageRepo : BaseRepo<RelatedMessageRepo.ApiService>() {


    interface ApiService: ActionHandler {

        /**
         * taskID defaults to empty, so callers may leave it out; prjID and wsID have no defaults.
         */
        @GET("/api/v5/contents.convert.task.list")
        fun getConvertTaskList(
            @Query("log_id") taskID: String = "",
            @Query("prj_id") prjID: String,
            @Query("ws_id") wsID: String
        ): Call<SwitBaseResult<TaskRelatedMessages>>

    }
    fun getTaskRelatedMessages(
        taskID: String,
        prjID: String,
        wsID: String,
        callBack: (messages: List<ApprovalComponent>) -> Unit
    ) {
        // Parsing, the callback and the DAO writes all run in a new coroutine on Dispatchers.IO,
        // not on the thread that called this method.
        requestAsync({
            apiService.getConvertTaskList(taskID = taskID, prjID = prjID, wsID = wsID)
        }, success = { it ->
            val relatedMessages = it.body()!!.data
            CoroutineScope(Dispatchers.IO).launch{

                val chats =  ArrayList<Chat>()
                val ideas =  ArrayList<Idea>()
                val relatedMessagesList =  ArrayList<RelatedMessage>()
                val approvalComponentList = ArrayList<ApprovalComponent>()

                // If data is null, nothing is parsed and callBack is never invoked, but the sync
                // and insert below still run with an empty list.
                relatedMessages?.apply {
                    contents?.forEach { message ->
                        // Only the first attachment of each message is parsed.
                        message.attachments?.firstOrNull()
                            ?.let { attachment ->
                                val items = TypeTokens.gson.fromJson<List<TaskRelatedContents>>(
                                    attachment.values,
                                    object : TypeToken<List<TaskRelatedContents>>() {}.type
                                )
                                val item = items.first()
                                // attachmentType picks the extra table: "idea" goes to ideas,
                                // "chat" goes to chats, and any other type is kept only as a
                                // related message.
                                if (attachment.attachmentType == "idea") {
                                    ideas.add(with(item) { toIdea() })
                                } else if (attachment.attachmentType == "chat") {
                                    chats.add(with(item) { toChat() })
                                }
                                // Every parsed content becomes a RelatedMessage, whatever its
                                // type, keyed by the message's sharedID and tagged with this
                                // taskID and prjID.
                                relatedMessagesList.add(
                                    with(item) {
                                        toRelatedMessage(
                                            sharedID = message.sharedID,
                                            logId = taskID,
                                            prjID = prjID
                                        )
                                    }
                                )

                            }
                    }

                    approvals?.forEach {approval ->
                        approval.attachments?.firstOrNull()
                            ?.let { attachment ->
                                val items = TypeTokens.gson.fromJson<List<ApprovalComponent>>(
                                    attachment.values,
                                    TypeTokens.approvalComponentListType
                                )
                                approvalComponentList.add(items.first())
                            }
                    }

                    // Runs on the IO dispatcher before any database write, so UI work in the
                    // callback needs its own thread switch.
                    callBack(approvalComponentList)
                }


                if (chats.isNotEmpty()){
                    switAppDataBase.chatDao().apply {
                        insert(*chats.toTypedArray())
                    }

                }
                if (ideas.isNotEmpty()){
                    switAppDataBase.ideaDao().apply {
                        insert(*ideas.toTypedArray())
                    }

                }


                // Gets every fetched sharedID before the insert. For example, messages A and B
                // pass [A, B], and the DAO sees the table as it was before this response.
                switAppDataBase.relatedMessageDao().syncFromRemoteData(sharedIDs = relatedMessagesList.map { it.sharedID })

                switAppDataBase.relatedMessageDao().insert(*relatedMessagesList.toTypedArray())


            }


        })
    }

    /**
     * Local read only, with no network request.
     */
    fun getTaskRelatedMessagesLocal(taskID:String) =
        switAppDataBase.relatedMessageDao().getTaskRelatedMessagesLocal(taskID = taskID)


    override fun ApiClass() = ApiService::class.java

}
