/*
 * Verifies joining a workspace from an invite link. initView attaches the presenter and reads a
 * CmpLinkInfo from the "linkInfo" argument. It then picks one of two email inputs: a free-text
 * field when the link lists no domains, or a local part plus a domain spinner. Verify stores the
 * workspace id in Pref and submits the link and composed email. The presenter answers through
 * onAuthKeyReceived, which navigates to mail verification, or through onFailure or onError.
 * onDestroy clears the stored id and detaches the presenter.
 */
package io.swit.functions.login.fromcmpinvite

import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.os.bundleOf

import com.google.android.material.textfield.TextInputEditText
import com.tramsun.libs.prefcompat.Pref

import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.AuthKey
import io.swit.base.database.model.CmpLinkInfo
import io.swit.common.helpers.CoroutineLauncher
import io.swit.common.helpers.DialogHelper
import io.swit.common.interfaces.ScreenView
import io.swit.functions.login.VerifyFromCmpLinkView
import app.utils.onViewClick


class VerifyFromCmpLinkFragment : BaseFragment(), VerifyFromCmpLinkView, ScreenView {
  override var layoutResource: Int? = R.layout.fragment_verify_from_cmp_invite

  /**
   * Created on first use in initView and detached in onDestroy, so the presenter lives as long as
   * this fragment.
   */
  private val presenterLazy: VerifyFromCmpLinkPresenter by lazy { VerifyFromCmpLinkPresenter() }

  /**
   * Stays empty until verify is clicked, and is then forwarded as "cmpID" to the mail verification
   * screen.
   */
  private var cmpId = ""

  private fun getEmailInput() = if (requireView().findViewById<View>(R.id.subEmailBox).visibility == View.VISIBLE) {
    requireView().findViewById<TextInputEditText>(R.id.edtSubEmail).text.toString()
  } else {
    "${requireView().findViewById<TextInputEditText>(R.id.edtSpinnerEmail).text}@${requireView().findViewById<AppCompatSpinner>(R.id.spinnerEmail).selectedItem}"
  }

  override fun initView() {
    super.initView()

    presenterLazy.attachView(this)

    // With no arguments, the screen stays unconfigured except for the attached presenter. A
    // missing link closes the screen.
    val bundle = arguments ?: return
    val cmpLink = bundle.getParcelable<CmpLinkInfo>("linkInfo") ?: run {
      closeScreen()
      return
    }

    // An empty domain string gives a null list, which selects free-text mode. Otherwise the
    // domains are split on the separator character.
    val list = if (cmpLink.domain.isEmpty()) {
      null
    } else {
      cmpLink.domain.split("▒")
    }

    if (list?.isNotEmpty() == true) {
      requireView().findViewById<AppCompatSpinner>(R.id.spinnerEmail).adapter = ArrayAdapter(
          requireContext(),
          R.layout.support_simple_spinner_dropdown_item,
          list.toTypedArray()
      )
    }

    // Exactly one of the two input groups is visible, and both depend only on whether list is
    // null.
    requireView().findViewById<View>(R.id.subEmailBox).visibility = if (list == null) {
      View.VISIBLE
    } else {
      View.GONE
    }

    requireView().findViewById<View>(R.id.groupSpinnerEmail).visibility = if (list == null) {
      View.GONE
    } else {
      View.VISIBLE
    }

    // The watcher goes only on the visible input, matching the field that getEmailInput will read.
    if (requireView().findViewById<View>(R.id.subEmailBox).visibility == View.VISIBLE) {
      requireView().findViewById<TextView>(R.id.edtSubEmail).addTextChangedListener(SubEmailTextWatcher(this))
    } else {
      requireView().findViewById<TextView>(R.id.edtSpinnerEmail).addTextChangedListener(SpinnerEmailTextWatcher(this))
    }

    requireView().findViewById<TextView>(R.id.textWorkspace).text =
      getString(R.string.invite_join_organization, cmpLink.cmp_name)

    requireView().findViewById<View>(R.id.btnVerify).onViewClick {
      cmpId = cmpLink.cmp_id
      // The workspace id is persisted before verification so it survives into the mail
      // verification step; it is blanked again in onDestroy.
      Pref.putString("SHARED_PREFERENCE_KEY_LINK_CMP_ID", cmpId)
      presenterLazy.submitVerification(cmpLink, getEmailInput())
    }
  }

  override fun onAuthKeyReceived(key: AuthKey?) {
    with(CoroutineLauncher) {
      // Key may be null, in which case the "key" argument is passed as null.
      launchOnMain(requireContext()) {
        navigate(
            resId = R.id.nav_id_fragment_verify_mail,
            args = bundleOf(
                "key" to key?.key,
                "email" to getEmailInput(),
                "cmpID" to cmpId,
                "isCmp" to true
            ),
            navOptions = null
        )
      }
    }
  }

  override fun onFailure(t: Throwable) {
    // Clears the id stored on verify so a failed attempt leaves no workspace id behind.
    Pref.putString("SHARED_PREFERENCE_KEY_LINK_CMP_ID", "")
    with(CoroutineLauncher) {
      launchOnMain(requireContext()) {
        Toast.makeText(requireContext(), t.localizedMessage ?: t.toString(), Toast.LENGTH_SHORT).show()
      }
    }
  }

  override fun refresh() {}

  override fun onError(code: Int, message: String?, data: Any?) {
    // Code 1100 shows a non-cancelable alert whose confirm does nothing, leaving the user on this
    // screen. Every other code opens the error screen with "Type_ExpiredLink".
    if (code == 1100) {
      DialogHelper.showAlert(
          context = requireContext(),
          titleRes = R.string.err_invite_link_deleted_title,
          messageRes = R.string.err_invite_link_deleted_desc,
          confirm = R.string.all_confirm to {},
          cancel = null,
          cancelable = false
      )
    } else {
      navigate(
          resId = R.id.nav_id_fragment_error,
          args = bundleOf("type" to "Type_ExpiredLink"),
          navOptions = null
      )
    }
  }

  override fun onBackPressed(): Boolean {
    // Navigates to the company URL screen itself, then returns false.
    navigate(R.id.action_nav_id_fragment_verify_from_cmp_invite_to_nav_id_fragment_company_url)
    return false
  }

  override fun onDestroy() {
    Pref.putString("SHARED_PREFERENCE_KEY_LINK_CMP_ID", "")
    presenterLazy.detachView()
    super.onDestroy()
  }
}
