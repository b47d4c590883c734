/*
 * Wraps a deeplink repository in a view model that declares no members of its own.
 */
package io.swit.viewmodels

import io.swit.base.abstracts.BaseViewModel
import io.swit.base.database.model.DeeplinkRepo

class DeeplinkViewModel(private val deeplinkRepo: DeeplinkRepo) : BaseViewModel() {

}
