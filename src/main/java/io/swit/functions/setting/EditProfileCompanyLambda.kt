/*
 * Shows or hides the add button and both profile field lists depending on whether the given
 * company has one particular constraint, and attaches the fragment's custom and default field
 * adapters to those lists. A null company counts as lacking the constraint, so all three views are
 * hidden.
 */
package io.swit.functions.setting

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.constants.StringPlaceholderUtil
import io.swit.R
import io.swit.base.database.model.Company

class EditProfileCompanyLambda(private val fragment: EditProfileFragment): (Company?) -> Unit {

    override fun invoke(company: Company?) {
        val hasCreateConstraint = company?.isConstraint(StringPlaceholderUtil.constraintKey(38)) == true
        
        fragment.view?.findViewById<View>(R.id.custom_profile_add_item_btn)?.visibility = (if(hasCreateConstraint) View.VISIBLE else View.GONE)
        
        fragment.view?.findViewById<RecyclerView>(R.id.custom_profile_recycler_view)?.apply {
            visibility = (if(hasCreateConstraint) View.VISIBLE else View.GONE)
            // Item animations are turned off for this list and for the default field list below.
            itemAnimator = null
            adapter = fragment.customFieldAdapter
        }
        
        fragment.view?.findViewById<RecyclerView>(R.id.default_profile_item_recycler_view)?.apply {
            visibility = (if(hasCreateConstraint) View.VISIBLE else View.GONE)
            itemAnimator = null
            adapter = fragment.defaultFieldAdapter
        }
    }

}
