/*
 * Commonmark node for one parsed mention, carrying workspace id, user id, display name and flags
 * for a self-mention or an empty name. The flags can only be set through the secondary
 * constructor. The companion holds the reserved mention keywords and a lower-cased copy that
 * parsers and spans match ids against.
 */
package app.mention
import org.commonmark.node.CustomNode
import org.commonmark.node.Visitor
import java.util.Locale

class MentionNode() : CustomNode() {
    var wsId: String? = null
        private set

    var userId: String? = null
        private set

    var userName: String? = null
        private set

    var isSelf: Boolean = false
        private set

    var isEmpty: Boolean = false
        private set

    constructor(wsID: String?, userId: String?, userName: String?, isSelf: Boolean, isEmpty: Boolean) : this() {
        this.wsId = wsID
        this.userId = userId
        this.userName = userName
        this.isSelf = isSelf
        this.isEmpty = isEmpty
    }

    override fun toStringAttributes(): String {
        return "id=$userId, name=$userName"
    }

    override fun accept(visitor: Visitor) {
        visitor.visit(this)
    }

    companion object {

        val keywords = arrayOf("everyone", "here", "Channel", "Project", "NowChannel", "NowProject", "Task")

        // lower-cased copies of the keywords, in the same order
        val keywordList: MutableList<String> = ArrayList<String>(7)

        init {
            // The count 7 and the list capacity are fixed, so adding a keyword to keywords means
            // changing both.
            for (i in 0 until 7) {
                keywordList.add(keywords[i].lowercase(Locale.ROOT))
            }
        }
    }
}
