/*
 * Shows or hides the two custom field labels based on the loaded company's constraints, and also
 * uses the permit flag for the display label.
 */
package io.swit.functions.project

import io.swit.R
import android.view.View
import android.widget.TextView
import app.constants.StringPlaceholderUtil
import io.swit.base.database.model.Company

/**
 * Custom field visibility update listener.
 */
internal class CustomFieldVisibilityUpdater(
    private val fragment: ProjectContainFragment,
    private val customFieldPermit: Boolean
) : (Company?) -> Unit {
    override fun invoke(company: Company?) {
        // Comparing with true hides the label when the company is null, and a missing fragment
        // view leaves both labels untouched.
        fragment.view?.findViewById<TextView>(R.id.tv_display_custom_add_field)?.visibility =
            if (company?.isConstraint(StringPlaceholderUtil.constraintKey(29)) == true) View.VISIBLE else View.GONE
        // Both the constraint and the permit must hold, so a granted permit alone keeps this label
        // GONE.
        fragment.view?.findViewById<TextView>(R.id.tv_display_custom_field)?.visibility =
            if (company?.isConstraint(StringPlaceholderUtil.constraintKey(34)) == true && customFieldPermit) View.VISIBLE else View.GONE
    }
}
