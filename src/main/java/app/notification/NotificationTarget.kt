package app.notification

import io.swit.base.database.model.RefData
import io.swit.base.database.model.RoutePath

/**
 * 数据对象：路由跳转数据
 * @property dataID 调用路由跳转对应的ID
 * @property parentID 父ID
 * @property isRead 是否已读
 * @property path 路由路径参数
 * @property refData 跳转到哪一条数据的信息
 * @property type 跳转的数据类型
 * @property isNavigable 是否可以路由跳转
 */
data class NotificationTarget(
    val dataID: String,
    val parentID: String,
    val isRead: Boolean,
    val path: RoutePath,
    val refData: RefData,
    val type: Int,
    val isNavigable: Boolean
)
