/*
 * Binds a task field row: a TaskDefaultField drives a RecyclerView of values, a placeholder title
 * shown when the field has no value, and a footer text. A ViewHolderBindListener is handed to the
 * adapter that draws the values. The two variables set bits 0 and 1 and invalidateAll sets bit 2,
 * each under a lock and followed by a rebind request. executeBindings rebuilds the list for any
 * set bit and the title and footer under a narrower mask.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewHolderBindListener
import app.sydabex.CustomFieldAdapter2
import app.sydabex.TaskBindingAdapters
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import io.swit.R
import io.swit.base.database.model.SimpleAccountUser
import io.swit.base.database.model.TaskDefaultField
import io.swit.viewmodels.AccountUserViewModel

class TaskFieldValueBinding private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>
) : TaskDefaultFieldBinding2(bindingComponent, root,
  bindings[2] as RecyclerView,
  bindings[3] as TextView,
  bindings[5] as View,
  bindings[1] as TextView,
  bindings[6] as View) {
  // Bit 0: taskDefaultField changed, bit 1: listItem changed, bit 2: full rebind requested.
  private var mDirtyFlags = -1L

  constructor(bindingComponent: DataBindingComponent?, root: View) :
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

  init {
    recyclerView.tag = null
    titleText.tag = null
    (bindings[0] as ConstraintLayout).tag = null
    footerText.tag = null
    setRootTag(root)
    invalidateAll()
  }

  /**
   * This is called directly or through setVariable with id 10; it sets bit 1 and notifies property
   * 10 before requesting a rebind.
   */
  override fun setListItem(listItem: ViewHolderBindListener?) {
    this.mListItem = listItem
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(10)
    super.requestRebind()
  }

  override fun executeBindings() {
    val dirtyFlags = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0L
      flags
    }
    val `field`: TaskDefaultField? = mTaskDefaultField
    val TasklistItem: ViewHolderBindListener? = mListItem
    if (dirtyFlags and 7L != 0L) {
      val recyclerView = this.recyclerView
      // Item animations are turned off on every pass, before the field is checked.
      recyclerView.itemAnimator = null
      if (`field` == null) {
        // A null field hides the list but keeps its adapter.
        recyclerView.visibility = View.GONE
      } else {
        recyclerView.visibility = View.VISIBLE
        var taskFieldData: List<Any?> = emptyList()
        // View type handed to the adapter, null for the default item layout
        val viewType: Int?
        when (`field`.type) {
          "PERSON" -> {
            val manager = FlowLayoutManager()
            manager.isAutoMeasureEnabled = true
            manager.isItemPrefetchEnabled = true
            recyclerView.layoutManager = manager
            // Each task data's dataValue is looked up as a user and converted, giving one entry
            // per task data in the same order.
            taskFieldData = `field`.content.taskDatas.map {
              SimpleAccountUser.toSimpleUser(AccountUserViewModel.findUser(it.dataValue))
            }
            viewType = 105
          }
          "MULTI_SELECT" -> {
            val manager = FlowLayoutManager()
            manager.isAutoMeasureEnabled = true
            manager.isItemPrefetchEnabled = true
            recyclerView.layoutManager = manager
            // Only options whose taskData is checked are listed.
            taskFieldData = `field`.content.customFiledOptions.filter { it.taskData.isChecked }
            viewType = null
          }
          "TAG" -> {
            val manager = FlowLayoutManager()
            manager.isAutoMeasureEnabled = true
            manager.isItemPrefetchEnabled = true
            recyclerView.layoutManager = manager
            taskFieldData = `field`.list
            viewType = null
          }
          "URL" -> {
            val manager = FlowLayoutManager()
            manager.isAutoMeasureEnabled = true
            manager.isItemPrefetchEnabled = true
            recyclerView.layoutManager = manager
            taskFieldData = `field`.content.taskDatas
            viewType = null
          }
          "ASSIGNEE" -> {
            val manager = FlowLayoutManager()
            manager.isAutoMeasureEnabled = true
            manager.isItemPrefetchEnabled = true
            recyclerView.layoutManager = manager
            // At most the first 21 entries are used, so 30 entries give 21 and 5 give 5; subList
            // is a view over field.list, not a copy.
            taskFieldData = `field`.list.subList(0, Math.min(21, `field`.list.size))
            viewType = 106
          }
          "COLLABOLATE" -> {
            val manager = FlowLayoutManager()
            manager.isAutoMeasureEnabled = true
            manager.isItemPrefetchEnabled = true
            recyclerView.layoutManager = manager
            taskFieldData = `field`.list
            viewType = 105
          }
          else -> {
            viewType = null
          }
        }
        // A new CustomFieldAdapter2 is built on each pass with the listener and view type. With no
        // listener, the list keeps whatever adapter it had and taskFieldData is dropped.
        if (TasklistItem != null) {
          @Suppress("UNCHECKED_CAST")
          val adapter = CustomFieldAdapter2(TasklistItem, viewType) as ListAdapter<Any?, *>
          adapter.submitList(taskFieldData)
          recyclerView.adapter = adapter
        }
      }
    }

    // Mask 5 is bits 0 and 2, so a change to the listener alone skips the title and footer.
    if (dirtyFlags and 5L != 0L) {
      val titleText = this.titleText
      if (`field` != null) {
        // Emptiness depends on the type: the list for TAG, COLLABOLATE and ASSIGNEE, the task
        // datas for PERSON and URL, and no checked option for OPTION and MULTI_SELECT. Any other
        // type counts as non-empty, so its title stays hidden.
        val isListEmpty = when (`field`.type) {
          "TAG" -> {
            `field`.list.isEmpty()
          }
          "COLLABOLATE", "ASSIGNEE" -> {
            `field`.list.isEmpty()
          }
          "PERSON" -> {
            `field`.content.taskDatas.isEmpty()
          }
          "URL" -> {
            `field`.content.taskDatas.isEmpty()
          }
          "OPTION", "MULTI_SELECT" -> {
            `field`.content.customFiledOptions.none { it.taskData.isChecked }
          }
          else -> {
            false
          }
        }
        // The placeholder text is only shown when the field has no value
        titleText.visibility = if (isListEmpty) View.VISIBLE else View.GONE
        // The description text is set only when the title is shown, and it depends on the type and
        // isExpired.
        if (titleText.visibility == View.VISIBLE) {
          titleText.text = TaskBindingAdapters.getTypeDescription(`field`.type, titleText.context, `field`.isExpired)
        }
      }
      // This runs even for a null field, passing null value, type and isExpired; with a null field
      // the title's visibility is left unchanged.
      TaskBindingAdapters.setTaskCustomFieldText(footerText, `field`?.value, `field`?.type, `field`?.isExpired)
    }
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    // Id 10 goes through setListItem, id 8 sets the field, and any other id returns false.
    if (10 == variableId) {
      setListItem(variable as ViewHolderBindListener?)
    } else if (8 == variableId) {
      mTaskDefaultField = variable as TaskDefaultField?
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
      }
      notifyPropertyChanged(8)
      super.requestRebind()
    } else {
      variableSet = false
    }
    return variableSet
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Bit 2 is assigned alone; since both masks include it, a full rebind redoes every view.
      mDirtyFlags = 0x4L
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    return false
  }

  companion object {
    private val sViewsWithIds: SparseIntArray
    init {
      sViewsWithIds = SparseIntArray()
      sViewsWithIds.put(R.id.titleLayout, 4)
      sViewsWithIds.put(R.id.divider2, 5)
      sViewsWithIds.put(R.id.overlayView, 6)
    }
  }
}
