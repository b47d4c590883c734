/*
 * Stores audit log entries in the local Room database and posts them to the audit.log.create
 * endpoint through the Retrofit interface that ApiClass hands to BaseRepo. insertAuditLog writes
 * an entry, and uploadAuditLog sends one through requestAsync. Failures and error codes are only
 * logged, so the local row stays in place. The row is deleted only when the success response
 * carries a resource key.
 */
package io.swit.base.database.model

import android.util.Log
import androidx.room.withTransaction
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

class AuditLogRepo : BaseRepo<AuditLogRepo.ApiService>(){

    override fun ApiClass(): Class<ApiService> = ApiService::class.java

    interface ApiService : ActionHandler{
        @POST("/v5/audit.log.create")
        fun createAuditLog(@Body postAuditLog: PostAuditLog): Call<SwitBaseResult<AuditLogResult>>
    }

    /**
     * The DAO result is nullable, so callers must handle a workspace that is not stored.
     */
    suspend fun getWorkspaceByID(wsID:String): Workspace?  = switAppDataBase.workspaceDao().getWorkspaceFromWsID(wsID)

    /**
     * The insert runs inside a Room transaction on the shared database.
     */
    suspend fun insertAuditLog(auditLog: AuditLog) {
        switAppDataBase.withTransaction {
            mLog("rowan auditLog insert $auditLog")
            switAppDataBase.auditLogDao().insert(auditLog)
        }
    }

    /**
     * This does not suspend: results arrive only through the callbacks below.
     */
    fun uploadAuditLog(auditLog: AuditLog){
        requestAsync(
            {
                apiService.createAuditLog(postAuditLog = auditLog.toPostAuditLog())

            }, failure = {error->
                mLog("audit log failure $error")
            }, onErrorCode = { code: Int, message: String?->
                mLog("audit log onErroCode $code / $message")
            },
            success = { result ->
                mLog("audit log onSuccess ${result.body()}")
                // drop the uploaded entry from the local table by its local key once the server returns a key
                result.body()?.data?.let {
                    // A null body, data or key skips the delete, leaving the entry in the local
                    // table.
                    val key = it.recource?.key
                    key?.let {
                        // The resource key only confirms the upload; the local row is removed by
                        // its own logKey.
                        switAppDataBase.withTransaction { switAppDataBase.auditLogDao().deleteAuditLog(auditLog.logKey) }
                    }
                }
            }
        )
    }

    private fun mLog(msg: String) = Log.v("AuditLogRepo", msg)
}
