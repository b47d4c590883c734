/*
 * Holds one search response as parsed by Gson: the meta block plus a list for each result
 * category, keyed by the short JSON names. The companion maps a 1-based category number to a
 * property reference, and both lookups use the same order: msg, dm, task, file, ch, prj, member.
 * getProperty is read-only and goes through dmAsChat and memberAsUser, so dm and member hits come
 * back as Chat and User. getPropertyTab returns the stored lists themselves, so callers can also
 * assign them.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1

class SearchResult constructor(
  @SerializedName("meta") var metaData: SearchMeta = SearchMeta(),
  @SerializedName("msg") var msg: List<SearchResultContainer<Chat>> = emptyList(),
  @SerializedName("dm") var dm: List<SearchResultContainer<RoomChat>> = emptyList(),
  @SerializedName("task") var task: List<SearchResultContainer<Task>> = emptyList(),
  @SerializedName("file") var file: List<SearchResultContainer<SearchAssets>> = emptyList(),
  @SerializedName("member") var member: List<SearchResultContainer<RoomUser>> = emptyList(),
  @SerializedName("ch") var ch: List<SearchResultContainer<Channel>> = emptyList(),
  @SerializedName("prj") var prj: List<SearchResultContainer<Project>> = emptyList()
){
  companion object {
    // type is 1-based
    fun getProperty(type: Int): KProperty1<SearchResult, List<SearchResultContainer<out Any>>> {
      // The list is rebuilt on each call; type 1 gives msg and 7 gives memberAsUser, and any value
      // outside 1..7 throws IndexOutOfBoundsException.
      return arrayListOf(
        SearchResult::msg,
        SearchResult::dmAsChat,
        SearchResult::task,
        SearchResult::file,
        SearchResult::ch,
        SearchResult::prj,
        SearchResult::memberAsUser
      )[type - 1]
    }
    // type is 1-based
    fun getPropertyTab(type: Int): KMutableProperty1<SearchResult, List<SearchResultContainer<*>>> {
      // The unchecked casts give all seven properties one shared type, so the setter's element
      // type is not checked at compile time.
      return arrayListOf(
        SearchResult::msg as KMutableProperty1<SearchResult, List<SearchResultContainer<*>>>,
        SearchResult::dm as KMutableProperty1<SearchResult, List<SearchResultContainer<*>>>,
        SearchResult::task as KMutableProperty1<SearchResult, List<SearchResultContainer<*>>>,
        SearchResult::file as KMutableProperty1<SearchResult, List<SearchResultContainer<*>>>,
        SearchResult::ch as KMutableProperty1<SearchResult, List<SearchResultContainer<*>>>,
        SearchResult::prj as KMutableProperty1<SearchResult, List<SearchResultContainer<*>>>,
        SearchResult::member as KMutableProperty1<SearchResult, List<SearchResultContainer<*>>>
      )[type - 1]
    }
  }
  /**
   * Rebuilt on every read, keeping each refData; a container whose data is null throws
   * NullPointerException.
   */
  val dmAsChat: List<SearchResultContainer<Chat>>
    get() = dm.map {
      SearchResultContainer<Chat>(Chat.toChat(it.data!!),it.refData)
    }
  /**
   * Likewise rebuilt per read, and a null data throws.
   */
  val memberAsUser: List<SearchResultContainer<User>>
    get() = member.map {
      SearchResultContainer<User>((it.data!! as RoomUser).toUser(),it.refData)
    }
}
