/*
 * Three bottom-sheet destination fragments edit one shared FileFilterData held in the
 * activity-scoped AssetViewModel's objMutableLiveData. Each fragment changes fields on the current
 * filter object and sets it back on the LiveData so observers are notified. The box fragment
 * writes channel ids, a project id and a box name, taken from workspace boxes or DM rooms. The
 * type fragment lists file types built from resource arrays and marks the current code. The member
 * fragment loads users according to its "type" argument and writes the user id and name. Every
 * fragment expands its sheet when it is set up.
 */
package io.swit.functions.setting

import app.adapter2.FileTypeRadioAdapter
import app.adapter2.GenericRadioAdapter
import app.adapter2.UserBoxRadioAdapter
import app.adapter2.UserRadioAdapter
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.PagedList
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.base.abstracts.NavigationBottomSheetDialog
import io.swit.base.consts.Const
import io.swit.base.database.model.DmRoom
import io.swit.base.database.model.FileType
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserBox
import io.swit.base.database.model.ViewFlowEntity
import app.databinding.SearchListBinding5
import app.databinding.SearchListBinding
import app.databinding.RecyclerListBinding
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.ValviDexListData
import io.swit.viewmodels.ValviDexListViewModel
import io.swit.viewmodels.AssetViewModel
import io.swit.viewmodels.BoxData
import io.swit.viewmodels.FileFilterData
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import app.binding.SearchViewListener
import utils.runWithViewFlow
import app.utils.toPagedList
import androidx.databinding.ViewDataBinding
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.utils.onClick
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.swit.base.database.model.User

class FileFilterDialog : NavigationBottomSheetDialog(R.navigation.nav_sheet_file_filter) {
    /**
     * Hands the dialog's own arguments to the navigation host as the navigation arguments.
     */
    override fun getNavArgs(): Bundle? = arguments

    class BoxFilterFragment: BaseDestinationFragment<SearchListBinding5>(SearchListBinding5::inflate,{ with(it) setupFragment@{

        // Makes the sheet container fill the parent's height and opens it fully expanded, so the
        // search field and list get the whole screen.
        val bottomSheetDialog = this.parentBottomSheet?.dialog as? BottomSheetDialog
        bottomSheetDialog?.let { bottomSheet ->
            bottomSheet.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
                it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            bottomSheet.behavior.apply {
                isFitToContents = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        var isFirstLoad = true
        // Set to false just before selectBox publishes the filter, so the filter observer skips
        // one reload and then sets it back to true.
        var isFromHttp = true
        var text: String? = null
        // Assigned only by the filter observer below, so a row click before the first filter
        // emission would fail on the uninitialized property.
        lateinit var currentFilter: FileFilterData


        val assetViewModel : AssetViewModel by activityViewModels()

        val workspaceViewModel : WorkspaceViewModel by viewModel()

        val valviDexListViewModel : ValviDexListViewModel by viewModel()

        // Nothing here writes to this map; every BoxData request receives the same empty instance.
        val selectionMap: Map<String, Boolean> by lazy { hashMapOf<String, Boolean>() }

        // Picks the filter fields from the box category. For example, a "projects" box with id
        // "p1" gives chID null, prjID "p1" and that box's name, while a "direct_message" box
        // stores its own id as a one-item chID list and uses the user name as the label.
        fun selectBox(box: UserBox) {

            isFromHttp = false
            val fileFilter = assetViewModel.objMutableLiveData
            val fileFilterData = currentFilter
            when (box.category) {
                "channels" -> {
                    fileFilterData.chID = listOf(box.boxID)
                    fileFilterData.prjID = null
                    fileFilterData.boxName = box.boxName
                }

                "projects" -> {
                    fileFilterData.chID = null
                    fileFilterData.prjID = box.boxID
                    fileFilterData.boxName = box.boxName
                }

                "direct_message" -> {
                    fileFilterData.chID = listOf(box.boxID)
                    fileFilterData.prjID = null
                    fileFilterData.boxName = box.userName
                }

                "all_direct_message" -> {
                    fileFilterData.chID = listOf(box.boxID)
                    fileFilterData.prjID = null
                    fileFilterData.boxName = box.boxName
                }

                else -> {

                    // "allBox" outside a channel covers every loaded DM room
                    val boxIdList = if (box.boxName == "allBox") {
                        // The default of true means a missing key counts as "from channel". A null
                        // result therefore only happens when the fragment has no arguments at all.
                        val isFromCh = this.arguments?.getBoolean("isFromCh", true)
                        if (isFromCh != null) {
                            if (isFromCh) {
                                null
                            } else {

                                ((valviDexListViewModel.liveData.value as? ResultState.OnSuccess<*>)?.response as PagedList<DmRoom>?)
                                    ?.map { it.roomID }
                            }
                        } else {
                            null

                        }
                    } else {
                        null
                    }

                    // For "allBox" opened outside a channel, this holds the room ids of the last
                    // successful DM room list. Otherwise, including when that list is not loaded,
                    // it is null.
                    fileFilterData.chID = boxIdList
                    fileFilterData.prjID = null
                    fileFilterData.boxName = box.boxName


                }

            }
            // Publishing the same mutated object notifies every observer, including this
            // fragment's own observer, which sees isFromHttp false.
            fileFilter.setValue(fileFilterData)
        }

        // With a workspace id or from a channel the workspace boxes are searched, otherwise the DM rooms
        fun loadBoxes(searchText: String, onlyLocal: Boolean = true) {
            // Returns without loading once the fragment has no view.
            if (view == null) {
                return
            }
            if (arguments?.getString("wsID")?.isNotEmpty() == true) {
                workspaceViewModel.isOnlyLocal = onlyLocal
                workspaceViewModel.box.setValue(BoxData(arguments?.getString("wsID") ?: "", searchText, selectionMap))
                return
            }
            // From a channel without a wsID, the workspace box search still runs, with an empty
            // workspace id.
            if (arguments?.getBoolean("isFromCh", false) == true) {
                workspaceViewModel.isOnlyLocal = onlyLocal
                workspaceViewModel.box.setValue(BoxData(arguments?.getString("wsID") ?: "", searchText, selectionMap))
            } else {
                valviDexListViewModel.isOnlyLocal = onlyLocal
                valviDexListViewModel.objMutableLiveData.setValue(ValviDexListData(searchText, ""))
            }
        }

        // Each row click passes that row's UserBox to selectBox. The cast assumes the adapter only
        // binds UserBox items.
        val boxRadioAdapter = UserBoxRadioAdapter(object : ViewHolderBindListener { override fun onViewHolderBind(viewHolder: BindingViewHolder<out ViewDataBinding>, data: Any) { val box = data as UserBox; viewHolder.itemView.onClick {
            selectBox(box)
        } } })


        binding.searchView.setSearchViewListener(object : SearchViewListener{
            override fun onTextChanged(newText: CharSequence) {


                newText?.let {
                    text = it.toString()
                }
                // Typed text searches with onlyLocal false, while cleared text reloads local data
                // only. For example, "de" calls loadBoxes("de", false) and "" calls loadBoxes("",
                // true).
                if (text != null && text!!.isNotEmpty()) {
                    loadBoxes(text!!, false)
                } else {
                    loadBoxes(text ?: "")

                    isFirstLoad = true

                }
            }

            override fun onTextSubmitted(query: CharSequence) {
            }

            override fun setExpanded(expanded: Boolean) = Unit

            override fun onCloseRequested() = Unit
        })

        binding.recyclerView.adapter = boxRadioAdapter

        // Workspace results are wrapped in a PagedList sized to the whole list. A failure empties
        // the list.
        workspaceViewModel.boxObserver.observe(this@setupFragment) { result ->

            when (result) {
                is ResultState.OnSuccess<*> -> {
                    val response = result.response as? List<UserBox>

                    if (response != null) {

                        boxRadioAdapter.submitList(response.toPagedList(response.size))
                    }
                    isFirstLoad = false

                }

                is ResultState.OnFail -> {

                    boxRadioAdapter.submitList(null)

                }

                else -> {}
            }
        }




        // LiveData delivers the current value once the owner is active, so this observer also
        // triggers the first loadBoxes and sets currentFilter before any row can be clicked.
        assetViewModel.objMutableLiveData.observe(this@setupFragment) { result ->

            result?.let {
                currentFilter = it
            }

            // A box picked in this sheet needs no reload of the list
            if (isFromHttp) {
                loadBoxes(text ?: "")
            } else {
                isFromHttp = true
            }
        }

        // DM rooms are turned into boxes with the category "all_direct_message", so selecting one
        // stores its room id as a single chID. A missing title becomes an empty name.
        valviDexListViewModel.liveData.observe(this@setupFragment) { result ->
            when (result) {
                is ResultState.OnFail -> boxRadioAdapter.submitList(null)
                is ResultState.OnSuccess<*> -> {
                    val response = result.response as? List<DmRoom>

                    response?.let {
                        val boxList = it.map {
                            UserBox(
                                boxID = it.roomID,
                                boxName = it.title ?: "",
                                category = "all_direct_message",
                            )

                        }.toMutableList()

                        boxRadioAdapter.submitList(boxList.toPagedList(boxList.size))
                    }
                    isFirstLoad = false
                }
                else -> {}
            }
        }
    }
    })


    /**
     * Expands the sheet but, unlike the other two fragments, leaves the container height alone.
     */
    class TypeFilterFragment: BaseDestinationFragment<RecyclerListBinding>(RecyclerListBinding::inflate,{ with(it) setupFragment@{

        val bottomSheetDialog = this.parentBottomSheet?.dialog as? BottomSheetDialog
        bottomSheetDialog?.let { bottomSheet ->
            val behavior =  bottomSheet.behavior

            behavior.apply {
                isFitToContents = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }


        val assetViewModel: AssetViewModel by activityViewModels()

        // The three resource arrays and Const.FILE.FILE_TYPE_CODE_ARR are matched by index, with
        // the text array setting the count. Entry i takes text i, thumbnail i, code i and
        // background i, so each of the other arrays must be at least as long.
        val typedArray = resources.obtainTypedArray(R.array.filter_files_thumb)
        val iconIntArr = resources.getIntArray(R.array.filter_files_bg).toList()
        val fileTypeList = resources.getStringArray(R.array.filter_files_text).toList().mapIndexed {index , arg ->

            FileType(arg,typedArray.getResourceId(index,0), Const.FILE.FILE_TYPE_CODE_ARR[index]  ,iconIntArr[index])

        }

        // mapIndexed runs eagerly, so every resource id has already been read when the typed array
        // is recycled.
        typedArray.recycle()

        val radioAdapter = FileTypeRadioAdapter(FileTypeViewBinder(this, lazy { assetViewModel }))
        binding.list.adapter = radioAdapter
        radioAdapter.submitList(fileTypeList.toPagedList(fileTypeList.size))

        // With no filter set, the empty code is used to pick the selected row.
        val fileTypeCode = assetViewModel.objMutableLiveData.value?.code ?: ""

        // Selection is requested with a probe FileType that carries only the current code and the
        // first background color.
        radioAdapter.selectSingle(FileType(code = fileTypeCode, bg = iconIntArr[0]))
    }
    })

    class MemberFilterFragment: BaseDestinationFragment<SearchListBinding>(SearchListBinding::inflate,{ with(it) setupFragment@{


        // Same full-height, expanded sheet setup as the box fragment.
        val bottomSheetDialog = this.parentBottomSheet?.dialog as? BottomSheetDialog
        bottomSheetDialog?.let { bottomSheet ->
            bottomSheet.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
                it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            bottomSheet.behavior.apply {
                isFitToContents = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        var text: String? = null
        lateinit var currentFilter: FileFilterData

        val assetViewModel: AssetViewModel by activityViewModels()

        val viewFlowViewModel: ViewFlowViewModel by activityViewModels()
        val userViewModel: UserViewModel by activityViewModels()

        val accountUserViewModel : AccountUserViewModel by viewModel()

        // Each argument falls back to "" or 0 when the fragment has no arguments.
        val roomId: String by lazy {
            arguments?.getString("roomID") ?: ""
        }
        val type: String by lazy {
            arguments?.getString("type") ?: ""
        }
        val viewFlowType: Int by lazy {
            arguments?.getInt("viewFlowType") ?: 0
        }

        // Changes the shared filter object in place and sets it back so observers of the filter
        // get the new user.
        fun setFilterUser(userID: String?, userName: String?) {
            val objMutableLiveData = assetViewModel.objMutableLiveData
            val data = currentFilter
            data.userID = userID
            data.userName = userName
            objMutableLiveData.setValue(data)
        }

        // An empty user id stands for all members
        val onUserSelected = { userID: String?, userName: String? ->
            if (userID.isNullOrEmpty()) {
                setFilterUser(null, null)
            } else {
                setFilterUser(userID, userName)
            }
        }

        val userSelectListener = object : ViewHolderBindListener {
            override fun onViewHolderBind(viewHolder: BindingViewHolder<out ViewDataBinding>, data: Any) {
                // The header's only item is a String, not a User, so the cast gives null and a
                // click clears the user filter. as? with a plain let lets that null reach
                // onUserSelected.
                viewHolder.itemView.onClick { (data as? User).let { onUserSelected(it?.userID, it?.userName) } }
            }
        }
        val headerAdapter = GenericRadioAdapter(userSelectListener)
        val inviteFileDataAdapter = UserRadioAdapter(userSelectListener)

        // Returns when the fragment is detached. Inside the view flow, the "type" argument picks
        // the loader; any other type loads nothing. Each loader receives the user adapter and this
        // fragment as arguments.
        fun loadMembers(searchText: String) {
            if (context == null) {
                return
            }
            runWithViewFlow(viewFlowViewModel, viewFlowType) { viewflow: ViewFlowEntity ->
                when (type) {
                    "prj" -> run {
                        LoadProjectUsersAction(viewflow, searchText, lazy { userViewModel }, this@setupFragment, inviteFileDataAdapter).invoke()
                    }
                    "ch" -> run {
                        LoadUsersForFilterAction(viewflow, searchText, lazy { userViewModel }, lazy { roomId }, this@setupFragment, inviteFileDataAdapter).invoke()
                    }
                    "valvidex" -> run {
                        UsersForFilterLoader(viewflow, searchText, lazy { userViewModel }, lazy { roomId }, this@setupFragment, inviteFileDataAdapter).invoke()
                    }
                }
            }
        }

        // Puts the single header row above the user rows. Its one empty item is what a click turns
        // into the all-members choice.
        val concatAdapter = ConcatAdapter(headerAdapter,inviteFileDataAdapter)
        headerAdapter.submitList(listOf(""))

        binding.searchView.setSearchViewListener(object : SearchViewListener{
            // Every change reloads members with the new text. There is no local-only or remote
            // split here.
            override fun onTextChanged(newText: CharSequence) {

                newText?.let {
                    text = it.toString()

                    loadMembers(it.toString())
                }
            }

            override fun onTextSubmitted(query: CharSequence) {

            }

            override fun setExpanded(expanded: Boolean) = Unit

            override fun onCloseRequested() = Unit
        })

        binding.recyclerView.adapter = concatAdapter

        // Without a filter the sheet is dismissed. Otherwise that filter object is kept, and
        // setFilterUser later changes it in place.
        if (assetViewModel.objMutableLiveData.value == null) {
            this.parentBottomSheet?.dismiss()
        } else {
            currentFilter = assetViewModel.objMutableLiveData.value!!
        }

        // Loads members with an empty search when the fragment is first set up.
        loadMembers("")

        // A successful account-user result only redraws the user rows; the list data is not
        // replaced.
        accountUserViewModel.liveData.observe(this@setupFragment) { result ->
            when(result){
                is ResultState.OnSuccess<*> ->{
                    inviteFileDataAdapter.notifyDataSetChanged()
                }
                else->{
                   Unit
                }
            }
        }
    }
    })




}
