package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

/**
 * 創建排序 workspace 列表請求對象
 */
private val getWorkspaceListWithSortRequest: BaseRepo<WorkspaceRepo.ApiService>.() -> Call<SwitBaseResult<WorkspaceResult>> =
    {
        apiService.getJoinedWsList(
            type = "last_connected"
        )
    }
