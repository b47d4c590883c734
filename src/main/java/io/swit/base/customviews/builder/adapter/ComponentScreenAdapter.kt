/*
 * Renders a mixed list of builder component models in a RecyclerView. getItemViewType maps each
 * item's runtime class to a TYPE_* code, and onCreateViewHolder turns that code into an inflated
 * binding layout wrapped in the matching inner holder. onBindViewHolder then hands the item to
 * that holder's bind. Every holder gets a bind listener and an action listener when it is built.
 * Subclasses override onCreateViewHolder for chosen codes and send the rest back here. List
 * diffing relies entirely on item equality.
 */
package io.swit.base.customviews.builder.adapter

import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ListenerBindingViewHolder
import app.binding.ViewHolderBindListener

import app.databinding.BuilderButtonBinding2
import app.databinding.BuilderCardBinding
import app.databinding.BuilderContainerBindingBase
import app.databinding.BuilderElementBinding
import app.databinding.BuilderInputBinding
import app.databinding.ButtonBinding
import app.databinding.CollectionEntryBinding
import app.databinding.ComponentItemBinding
import app.databinding.DatePickBinding
import app.databinding.DatePickBinding3
import app.databinding.DividerBinding
import app.databinding.CollectionEntryBinding3
import app.databinding.FileBuilderBinding
import app.databinding.HtmlBinding
import app.databinding.ImageBuilderBinding
import app.databinding.ImageGridBinding2
import app.databinding.InteractiveImageBinding
import app.databinding.SelectBinding
import app.databinding.SelectBinding3
import app.databinding.SigninBinding
import app.databinding.TabBinding
import app.databinding.TextAreaBinding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import io.swit.base.customviews.builder.data.BuilderButton
import io.swit.base.customviews.builder.data.BuilderCard
import io.swit.base.customviews.builder.data.BuilderCollectionEntry
import io.swit.base.customviews.builder.data.BuilderContainer
import io.swit.base.customviews.builder.data.BuilderDatePicker
import io.swit.base.customviews.builder.data.BuilderDivider
import io.swit.base.customviews.builder.data.BuilderFile
import io.swit.base.customviews.builder.data.BuilderHTML
import io.swit.base.customviews.builder.data.BuilderImage
import io.swit.base.customviews.builder.data.BuilderImageGridCell
import io.swit.base.customviews.builder.data.BuilderInput
import io.swit.base.customviews.builder.data.BuilderInteractiveImage
import io.swit.base.customviews.builder.data.BuilderSelect
import io.swit.base.customviews.builder.data.BuilderSign
import io.swit.base.customviews.builder.data.BuilderTabs
import io.swit.base.customviews.builder.data.BuilderText
import io.swit.base.customviews.builder.listener.OnActionListener

/**
 * Open so that the attach and container variants can replace single view types. listener is the
 * bind callback given to the holders of most codes, _actionListener seeds actionListener, and ref
 * seeds componentRef (REF_FRAGMENT unless a subclass passes another value).
 */
open class ComponentScreenAdapter(
    private var listener: ViewHolderBindListener,
    _actionListener: OnActionListener?,
    ref: String = REF_FRAGMENT
) : BaseListAdapter<Any>(DIFF_CALLBACK) {

    companion object {
        /**
         * Values for componentRef. AttachComponentAdapter passes REF_ATTACH, while
         * ContainerComponentAdapter keeps the REF_FRAGMENT default.
         */
        val REF_FRAGMENT = "REF_FRAGMENT"
        val REF_ATTACH = "REF_ATTACH"
        /**
         * View-type codes are produced by getItemViewType and consumed by onCreateViewHolder, so
         * the two must stay in step. TYPE_NONE marks an item whose class matches no branch, and it
         * is given a placeholder row.
         */
        const val TYPE_NONE = -1
        const val TYPE_BUTTON = 0
        const val TYPE_TEXT = 1
        const val TYPE_CARD = 2
        const val TYPE_DIVIDER = 3
        const val TYPE_FILE = 4
        const val TYPE_IMAGE = 5
        const val TYPE_ENTRY = 6
        const val TYPE_TAB = 7
        const val TYPE_INPUT = 8
        const val TYPE_DATEPICKER = 9
        const val TYPE_SELECT = 10
        const val TYPE_CONTAINER = 11
        const val TYPE_TEXTAREA = 12
        const val TYPE_HTML = 13
        const val TYPE_SIGN_IN = 14
        const val TYPE_IMAGE_GRID_CELL = 15
        const val TYPE_INTERACTIVE_IMAGE = 16

        /**
         * Both callbacks use plain equality. When areItemsTheSame reports two items as the same,
         * areContentsTheSame applies that same test, so it returns true. As a result an edited
         * item that no longer equals its old version shows up as a removal plus an insertion,
         * never as an in-place change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(old: Any, new: Any): Boolean {
                return old == new
            }

            // Suppresses the lint warning raised for comparing Any-typed contents with ==.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(old: Any, new: Any): Boolean {
                return old == new
            }
        }
    }


    /**
     * Each holder receives this value as a constructor argument when it is created. Reassigning it
     * later cannot change the argument already given to existing holders; only holders created
     * afterwards receive the new value. Both subclasses also assign it in their init blocks.
     */
    var actionListener: OnActionListener? = _actionListener
    /**
     * Public and mutable. This class only stores it and never reads it.
     */
    var componentRef: String = ref


    override fun getItemViewType(position: Int): Int {
        // getItem is typed nullable here. A null item matches no is-branch and yields TYPE_NONE.
        // Branches are tested top to bottom, so the first matching class decides the code.
        // Example: a BuilderSelect item gives 10, which onCreateViewHolder turns into a
        // SelectBinding3 row.
        val data: Any? = getItem(position)
        return when (data) {
            is BuilderButton -> return TYPE_BUTTON
            is BuilderText -> return TYPE_TEXT
            is BuilderCard -> return TYPE_CARD
            is BuilderDivider -> return TYPE_DIVIDER
            is BuilderFile -> return TYPE_FILE
            is BuilderImage -> TYPE_IMAGE
            is BuilderCollectionEntry -> TYPE_ENTRY
            is BuilderTabs -> TYPE_TAB
            is BuilderInput -> TYPE_INPUT
            is BuilderDatePicker -> TYPE_DATEPICKER
            is BuilderSelect -> TYPE_SELECT
            is BuilderContainer -> TYPE_CONTAINER
            is BuilderHTML -> TYPE_HTML
            is BuilderSign -> TYPE_SIGN_IN
            is BuilderImageGridCell -> TYPE_IMAGE_GRID_CELL
            is BuilderInteractiveImage -> TYPE_INTERACTIVE_IMAGE
            else -> TYPE_NONE
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // A null item is skipped, so the holder is not rebound for that position.
        getItem(position)?.let { holder.bind(it) }
    }

    /**
     * Each branch inflates its layout with parent's context, passing parent, and wraps the binding
     * in the holder for that code. A code with no branch here lands in the placeholder branch, so
     * adding a model type means updating both this method and getItemViewType.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<out ViewDataBinding> {
        return when (viewType) {
            // Standalone buttons use BuilderButtonBinding2. ContainerComponentAdapter swaps in
            // ButtonBinding for the same code.
            TYPE_BUTTON -> {
                val binding = BuilderButtonBinding2.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
                ButtonComponentViewHolder(binding, listener)
            }

            TYPE_TEXT -> {
                // BuilderText items are shown through ComponentItemBinding.
                val binding = ComponentItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )

                TextComponentViewHolder(binding, listener)
            }

            TYPE_CARD -> {
                val binding = BuilderCardBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
                CardComponentViewHolder(binding, listener)
            }

            TYPE_DIVIDER -> {
                val binding = DividerBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
                DividerComponentViewHolder(binding, listener)
            }

            TYPE_FILE -> {
                val binding = FileBuilderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
                FileComponentViewHolder(binding, listener)
            }

            TYPE_IMAGE -> {
                val binding = ImageBuilderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
                ImageComponentViewHolder(binding, listener)
            }

            TYPE_ENTRY -> {
                // The default entry row is CollectionEntryBinding3. AttachComponentAdapter
                // intercepts TYPE_ENTRY to use CollectionEntryBinding instead.
                val binding = CollectionEntryBinding3.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
                EntryComponentViewHolder(binding, listener)
            }

            TYPE_TAB -> {
                val binding = TabBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
                TabComponentViewHolder(binding, listener)
            }

            TYPE_INPUT -> {
                val binding = BuilderInputBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
                InputComponentViewHolder(binding, listener)
            }

            TYPE_TEXTAREA -> {
                val binding = TextAreaBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
                TextAreaComponentViewHolder(binding, listener)
            }


            TYPE_DATEPICKER -> {
                // Standalone date pickers and selects use the numbered bindings.
                // ContainerComponentAdapter substitutes DatePickBinding and SelectBinding for
                // these two codes.
                val binding = DatePickBinding3.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
                DatePickComponentViewHolder(binding, listener)
            }

            TYPE_SELECT -> {
                val binding = SelectBinding3.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
                SelectComponentViewHolder(binding, listener)
            }

            TYPE_CONTAINER -> {
                val binding = BuilderContainerBindingBase.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
                ContainerComponentViewHolder(binding, listener)
            }

            // From here through TYPE_INTERACTIVE_IMAGE, the bind callback is
            // ContainerComponentAdapter's shared no-op listener, not the listener given to this
            // adapter's constructor. A custom listener passed in is therefore not handed to these
            // four row kinds, though their actionListener still comes from this adapter.
            TYPE_HTML -> {
                val binding = HtmlBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
                HTMLComponentViewHolder(binding, ContainerComponentAdapter.listener)
            }

            TYPE_SIGN_IN -> {
                val binding = SigninBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
                SignInComponentViewHolder(binding, ContainerComponentAdapter.listener)
            }

            TYPE_IMAGE_GRID_CELL -> {
                val binding = ImageGridBinding2.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
                ImageGridCellComponentViewHolder(binding, ContainerComponentAdapter.listener)
            }

            TYPE_INTERACTIVE_IMAGE -> {
                val binding = InteractiveImageBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
                InteractiveImageComponentViewHolder(binding, ContainerComponentAdapter.listener)
            }

            // TYPE_NONE and the else branch build the same placeholder, so an unmatched item or an
            // unknown code still gets a holder rather than failing creation.
            TYPE_NONE -> {
                val binding = BuilderElementBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
                NullComponentViewHolder(binding, listener)
            }

            else -> {
                val binding = BuilderElementBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
                NullComponentViewHolder(binding, listener)
            }
        }
    }


    /**
     * Holder for standalone buttons. Like most holders here it takes no action-listener parameter
     * and reads the enclosing adapter's actionListener when constructed, which requires it to be
     * an inner class. Its listener parameter shadows the adapter's private listener field, so
     * onCreateViewHolder chooses which callback each holder gets.
     */
    inner class ButtonComponentViewHolder(
        binding: BuilderButtonBinding2,
        listener: ViewHolderBindListener,
    ) :
        ListenerBindingViewHolder<BuilderButtonBinding2>(
            binding,
            listener,
            actionListener
        )


    /**
     * Its actionListener parameter shadows the adapter property, so the caller supplies the value
     * itself. It wraps ButtonBinding rather than BuilderButtonBinding2, and only
     * ContainerComponentAdapter creates it.
     */
    inner class ContainerButtonComponentViewHolder(
        binding: ButtonBinding,
        listener: ViewHolderBindListener,
        actionListener: OnActionListener?
    ) :
        ListenerBindingViewHolder<ButtonBinding>(
            binding,
            listener,
            actionListener
        )

    inner class TextComponentViewHolder(
        binding: ComponentItemBinding,
        listener: ViewHolderBindListener
    ) :
        ListenerBindingViewHolder<ComponentItemBinding>(
            binding,
            listener,
            actionListener
        )


    inner class CardComponentViewHolder(
        binding: BuilderCardBinding,
        listener: ViewHolderBindListener
    ) :
        ListenerBindingViewHolder<BuilderCardBinding>(binding, listener, actionListener)

    inner class DividerComponentViewHolder(
        binding: DividerBinding,
        listener: ViewHolderBindListener
    ) :
        ListenerBindingViewHolder<DividerBinding>(
            binding,
            listener,
            actionListener
        )


    inner class FileComponentViewHolder(
        binding: FileBuilderBinding,
        listener: ViewHolderBindListener
    ) :
        ListenerBindingViewHolder<FileBuilderBinding>(
            binding,
            listener,
            actionListener
        )

    inner class ImageComponentViewHolder(
        binding: ImageBuilderBinding,
        listener: ViewHolderBindListener
    ) :
        ListenerBindingViewHolder<ImageBuilderBinding>(
            binding,
            listener,
            actionListener
        )

    /**
     * Built by the base adapter for TYPE_ENTRY, and it uses the adapter's current actionListener.
     */
    inner class EntryComponentViewHolder(
        binding: CollectionEntryBinding3,
        listener: ViewHolderBindListener
    ) :
        ListenerBindingViewHolder<CollectionEntryBinding3>(
            binding,
            listener,
            actionListener
        )

    /**
     * This holder takes its own actionListener, which AttachComponentAdapter supplies. It is built
     * from CollectionEntryBinding rather than CollectionEntryBinding3.
     */
    inner class AttachEntryComponentViewHolder(
        binding: CollectionEntryBinding,
        listener: ViewHolderBindListener,
        actionListener: OnActionListener?
    ) :
        ListenerBindingViewHolder<CollectionEntryBinding>(
            binding,
            listener,
            actionListener
        )


    inner class TextAreaComponentViewHolder(
        binding: TextAreaBinding,
        listener: ViewHolderBindListener
    ) :
        ListenerBindingViewHolder<TextAreaBinding>(
            binding,
            listener,
            actionListener
        )


    inner class TabComponentViewHolder(
        binding: TabBinding,
        listener: ViewHolderBindListener
    ) :
        ListenerBindingViewHolder<TabBinding>(
            binding,
            listener,
            actionListener
        )

    inner class InputComponentViewHolder(
        binding: BuilderInputBinding,
        listener: ViewHolderBindListener
    ) :
        ListenerBindingViewHolder<BuilderInputBinding>(
            binding,
            listener,
            actionListener
        )

    inner class DatePickComponentViewHolder(
        binding: DatePickBinding3,
        listener: ViewHolderBindListener
    ) :
        ListenerBindingViewHolder<DatePickBinding3>(
            binding,
            listener,
            actionListener
        )

    inner class SelectComponentViewHolder(
        binding: SelectBinding3,
        listener: ViewHolderBindListener
    ) :
        ListenerBindingViewHolder<SelectBinding3>(
            binding,
            listener,
            actionListener
        )

    /**
     * Holder for BuilderContainer items, built on BuilderContainerBindingBase. It is bound with
     * the item like every other row.
     */
    inner class ContainerComponentViewHolder(
        binding: BuilderContainerBindingBase,
        listener: ViewHolderBindListener
    ) :
        ListenerBindingViewHolder<BuilderContainerBindingBase>(
            binding,
            listener,
            actionListener
        )

    /**
     * Same pattern as ContainerButtonComponentViewHolder, but over DatePickBinding. It is created
     * only by ContainerComponentAdapter, which passes its own actionListener explicitly.
     */
    inner class ContainerDatePickComponentViewHolder(
        binding: DatePickBinding,
        listener: ViewHolderBindListener,
        actionListener: OnActionListener?
    ) :
        ListenerBindingViewHolder<DatePickBinding>(
            binding,
            listener,
            actionListener
        )

    /**
     * Select counterpart of the two container holders above, wrapping SelectBinding, likewise
     * created only by ContainerComponentAdapter.
     */
    inner class ContainerSelectComponentViewHolder(
        binding: SelectBinding,
        listener: ViewHolderBindListener,
        actionListener: OnActionListener?
    ) :
        ListenerBindingViewHolder<SelectBinding>(
            binding,
            listener,
            actionListener
        )

    /**
     * Built with ContainerComponentAdapter.listener as its bind callback, as are the sign-in,
     * image-grid-cell and interactive-image holders below.
     */
    inner class HTMLComponentViewHolder(
        binding: HtmlBinding,
        listener: ViewHolderBindListener
    ) :
        ListenerBindingViewHolder<HtmlBinding>(
            binding,
            listener,
            actionListener
        )


    inner class SignInComponentViewHolder(
        binding: SigninBinding,
        listener: ViewHolderBindListener
    ) :
        ListenerBindingViewHolder<SigninBinding>(
            binding,
            listener,
            actionListener
        )

    inner class ImageGridCellComponentViewHolder(
        binding: ImageGridBinding2,
        listener: ViewHolderBindListener
    ) :
        ListenerBindingViewHolder<ImageGridBinding2>(
            binding,
            listener,
            actionListener
        )

    inner class InteractiveImageComponentViewHolder(
        binding: InteractiveImageBinding,
        listener: ViewHolderBindListener
    ) :
        ListenerBindingViewHolder<InteractiveImageBinding>(
            binding,
            listener,
            actionListener
        )
    /**
     * Placeholder over BuilderElementBinding for TYPE_NONE and unknown codes. onBindViewHolder
     * still passes it the unrecognised item, so its bind receives objects of any class.
     */
    inner class NullComponentViewHolder(
        binding: BuilderElementBinding,
        listener: ViewHolderBindListener
    ) :
        ListenerBindingViewHolder<BuilderElementBinding>(
            binding,
            listener,
            actionListener
        )


}
