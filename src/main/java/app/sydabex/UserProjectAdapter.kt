/*
 * Shows UserProject items in rows whose layout depends on each item's type value. getItemViewType
 * returns that value unchanged, and onCreateViewHolder maps it to one of several holder classes
 * and binding layouts. onBindViewHolder then passes the item to the holder's bind. Every holder
 * except StatusViewHolder gets the shared listener. The companion callback matches items by baseId
 * and compares their contents by equality.
 */
package app.sydabex

import androidx.databinding.ViewDataBinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.AbstractCompanyBinding
import app.databinding.BaseLayoutBinding2
import app.databinding.ItemUserProjectBinding
import app.databinding.PlainBinding4
import app.databinding.PlainLayoutBinding
import app.databinding.ProjectBinding2
import app.databinding.SimpleBinding
import app.databinding.UserProjectBinding
import io.swit.base.database.model.UserProject

class UserProjectAdapter(
    viewHolderBindListener: ViewHolderBindListener,
) : BaseListAdapter<UserProject>(userProjectDiffCallback) {

    /**
     * This is kept so that every listener-taking holder built in onCreateViewHolder receives the
     * same listener.
     */
    private val bindListener = viewHolderBindListener

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // No cast is needed here, because the holder is whichever class onCreateViewHolder chose
        // for this item's type.
        holder.bind(getItem(position))
    }

    // View types are the values of UserProject.type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> =
        when (viewType) {
            // Each item's type must be one of 0, 1, 2, 3, 5, 7, 8, 9 or 10. Any other value, such
            // as 4 or 6, falls to the else branch and throws NoSuchFieldException while the row is
            // being created.
            0 -> TaskViewHolder(ItemUserProjectBinding.inflate(LayoutInflater.from(parent.context), parent), bindListener)
            1 -> ProjectDetailViewHolder(UserProjectBinding.inflate(LayoutInflater.from(parent.context), parent),bindListener)
            // Types 2 and 5 both produce a ProjectCardViewHolder, so they share one holder class
            // and one ProjectBinding2 layout.
            2 -> ProjectCardViewHolder(ProjectBinding2.inflate(LayoutInflater.from(parent.context), parent),bindListener)
            // Type 3 rows are built without the listener.
            3 -> StatusViewHolder(BaseLayoutBinding2.inflate(LayoutInflater.from(parent.context), parent))
            8 -> ProjectHeaderViewHolder(SimpleBinding.inflate(LayoutInflater.from(parent.context), parent),bindListener)
            5 -> ProjectCardViewHolder(ProjectBinding2.inflate(LayoutInflater.from(parent.context), parent),bindListener)
            7 -> ProjectSummaryViewHolder(PlainBinding4.inflate(LayoutInflater.from(parent.context), parent),bindListener)
            9 -> TagViewHolder(PlainLayoutBinding.inflate(LayoutInflater.from(parent.context), parent),bindListener)
            10 -> ProjectBindingViewHolder(AbstractCompanyBinding.inflate(LayoutInflater.from(parent.context), parent),bindListener)
            else -> throw NoSuchFieldException()
        }

    override fun getItemViewType(position: Int): Int {
        // The item's type field is used directly as the view type, which is what ties each item to
        // a branch in onCreateViewHolder.
        val item = getItem(position)
        return item.type
    }

    class ProjectBindingViewHolder(
        binding: AbstractCompanyBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<AbstractCompanyBinding>(binding, listener = listener){
    }

    class TagViewHolder(
        binding: PlainLayoutBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<PlainLayoutBinding>(binding, listener = listener) {
    }

    class ProjectSummaryViewHolder(
        binding: PlainBinding4,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<PlainBinding4>(binding, listener = listener) {
    }

    class ProjectCardViewHolder (
        binding: ProjectBinding2,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<ProjectBinding2>(binding, listener = listener) {
    }

    class ProjectDetailViewHolder(
        binding: UserProjectBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<UserProjectBinding>(binding, listener = listener) {
    }

    class TaskViewHolder (
        binding: ItemUserProjectBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<ItemUserProjectBinding>(binding, listener = listener) {
    }

    class StatusViewHolder (
        binding: BaseLayoutBinding2
    ) : BindingViewHolder<BaseLayoutBinding2>(binding) {
    }

    class ProjectHeaderViewHolder(
        binding: SimpleBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<SimpleBinding>(binding, listener = listener) {
    }

    companion object {
        private val userProjectDiffCallback = object : DiffUtil.ItemCallback<UserProject>() {
            override fun areItemsTheSame(old: UserProject, new: UserProject): Boolean {
                // Rows with the same baseId are treated as the same item, and any changed field
                // then shows up through areContentsTheSame.
                return old.baseId == new.baseId
            }

            override fun areContentsTheSame(old: UserProject, new: UserProject): Boolean {
                return old == new
            }
        }
    }
}
