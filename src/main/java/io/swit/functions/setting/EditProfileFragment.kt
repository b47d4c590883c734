/*
 * Lets the signed-in user edit their profile (name, status message, phone, avatar and per-company
 * custom fields) and submits the changes through UserViewModel. bindCurrentUser loads the company
 * and the user. bindUser fills the views and snapshots each custom field's value and enabled flag
 * into three index-aligned lists. Text watchers, row checkboxes, option popups and the photo crop
 * flow all feed refreshSaveButton, which enables the save item only when something differs from
 * the snapshot and the inputs pass InputRules. Saving sets isSubmitting so a rebind leaves the
 * edits alone, and an avatar change goes from camera or gallery to the crop screen, then to
 * onActivityResult, which builds the multipart upload.
 */
package io.swit.functions.setting

import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MultipartBody
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import ui.listeners.bindClick
import com.theartofdev.edmodo.cropper.CropImage
import com.tramsun.libs.prefcompat.Pref
import app.adapter2.CustomFieldAdapter
import app.databinding.MemberInfoItemBinding
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.consts.SharedConst
import io.swit.base.customviews.RoundProfileView
import io.swit.base.customviews.component.SwitCheckBox
import io.swit.base.customviews.component.SwitEditHelperText
import io.swit.base.customviews.component.SwitEditText
import io.swit.base.customviews.component.SwitSelect
import io.swit.base.database.model.Company
import io.swit.base.database.model.CustomFieldUserData
import io.swit.base.database.model.CustomFieldUserUpdateData
import io.swit.base.database.model.JoinedCustomField
import io.swit.base.database.model.MemberInfoData
import io.swit.base.database.model.User
import io.swit.utils.files.FileUtils
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.UserViewModel
import ui.adapters.MemberInfoListAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.filebox.navigation.EditProfileFragmentArgs
import app.utils.InputRules
import app.utils.dpToPx
import util.launchDelayed
import app.utils.launchWhenCreatedOnNullable
import app.utils.onClick
import java.io.File

/**
 * Also serves as the bind listener for both CustomFieldAdapter instances, so every custom-field
 * row is wired in onViewHolderBind.
 */
class EditProfileFragment : BaseFragment(), Toggleable, ChoiceProvider, ViewHolderBindListener {
  companion object {
    const val ZERO_INDEX = 0

    /** A field's enabled checkbox tap (OverviewClickListener's other variant): as the rows' own listeners. */
    @JvmStatic
    fun onFieldEnabledChanged(item: JoinedCustomField, fragment: EditProfileFragment, checkBox: SwitCheckBox) =
      fragment.onFieldEnabledToggled(item, checkBox)
  }

  override var layoutResource: Int? = R.layout.fragment_edit_profile

  internal val companyViewModel by viewModel<CompanyViewModel>()
  private val userViewModel by sharedViewModel<UserViewModel>()
  internal val accountUserViewModel by sharedViewModel<AccountUserViewModel>()
  private val customFieldViewModel by navArgs<EditProfileFragmentArgs>()

  /**
   * Both adapters use this fragment as their bind listener; bindUser gives customFieldAdapter the
   * DEFAULT-type fields and defaultFieldAdapter the rest.
   */
  internal val customFieldAdapter by lazy { CustomFieldAdapter(this) }
  internal val defaultFieldAdapter by lazy { CustomFieldAdapter(this) }

  private var currentUser: User? = null
  /**
   * True when the user already has a photo URL or a crop has just been applied, and reset by the
   * delete action; grantedPermissions picks the photo menu from it.
   */
  private var hasNewPhoto: Boolean = false

  /**
   * Set only by the delete-photo action; it is sent to setUser, and once true the delete item is
   * no longer styled as a danger item.
   */
  private var isFirstProfile: Boolean = false
  /**
   * While true, bindUser skips all view binding, so a rebind during a save doesn't overwrite what
   * the user typed.
   */
  internal var isSubmitting: Boolean = false

  /**
   * Stays null unless a crop has finished in onActivityResult; the delete action resets it to
   * null.
   */
  private var avatarUpload: MultipartBody.Part? = null
  /**
   * Filled by the FileUtils.startCapture callback and read by photoLauncher to find the captured
   * image.
   */
  internal var photoFilePath: String = ""
  /**
   * Field ID and value captured in bindUser. Index i matches customFieldEnabled[i] and
   * customFields[i], and both refreshSaveButton and the save path compare by that index, so the
   * three lists must be filled and cleared together.
   */
  private var customFieldValues: ArrayList<Pair<String?, String?>> = arrayListOf()
  /**
   * Field ID and enabled flag captured in bindUser, compared by index against the working entries
   * in customFields.
   */
  private var customFieldEnabled: ArrayList<Pair<String?, Boolean?>> = arrayListOf()

  /**
   * Working entries that watchers, checkboxes and option picks write into; they are compared
   * against the two snapshot lists above.
   */
  private var customFields: ArrayList<JoinedCustomField> = arrayListOf()

  /**
   * Runs after the camera activity. On RESULT_OK it opens the square crop screen on the file at
   * photoFilePath, and the crop result arrives in onActivityResult.
   */
  private val photoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    if (it.resultCode == Activity.RESULT_OK) {
      val cropBuilder = CropImage.activity(Uri.fromFile(File(photoFilePath)))
      cropBuilder.setSquareAspectRatio()
      cropBuilder.start(requireContext(), this)
    }
  }

  /**
   * A cancelled pick, or a result without a data URI, does nothing.
   */
  private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    if (it.resultCode == Activity.RESULT_OK) {
      val selectedImageUri = it.data?.data
      if (selectedImageUri != null) {
        // Hand the picked image over to the crop screen
        val cropBuilder = CropImage.activity(selectedImageUri)
        cropBuilder.setSquareAspectRatio()
        cropBuilder.start(requireContext(), this)
      }
    }
  }

  /**
   * Fills every view from company and user. currentUser and hasNewPhoto are updated even while
   * isSubmitting is true, but everything else is skipped until the save finishes.
   */
  internal fun bindUser(company: Company, user: User) {
    currentUser = user
    hasNewPhoto = user.photoUrl.isNotEmpty()

    // Linking the helper views lets these edit texts show error text beneath them.
    telEdt.editErrorText = telHelper
    nameEdt.editErrorText = nameHelper

    if (!isSubmitting) {
      var isSSOSetting: Int? = null
      // The SSO lock applies only when loginType is 2 and the stored per-user SSO type is also 2.
      // It disables the name and phone fields and shows the restriction notice.
      if (company.loginType == 2) {
        isSSOSetting = Pref.getInt(SharedConst.getSharedKeyUserSSOType(user.userID))
      }
      val isSSO = company.loginType == 2 && isSSOSetting != null && isSSOSetting == 2

      if (isSSO) {
        samlRestrictTv.visibility = View.VISIBLE
        nameEdt.isEnabled = false
        telEdt.isEnabled = false

        nameEdt.isFocusable = false
        telEdt.isFocusable = false
      }

      profileView.setImageUrl(user)
      profileView.setName(user.userName)
      profileView.setBgColor(user.bgColor ?: "")
      nameEdt.setText(user.userName)
      nameEdt.addTextChangedListener(ProfileTextWatcher(user))
      // Puts the cursor at the end of the text, capped at 90; for example, a 120-character name
      // leaves it at 90.
      nameEdt.setSelection(minOf(nameEdt.text?.length ?: 0, 90))

      statusEdt.setText(user.msg)
      statusEdt.addTextChangedListener(EditProfileTextWatcher(user))
      statusEdt.setSelection(minOf(statusEdt.text?.length ?: 0, 50))
      // The filter is set after setText, so a longer stored message is still shown in full;
      // refreshSaveButton rejects anything over 50 characters.
      statusEdt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))

      telEdt.setText(user.tel)
      telEdt.setSelection(minOf(telEdt.text?.length ?: 0, 20))
      telEdt.addTextChangedListener(FieldTextWatcher(user))

      emailEdt.setText(user.email)

      if (Company.isPremium()) {
        // One row is inflated per team, built from the team name and its main-department and
        // leader flags.
        teamListLay.visibility = if (user.team.isNullOrEmpty()) View.GONE else View.VISIBLE
        teamListLay.removeAllViews()

        user.team?.forEach { team ->
          val memberInfoView = MemberInfoItemBinding.inflate(LayoutInflater.from(requireContext()), null)
          memberInfoView.setMemberInfo(MemberInfoData(team.teamName ?: "", team.isMainDept, team.isLeader))
          teamListLay.addView(memberInfoView.root)
        }
        // The department text shows only when there are no team rows; for example, an empty team
        // list hides teamListLay and shows deptTxt.
        deptTxt.visibility = if (teamListLay.visibility == View.GONE) View.VISIBLE else View.GONE

        // Custom Field
        teamGroup.visibility = View.VISIBLE

        // Rebuilds the three parallel lists from scratch. A field without user data is snapshotted
        // with an empty value; a field with data keeps its stored value and enabled flag. The !!
        // calls assume every template has an ID and every existing user data has a value and an
        // enabled flag.
        user.joinedCustomFields?.let { customFieldDataArrayList ->
          customFieldValues.clear()
          customFields.clear()
          customFieldEnabled.clear()
          customFieldDataArrayList.forEach { customFieldData ->
            customFieldData.customFieldData?.let { customFieldTemplate ->
              if (customFieldData.customFieldUserData == null) {
                customFieldValues.add(customFieldTemplate.customFieldID!! to "")
                customFieldEnabled.add(customFieldTemplate.customFieldID!! to customFieldData.toCustomFieldUserData().enabled)
                customFields.add(JoinedCustomField(customFieldData.customFieldData, customFieldData.toCustomFieldUserData()))
              } else {
                customFieldValues.add(customFieldTemplate.customFieldID!! to customFieldData.customFieldUserData?.dataValue!!)
                customFieldEnabled.add(customFieldTemplate.customFieldID!! to customFieldData.customFieldUserData?.enabled!!)
                customFields.add(JoinedCustomField(customFieldData.customFieldData, customFieldData.toCustomFieldUserData()))
              }
            }
          }

          // Takes DEFAULT-type fields other than the three listed names; the map writes fieldName
          // back into the shared template objects, turning a null name into an empty string.
          customFieldAdapter.submitList(user.joinedCustomFields!!
            .filter { it.customFieldData?.fieldType == "DEFAULT" && it.customFieldData?.fieldName !in arrayOf("default02_Position", "default03_JobTitle", "default04_PhoneNumber") }
            .map {
              it.customFieldData?.let { customFieldData ->
                customFieldData.fieldName = when (customFieldData.fieldName) {
                  "default02_Position" -> getString(R.string.mob_position)
                  "default03_JobTitle" -> getString(R.string.mob_job_title)
                  "default04_PhoneNumber" -> getString(R.string.mob_mobile_phone_number)
                  else -> customFieldData.fieldName ?: ""
                }
              }
              it
            }
          )

          // Takes every non-DEFAULT field except the one named default04_PhoneNumber; an entry
          // whose template is null also passes this filter.
          defaultFieldAdapter.submitList(user.joinedCustomFields!!
            .filter { it.customFieldData?.fieldType != "DEFAULT" && it.customFieldData?.fieldName != "default04_PhoneNumber" }
          )

          // Once the lifecycle helper delivers the current user, the save button is re-evaluated
          // against the new snapshot.
          launchWhenCreatedOnNullable({ currentUser }) { loadedUser ->
            loadedUser?.let { refreshSaveButton(it, false) }
          }
        }
      } else {
        // For non-premium companies the department text is always shown; the team rows are cleared
        // and none are added on this path.
        teamGroup.visibility = View.VISIBLE

        // Team
        teamListLay.visibility = if (user.team.isNullOrEmpty()) View.GONE else View.VISIBLE
        teamListLay.removeAllViews()

        // Department
        deptTxt.visibility = View.VISIBLE
        // A missing or empty department falls back to the no-team message.
        deptTxt.text = (user.department ?: "").ifEmpty { getString(R.string.mob_no_team_affiliations_yet) }
      }

      // Role
      roleGroup.visibility = if (!user.role.isNullOrEmpty() && (user.isAdmin || user.isMaster)) View.VISIBLE else View.GONE
      roleTv.text = user.roleText

      // Job Info
      val isPremium = Company.isPremium()
      jobTitleGroup.visibility = if (isPremium) View.VISIBLE else View.GONE
      jobLevelGroup.visibility = if (isPremium) View.VISIBLE else View.GONE

      if (isPremium) {
        // Removing the item animator stops rows from animating as the list is replaced on each
        // bind.
        jobTitleRecycler.itemAnimator = null

        if (!user.jobTitle.isNullOrEmpty()) {
          val jobTitleAdapter = MemberInfoListAdapter()
          jobTitleAdapter.submitList(user.jobTitle?.map { title ->
            MemberInfoData(title.titleName ?: "", title.isPrimary ?: false, false)
          })
          jobTitleRecycler.adapter = jobTitleAdapter
        }

        jobTitleRecycler.visibility = if (user.jobTitle.isNullOrEmpty()) View.GONE else View.VISIBLE

        jobTitleNotTv.visibility = if (user.jobTitle.isNullOrEmpty()) View.VISIBLE else View.GONE

        // Job level is judged by levelID: a missing or empty ID shows the placeholder and hides
        // the level name.
        jobLevelNotTv.visibility = if (user.jobLevel?.levelID.isNullOrEmpty()) View.VISIBLE else View.GONE
        jobLevelTileTv.visibility = if (user.jobLevel?.levelID.isNullOrEmpty()) View.GONE else View.VISIBLE
        jobLevelTileTv.text = user.jobLevel?.levelName ?: ""
      }
    }
  }

  /**
   * launchDelayed with zero delay runs the lookup outside the current call. It binds only when
   * both the company and the user are found; if either is missing, the screen is left as it is.
   */
  private fun bindCurrentUser() {
    launchDelayed(0L) {
      val company = companyViewModel.getCompany(Company.getCompanyID())
      val user = accountUserViewModel.getUser(User.getCurrentUserID())
      if (company != null && user != null) {
        bindUser(company, user)
      }
    }
  }

  /**
   * Used after the photo is deleted: clears the image so the avatar falls back to the current
   * user's name and background color.
   */
  private fun refreshProfileHeader() {
    val avatarView = view?.findViewById<View>(R.id.profileView) as RoundProfileView
    avatarView.clearImage()
    avatarView.setName(currentUser?.userName ?: "")
    avatarView.setBgColor(currentUser?.bgColor ?: "")
  }

  /**
   * Writes value into every customFields entry whose template ID matches, skipping entries without
   * user data, then re-checks the save button.
   */
  private fun updateCustomFieldValue(customFieldID: String, value: String) {
    customFields.forEachIndexed { index, _ ->
      if (customFields[index].customFieldData?.customFieldID == customFieldID) {
        customFields[index].customFieldUserData?.dataValue = value
      }
    }
    currentUser?.let { refreshSaveButton(it, false) }
  }

  /**
   * Copies the checkbox state into every working entry with the item's field ID and re-checks the
   * save button; an item without a field ID is ignored.
   */
  private fun onFieldEnabledToggled(item: JoinedCustomField, checkBox: SwitCheckBox) {
    item.customFieldData?.customFieldID?.let { customFieldID ->
      customFields.forEachIndexed { index, _ ->
        if (customFields[index].customFieldData?.customFieldID == customFieldID) {
          customFields[index].customFieldUserData?.enabled = checkBox.isChecked
        }
      }
      currentUser?.let { refreshSaveButton(it, false) }
    }
  }

  /**
   * Only fields whose template editRole is MEMBER can be edited here; the result sets each row's
   * isEnabled.
   */
  private fun isFieldEditable(item: JoinedCustomField): Boolean {
    return item.customFieldData?.editRole == "MEMBER"
  }

  /**
   * Decides whether the save item is enabled. With isAvatarOnly, a non-empty name is enough.
   * Otherwise the custom fields must be valid and the name non-empty; then there must be some
   * difference from the user or the snapshot, and finally the name, the 50-character status and
   * the numeric-or-empty phone must pass.
   */
  internal fun refreshSaveButton(user: User, isAvatarOnly: Boolean) {
    val newName = nameEdt.text.toString()
    val newDescription = statusEdt.text.toString()
    val newPhone = telEdt.text.toString()

    if (isAvatarOnly) {
      getGhostMenu(R.id.menu_save)?.isEnabled = newName.isNotEmpty()
    } else {
      // Before the menu exists there is nothing to update; menuInitAfter disables the item once it
      // is created.
      val ghostMenu = getGhostMenu(R.id.menu_save) ?: return

      // Only URL fields with a value are validated
      val isCustomFieldValid = customFields.all { field ->
        val dataValue = field.customFieldUserData?.dataValue
        if (dataValue.isNullOrBlank() || field.customFieldData?.fieldName == "default04_PhoneNumber") {
          true
        } else {
          when (field.customFieldData?.fieldType) {
            "OPTION" -> true
            "URL" -> Patterns.WEB_URL.matcher(field.customFieldUserData?.dataValue ?: "").matches() &&
              URLUtil.isValidUrl(field.customFieldUserData?.dataValue ?: "")
            else -> true
          }
        }
      }

      if (isCustomFieldValid && newName.isNotEmpty()) {
        // The raw, untrimmed text is compared, so adding a trailing space to the name counts as a
        // change.
        val isNameOk = user.userName == newName
        val isMsgOk = user.msg == newDescription
        val isPhoneOk = user.tel == newPhone

        if (isNameOk && isMsgOk && isPhoneOk) {
          // For example, a field snapshotted as empty whose working value is now x makes
          // isValueChanged true, and the enabled check is then skipped. The enabled check also
          // counts a change whenever a working entry has no user data.
          val isValueChanged = customFieldValues.indices.any { index ->
            customFieldValues[index].second != customFields[index].customFieldUserData?.dataValue
          }
          val isEnabledChanged = !isValueChanged && customFieldValues.indices.any { index ->
            val customFieldUserData = customFields[index].customFieldUserData
            customFieldUserData == null || customFieldEnabled[index].second != customFieldUserData.enabled
          }
          if (!isValueChanged && !isEnabledChanged) {
            ghostMenu.isEnabled = false
            return
          }
        }

        // Reached either when something changed or when the custom fields differ; the final rules
        // decide.
        if (InputRules.isValidName(newName) && newDescription.length <= 50 &&
          (if (newPhone.isNotEmpty()) InputRules.isNumeric(newPhone) else true)) {
          ghostMenu.isEnabled = true
          return
        }
      }
      ghostMenu.isEnabled = false
    }
  }

  /**
   * For save, isSubmitting is set first so bindUser won't rebind mid-save. The empty-name return,
   * the invalid-name dialog's OK button and the setUser callback each clear it.
   */
  override fun OnGhostMenuClick(nId: Int) {
    super.OnGhostMenuClick(nId)

    when (nId) {
      R.id.menu_save -> {
        isSubmitting = true

        val customFieldsUpdateData: ArrayList<CustomFieldUserData> = arrayListOf()

        // Sends only the user data of fields whose value or enabled flag differs from the
        // snapshot. For example, snapshots (a, empty) and (b, x), with working values y and x and
        // unchanged flags, send only field a.
        customFieldValues.forEachIndexed { index, pair ->
          if (pair.second != customFields[index].customFieldUserData?.dataValue) {
            customFieldsUpdateData.add(customFields[index].customFieldUserData!!)
          } else {
            if (customFields[index].customFieldUserData?.enabled != customFieldEnabled[index].second) {
              customFieldsUpdateData.add(customFields[index].customFieldUserData!!)
            }
          }
        }

        // The text is trimmed here, unlike the untrimmed comparison in refreshSaveButton.
        val newName = nameEdt.text.toString().trim()
        val newDescription = statusEdt.text.toString().trim()
        val newPhone = telEdt.text.toString().trim()

        // Email and department aren't edited on this screen; the stored emailID and department are
        // sent back as they are, or empty when absent.
        val newEmail = currentUser?.emailID ?: ""
        val newDepartment = currentUser?.department ?: ""

        val updateCustomFieldData = CustomFieldUserUpdateData(User.getCurrentUserID(), customFieldsUpdateData)
        if (newName.isEmpty()) {
          isSubmitting = false
          return
        }

        if (!InputRules.isValidName(newName)) {
          val alertDialog = AlertDialogBuilder(requireContext())
          alertDialog.title(R.string.common_name)
          alertDialog.message(R.string.error_user_name_invalid)
          alertDialog.positive(R.string.common_ok) { isSubmitting = false }
          alertDialog.show()
          return
        }

        // The text parts are built with a null media type; avatarUpload stays null when no new
        // crop was made.
        userViewModel.setUser(
          isFirstProfile,
          avatarUpload,
          newName.toRequestBody(null),
          newEmail.toRequestBody(null),
          newDepartment.toRequestBody(null),
          newDescription.toRequestBody(null),
          newPhone.toRequestBody(null),
          updateCustomFieldData
        ) {
          isSubmitting = false
        }
      }
    }
  }

  /**
   * Wires one custom-field row according to its holder type. Edit-text rows keep their watcher in
   * a tag keyed by R.id.item_field_edittext. A recycled row removes the previous item's watcher
   * before setText, and the new watcher is added only after setText, so binding neither writes one
   * item's text into another field nor reports a change.
   */
  @SuppressLint("CutPasteId")
  override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, item: Any) {
    // Every item these adapters bind must be a JoinedCustomField; any other type throws here.
    val customFieldData = item as JoinedCustomField

    when (holder) {
      is CustomFieldAdapter.FallbackFieldViewHolder -> {
        holder.itemView.findViewById<TextView>(R.id.item_field_fallback_textView).tag = customFieldData.toCustomFieldUserData()
      }
      is CustomFieldAdapter.DefaultFieldViewHolder -> {
        holder.itemView.findViewById<TextView>(R.id.item_field_fallback_textView).tag = customFieldData.toCustomFieldUserData()
        // Tapping the row opens the stored value as a link through URLUtil.guessUrl; an empty
        // value does nothing.
        holder.itemView.onClick {
          if (!customFieldData.customFieldUserData?.dataValue.isNullOrEmpty()) {
            val url = customFieldData.customFieldUserData?.dataValue!!
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(URLUtil.guessUrl(url))))
          }
        }
      }
      is CustomFieldAdapter.TextFieldViewHolder -> {
        val editText = holder.itemView.findViewById<SwitEditText>(R.id.item_field_edittext)
        (editText.getTag(R.id.item_field_edittext) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        val enabledCheckBox = holder.itemView.findViewById<SwitCheckBox>(R.id.item_field_enabled_checkBox)
        editText.setHint(getString(R.string.common_email))
        editText.setText(customFieldData.customFieldUserData?.dataValue)
        editText.isEnabled = isFieldEditable(customFieldData)
        enabledCheckBox.isChecked = customFieldData.customFieldUserData?.enabled ?: false

        editText.tag = customFieldData.toCustomFieldUserData()

        // The click listener reads the checkbox after it has toggled and hands the new state to
        // onFieldEnabledToggled.
        enabledCheckBox.setOnClickListener {
          onFieldEnabledToggled(customFieldData, enabledCheckBox)
        }

        val textWatcher = CustomFieldTextWatcher(customFieldData)
        editText.addTextChangedListener(textWatcher)
        editText.setTag(R.id.item_field_edittext, textWatcher)
      }
      is CustomFieldAdapter.UrlFieldViewHolder -> {
        val editText = holder.itemView.findViewById<SwitEditText>(R.id.item_field_edittext)
        (editText.getTag(R.id.item_field_edittext) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        val enabledCheckBox = holder.itemView.findViewById<SwitCheckBox>(R.id.item_field_enabled_checkBox)
        val helperText = holder.itemView.findViewById<SwitEditHelperText>(R.id.item_field_edittext_helperText)
        editText.editErrorText = helperText
        editText.setHint(customFieldData.customFieldData?.description ?: getString(R.string.label_homepage))
        editText.setText(customFieldData.customFieldUserData?.dataValue)
        editText.isEnabled = isFieldEditable(customFieldData)
        enabledCheckBox.isChecked = customFieldData.customFieldUserData?.enabled ?: false

        editText.tag = customFieldData.toCustomFieldUserData()

        enabledCheckBox.setOnClickListener {
          onFieldEnabledToggled(customFieldData, enabledCheckBox)
        }

        val urlWatcher = UrlFieldWatcher(editText, customFieldData)
        editText.addTextChangedListener(urlWatcher)
        editText.setTag(R.id.item_field_edittext, urlWatcher)
      }
      is CustomFieldAdapter.OptionFieldViewHolder -> {
        val enabledCheckBox = holder.itemView.findViewById<SwitCheckBox>(R.id.item_field_enabled_checkBox)
        val selectField = holder.itemView.findViewById<SwitSelect>(R.id.item_field_select)
        // Shows the choice prompt when the value is empty. Otherwise it shows the option whose
        // name matches the stored value, and leaves the text unchanged when none matches.
        if (customFieldData.customFieldUserData?.dataValue.isNullOrEmpty()) {
          selectField?.setText(getString(R.string.alert_choice_title))
        } else {
          customFieldData.customFieldData?.customFieldOptions?.forEachIndexed { index, customFieldOptionData ->
            if (customFieldOptionData.optionName == customFieldData.customFieldUserData?.dataValue) {
              selectField?.setText(customFieldData.customFieldData?.customFieldOptions?.get(index)?.optionName.toString())
            }
          }
        }
        selectField.isEnabled = isFieldEditable(customFieldData)
        // Opens a focusable popup list as wide as the select field. Picking an entry shows it,
        // stores its trimmed name as the field value and closes the popup.
        selectField.setOnClickListener {
          val options = customFieldData.customFieldData?.customFieldOptions?.map { it.optionName } ?: emptyList()
          val optionAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, options)
          val optionList = ListView(requireContext())
          optionList.adapter = optionAdapter
          val popupWindow = PopupWindow(optionList, selectField.width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
          optionList.setOnItemClickListener { _, _, position, _ ->
            selectField.setText(optionAdapter.getItem(position).toString().trim())
            customFieldData.customFieldData?.customFieldID?.let { id ->
              updateCustomFieldValue(id, optionAdapter.getItem(position).toString().trim())
            }
            popupWindow.dismiss()
          }
          popupWindow.showAsDropDown(selectField)
        }
        enabledCheckBox.isChecked = customFieldData.customFieldUserData?.enabled ?: false
        enabledCheckBox.setOnClickListener {
          onFieldEnabledToggled(customFieldData, enabledCheckBox)
        }
      }
    }
  }

  /**
   * Re-checks the save button on each name change; with a null user nothing happens.
   */
  inner class ProfileTextWatcher(val user: User? = null) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      if (user != null) {
        refreshSaveButton(user, false)
      }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {}
  }

  /**
   * Re-checks the save button on each status-message change; with a null user nothing happens.
   */
  inner class EditProfileTextWatcher(val user: User? = null) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      if (user != null) {
        refreshSaveButton(user, false)
      }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {}
  }

  /**
   * Re-checks the save button on each phone change; with a null user nothing happens.
   */
  inner class FieldTextWatcher(val user: User? = null) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      if (user != null) {
        refreshSaveButton(user, false)
      }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }
  }

  /**
   * Stores the trimmed text as the field's working value on every change, so refreshSaveButton
   * always sees the current value.
   */
  inner class CustomFieldTextWatcher(val data: JoinedCustomField) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      val newStr = s.toString().trim()
      data.customFieldData?.customFieldID?.let { id ->
        updateCustomFieldValue(id, newStr)
      }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {}
  }

  /**
   * Marks a non-empty value that fails either URL check with an error, then stores the trimmed
   * value whether or not it is valid; refreshSaveButton then keeps save disabled for an invalid
   * value.
   */
  inner class UrlFieldWatcher(val editText: SwitEditText, val data: JoinedCustomField) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {
      val newStr = editText.text.toString().trim()
      if (newStr.isNotEmpty()) {
        val isUrlValid = Patterns.WEB_URL.matcher(newStr).matches() && URLUtil.isValidUrl(newStr)

        if (!isUrlValid) {
          editText.setError(getString(R.string.error_url_invalid))
          editText.setError(true)
        }
      }

      data.customFieldData?.customFieldID?.let { id ->
        updateCustomFieldValue(id, newStr)
      }
    }
  }

  /**
   * Shows the photo action sheet once storage permissions are held. The menu resource depends on
   * hasNewPhoto, the footer is a plain Cancel text, and the delete item is styled as dangerous
   * until a delete has been done.
   */
  override fun grantedPermissions() {
    val popup = BottomSheetMenu(requireContext(), if (hasNewPhoto) {
      R.menu.menu_photo_menu
    } else {
      R.menu.menu_photo_menu_default_photo
    })

    val description = TextView(requireContext()).apply {
      setPadding(0, dpToPx(12).toInt(), 0, dpToPx(12).toInt())
      text = getString(R.string.common_cancel)
      setTextAppearance(R.style.TextViewPrimary)
      gravity = Gravity.CENTER
    }
    popup.setFooterView(description)

    if (!isFirstProfile) {
      popup.setDangerItems(R.id.action_delete_photo)
    }

    popup.setOnItemClick { _, itemId ->
    when (itemId) {
      in arrayOf(R.id.action_photo, R.id.action_gallery) -> {
        // Called before either external activity is launched.
        skipLockscreen()

        when (itemId) {
          R.id.action_photo -> {
            // startCapture reports the target file path through the callback, and photoLauncher
            // reads that path once the camera returns.
            FileUtils.startCapture(requireContext(), MediaStore.ACTION_IMAGE_CAPTURE, photoLauncher) { path ->
              photoFilePath = path
            }
          }
          R.id.action_gallery -> {
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
              type = "image/*"
            }.also { intent ->
              galleryLauncher.launch(intent)
            }
          }
        }
      }
      // Clears the pending upload, marks isFirstProfile for setUser and redraws the header without
      // an image. It then re-checks the save button in avatar mode, so a non-empty name is enough
      // to enable it.
      R.id.action_delete_photo -> {
        // On photo delete
        isFirstProfile = true
        hasNewPhoto = false
        avatarUpload = null
        refreshProfileHeader()
        currentUser?.let {
          refreshSaveButton(it, true)
        }
      }
    }
    }

    // The sheet is built only after its items, footer and click handler are all configured.
    popup.build().show()
  }

  /**
   * Tapping the edit-photo view asks for storage permissions when they are missing, and otherwise
   * goes straight to the action sheet.
   */
  override fun initView() {
    super.initView()

    editProfileView.bindClick {
      if (hasPermissions(requireContext(), getStoragePermissions())) {
        grantedPermissions()
      } else {
        permissionsLauncher.launch(getStoragePermissions())
      }
    }

    bindCurrentUser()
  }

  /**
   * Save starts disabled; only refreshSaveButton turns it on.
   */
  override fun menuInitAfter() {
    super.menuInitAfter()
    getGhostMenu(R.id.menu_save)?.isEnabled = false
  }

  /**
   * Handles the crop result, only when the request code is 203 and the result is RESULT_OK. The
   * cropped file is shown in the avatar and wrapped as a multipart part named file with filename
   * file.jpg, then the save button is re-checked in avatar mode.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == 203 && resultCode == Activity.RESULT_OK) {
      val cropResult = data?.getParcelableExtra<CropImage.ActivityResult>("CROP_IMAGE_EXTRA_RESULT")
      cropResult!!.uri.encodedPath?.let { filePath ->
        hasNewPhoto = true
        val croppedFile = File(filePath)
        profileView.setImageFile(croppedFile)
        avatarUpload = MultipartBody.Part.createFormData("file", "file.jpg", croppedFile.asRequestBody(Const.COMMON.MEDIA_TYPE.IMAGE_MEDIA_TYPE))

        currentUser?.let { refreshSaveButton(it, true) }
      }
    }
  }

  /**
   * Always reports true.
   */
  override val isToggled: Boolean get() {
    return true
  }

  /**
   * The toolbar uses menu_ghost, which holds the save item that getGhostMenu looks up.
   */
  override val choices: Array<Int> get() {
    return arrayOf<Int>(R.menu.menu_ghost)
  }

  /**
   * Asks the view model to request the current user by ID, then rebinds in its callback; that
   * rebind is skipped while a save is in progress.
   */
  override fun refresh() {
    accountUserViewModel.requestUserById(User.getCurrentUserID()) {
      bindCurrentUser()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_edit_profile
private val androidx.fragment.app.Fragment.deptTxt get() = requireView().findViewById<TextView>(R.id.deptTxt)
/**
 * Each of these lookups runs findViewById on requireView at every access. Nothing is cached, and
 * any use before the view exists or after it is destroyed throws.
 */
private val androidx.fragment.app.Fragment.editProfileView get() = requireView().findViewById<View>(R.id.editProfileView)
private val androidx.fragment.app.Fragment.emailEdt get() = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.emailEdt)
private val androidx.fragment.app.Fragment.jobLevelGroup get() = requireView().findViewById<View>(R.id.jobLevelGroup)
private val androidx.fragment.app.Fragment.jobLevelNotTv get() = requireView().findViewById<View>(R.id.jobLevelNotTv)
private val androidx.fragment.app.Fragment.jobLevelTileTv get() = requireView().findViewById<TextView>(R.id.jobLevelTileTv)
private val androidx.fragment.app.Fragment.jobTitleGroup get() = requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.jobTitleGroup)
private val androidx.fragment.app.Fragment.jobTitleNotTv get() = requireView().findViewById<View>(R.id.jobTitleNotTv)
private val androidx.fragment.app.Fragment.jobTitleRecycler get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.jobTitleRecycler)
private val androidx.fragment.app.Fragment.nameEdt get() = requireView().findViewById<SwitEditText>(R.id.nameEdt)
private val androidx.fragment.app.Fragment.nameHelper get() = requireView().findViewById<SwitEditHelperText>(R.id.nameHelper)
private val androidx.fragment.app.Fragment.profileView get() = requireView().findViewById<RoundProfileView>(R.id.profileView)
private val androidx.fragment.app.Fragment.roleGroup get() = requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.roleGroup)
private val androidx.fragment.app.Fragment.roleTv get() = requireView().findViewById<TextView>(R.id.roleTv)
private val androidx.fragment.app.Fragment.samlRestrictTv get() = requireView().findViewById<View>(R.id.samlRestrictTv)
private val androidx.fragment.app.Fragment.statusEdt get() = requireView().findViewById<android.widget.EditText>(R.id.statusEdt)
private val androidx.fragment.app.Fragment.teamGroup get() = requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.teamGroup)
private val androidx.fragment.app.Fragment.teamListLay get() = requireView().findViewById<android.widget.LinearLayout>(R.id.teamListLay)
private val androidx.fragment.app.Fragment.telEdt get() = requireView().findViewById<SwitEditText>(R.id.telEdt)
private val androidx.fragment.app.Fragment.telHelper get() = requireView().findViewById<SwitEditHelperText>(R.id.telHelper)
