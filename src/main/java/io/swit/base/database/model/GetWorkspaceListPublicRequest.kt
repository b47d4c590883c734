package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

/**
 * 創建公開 workspace 列表請求對象
 */
private val getWorkspaceListPublicRequest: BaseRepo<WorkspaceRepo.ApiService>.() -> Call<SwitBaseResult<Workspace>> =
    {
        apiService.getPublicWorkspaceList()
    }
