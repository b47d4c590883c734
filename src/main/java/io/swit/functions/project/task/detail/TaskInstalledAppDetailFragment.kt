/*
 * Shows an installed app's content for a task in one of two modes, chosen in initView by whether
 * the appBlocks nav argument is empty: a single block-kit JSON rendered in one BlockKitView, or a
 * RecyclerView of ActionLinkApp rows fed by the view model's blockKitLiveData. contentJson and
 * blocksJson are the shared state. handleAppContents writes both from each server response and
 * then either re-renders or asks for the contents again. Block actions go through dispatchAction
 * or dispatchActionWithDefaults to AppViewModel.callAction, whose callback returns to
 * handleAppContents. Each read of isToggled publishes the latest blocks as a fragment result.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.adapter.ActionLinkAdapter
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import com.bumptech.glide.Glide
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.BlockKitView
import io.swit.base.database.model.App
import io.swit.base.database.model.ActionLinkApp
import io.swit.viewmodels.AppViewModel
import io.swit.viewmodels.SelectedAppData
import org.json.JSONException
import org.json.JSONObject
import app.nav.args.AdapterRefreshAltRunnable
import app.nav.args.AdapterRefreshRunnable
import app.nav.args.BlockKitListener
import app.nav.args.RelatedChangeObserver
import app.nav.args.TaskInstalledAppDetailFragmentArgs

class TaskInstalledAppDetailFragment : BaseFragment(), Toggleable, StringSupplier,
    ViewHolderBindListener {

    /**
     * Receives a submitted block action with the refer, its id, the value, the block id and the
     * app id.
     */
    interface ActionCallback2 {
        fun onActionSubmitted(
            refer: String,
            referID: String,
            value: String,
            blockID: String,
            appID: String
        )
    }

    interface EmailCallback {
        fun onEmailSelected(type: String, emailID: String)
    }

    /**
     * Resolved through Koin on first use, so it must not be read before the fragment is attached.
     */
    private val appViewModel: AppViewModel by lazy {
        this.getViewModel(AppViewModel::class, null, null)
    }


    private val args by navArgs<TaskInstalledAppDetailFragmentArgs>()
    internal val adapter by lazy { ActionLinkAdapter(this) }
    /**
     * Holds the JSON text that updateEmptyState parses. It starts as the appBlocks nav argument
     * and is replaced by each response in handleAppContents. An empty string means there is no
     * inline content.
     */
    private var contentJson: String = ""
    /**
     * Only handleAppContents sets this, so it stays empty until the first response arrives.
     */
    private var blocksJson = ""

    // layout resource id
    override var layoutResource: Int? = R.layout.fragment_task_installed_app_detail

    /**
     * The getter has a side effect: each read posts appID and blocksJson under
     * "REQUEST_KEY_CALL_ACTION" when any blocks have arrived. It returns true whether or not
     * anything was posted.
     */
    override val isToggled: Boolean get() {
        if (blocksJson.isNotEmpty()) {
            setFragmentResult(
                "REQUEST_KEY_CALL_ACTION",
                bundleOf("appID" to args.appID, "appBlocks" to blocksJson)
            )
        }
        return true
    }

    override fun initView() {
        super.initView()
        // Must be set before updateEmptyState runs below, because that method parses this field.
        contentJson = args.appBlocks
        // Loads the selected app's photo, circle-cropped, into the header image; a null app leaves
        // the image unchanged.
        appViewModel.selectedAppObserver.observe(this, RelatedChangeObserver({ a -> val app = a as App?
            if (app != null) {
                Glide.with(requireContext())
                    .load(app.photo)
                    .transform(CircleCrop(), RoundedCorners(20))
                    .into(requireView().findViewById<ImageView>(R.id.image))
            }
        }, 5))
        // Non-empty content from the arguments is rendered inline; otherwise the list mode is set
        // up and filled by a fetch.
        if (contentJson.isNotEmpty()) {
            appViewModel.selectedAppObj.setValue(
                SelectedAppData(wsID = args.wsID, appID = args.appID, appType = 4)
            )
            // Passing false means content without blocks shows the empty layout rather than the
            // list.
            updateEmptyState(false)
        } else {
            requireView().findViewById<BlockKitView>(R.id.blockKitView).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.blockRecycler).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.blockRecycler).layoutManager =
                LinearLayoutManager(requireContext())
            requireView().findViewById<RecyclerView>(R.id.blockRecycler).adapter = adapter
            // A null or empty list shows the empty layout and clears the adapter; any other list
            // hides it and is submitted. Each branch posts its own refresh runnable to the UI
            // thread.
            appViewModel.blockKitLiveData.observe(this, RelatedChangeObserver({ a -> val blockKitList = a as List<ActionLinkApp>?
                if (blockKitList.isNullOrEmpty()) {
                    requireView().findViewById<View>(R.id.emptyLay).visibility = View.VISIBLE
                    adapter.submitList(listOf())
                    requireActivity().runOnUiThread(AdapterRefreshRunnable(this@TaskInstalledAppDetailFragment))
                } else {
                    requireView().findViewById<View>(R.id.emptyLay).visibility = View.GONE
                    adapter.submitList(blockKitList)
                    requireActivity().runOnUiThread(AdapterRefreshAltRunnable(this@TaskInstalledAppDetailFragment))
                }
            }, 8))
            // Called after the observer is attached, so the request starts only once the list is
            // ready to receive it.
            refresh()
        }
    }

    /**
     * Wires every bound action-link row's BlockKitView to this fragment, using one result listener
     * and one email listener; other holder types are left alone.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (holder is ActionLinkAdapter.ActionLinkViewHolder) {
            holder.itemView.findViewById<BlockKitView>(R.id.blockKitView).setListener(ResultCallbackAdapter(this, 2))
            holder.itemView.findViewById<BlockKitView>(R.id.blockKitView).setEmailListener(InstalledAppResultHandler(this))
        }
    }

    /**
     * Marks this app as selected with appType 4 and then requests its contents for the current
     * task.
     */
    override fun refresh() {
        appViewModel.selectedAppObj.setValue(
            SelectedAppData(wsID = args.wsID, appID = args.appID, appType = 4)
        )
        appViewModel.getAppContents(appID = args.appID, taskID = args.taskID)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The app name from the navigation arguments.
     */
    override val text2: String
        get() = args.appName

    /**
     * Chooses among three layouts. The rendered block wins whenever it has content; otherwise
     * loading shows the list and not loading shows the empty layout. Example:
     * {"block":{"blocks_info":{},"elements":[{}]}} is unwrapped to the inner block, which has
     * blocks_info and 1 element, so it is rendered.
     */
    private fun updateEmptyState(loading: Boolean) {
        // Accepts either a wrapper with a "block" object or the block itself; a contentJson that
        // is not a valid JSON object, including an empty string, is treated as an empty object.
        val root = try { JSONObject(contentJson) } catch (e: JSONException) { JSONObject() }
        val json = if (root.has("block")) {
            root.optJSONObject("block") ?: JSONObject()
        } else root
        // isNull is true for a missing key as well as a JSON null, and a missing or non-array
        // "elements" counts as 0, so both conditions must hold to render.
        if (!json.isNull("blocks_info") && (json.optJSONArray("elements")?.length() ?: 0) != 0) {
            requireView().findViewById<View>(R.id.emptyLay).visibility = View.GONE
            requireView().findViewById<BlockKitView>(R.id.blockKitView).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.blockRecycler).visibility = View.GONE
            requireView().findViewById<BlockKitView>(R.id.blockKitView).render(json)
            requireView().findViewById<BlockKitView>(R.id.blockKitView)
                .setListener(BlockKitListener(this))
            requireView().findViewById<BlockKitView>(R.id.blockKitView)
                .setEmailListener(InstalledAppResultHandler(this))
        } else if (loading) {
            requireView().findViewById<View>(R.id.emptyLay).visibility = View.GONE
            requireView().findViewById<BlockKitView>(R.id.blockKitView).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.blockRecycler).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.emptyLay).visibility = View.VISIBLE
            requireView().findViewById<BlockKitView>(R.id.blockKitView).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.blockRecycler).visibility = View.GONE
        }
    }

    /**
     * These helpers take the fragment explicitly and reach its private state and arguments.
     */
    companion object {
        @JvmStatic
        fun handleAppContents(fragment: TaskInstalledAppDetailFragment, response: JsonElement?) {
            // A null response becomes the text "null". updateEmptyState cannot parse it as an
            // object and falls back to an empty one, while blocksJson becomes non-empty.
            fragment.contentJson = response.toString()
            fragment.blocksJson = response.toString()
            // Renders only when "block" is a JSON object with at least one entry. A missing,
            // non-object or empty block shows the loading layout and requests the contents again.
            if (response is JsonObject && response.has("block") && response.get("block") is JsonObject &&
                response.get("block").asJsonObject.entrySet().isNotEmpty()
            ) {
                fragment.updateEmptyState(false)
            } else {
                fragment.updateEmptyState(true)
                fragment.appViewModel.getAppContents(
                    appID = fragment.args.appID,
                    taskID = fragment.args.taskID
                )
            }
        }

        /**
         * Has the same destination and arguments as navigateToEmailDetail. emailID may be null and
         * is put into the bundle as null; deletion is always turned off.
         */
        @JvmStatic
        fun navigateToEmailDetailAgain(
            fragment: TaskInstalledAppDetailFragment,
            type: String,
            emailID: String?
        ) {
            fragment.navigate(
                R.id.action_task_app_to_task_email_nav,
                bundleOf(
                    "wsID" to fragment.args.wsID,
                    "taskID" to fragment.args.taskID,
                    "emailID" to emailID,
                    "emailType" to type,
                    "isEnableDelete" to false
                )
            )
        }

        /**
         * Opens the task email destination for this workspace and task, with deletion turned off.
         */
        @JvmStatic
        fun navigateToEmailDetail(
            fragment: TaskInstalledAppDetailFragment,
            type: String,
            emailID: String?
        ) {
            fragment.navigate(
                R.id.action_task_app_to_task_email_nav,
                bundleOf(
                    "wsID" to fragment.args.wsID,
                    "taskID" to fragment.args.taskID,
                    "emailID" to emailID,
                    "emailType" to type,
                    "isEnableDelete" to false
                )
            )
        }

        /**
         * appID is sent as the action type. The contents returned by the call go to
         * handleAppContents, which re-renders them or fetches again.
         */
        @JvmStatic
        fun dispatchAction(
            fragment: TaskInstalledAppDetailFragment,
            refer: String,
            referID: String,
            value: String,
            blockID: String,
            appID: String?
        ) {
            // The value argument is sent as both the action id and the value.
            fragment.appViewModel.callAction(
                refer = refer,
                referID = referID,
                actionID = value,
                blockID = blockID,
                actionType = appID,
                value = value,
                callback = { contents ->
                    handleAppContents(
                        fragment,
                        contents
                    )
                })
        }

        /**
         * The response follows the same path through handleAppContents as in dispatchAction.
         */
        @JvmStatic
        fun dispatchActionWithDefaults(
            fragment: TaskInstalledAppDetailFragment,
            refer: String,
            referID: String,
            value: String,
            blockID: String,
            appID: String?
        ) {
            // Identical to dispatchAction except that no value is passed, leaving it to callAction's
            // default.
            fragment.appViewModel.callAction(
                refer = refer,
                referID = referID,
                actionID = value,
                blockID = blockID,
                actionType = appID,
                callback = { contents ->
                    handleAppContents(
                        fragment,
                        contents
                    )
                })
        }
    }

}
