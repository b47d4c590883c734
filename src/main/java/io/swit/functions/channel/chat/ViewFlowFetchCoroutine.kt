/*
 * Loads the current company and the fragment's view flow entity, and stops silently if either is
 * missing. It then hands both, with the chat, to PathNavigationCoroutine.
 */
package io.swit.functions.channel.chat
import androidx.lifecycle.whenStarted
import io.swit.base.database.model.Company
import io.swit.base.database.model.UserChat

private class ViewFlowFetchCoroutine(private val fragment: ChatFragment, private val chat: UserChat) {
            suspend fun invokeSuspend() {
                // The company lookup runs first, so a missing company skips the entity lookup
                // entirely.
                val company = fragment.companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID()) ?: return
                val entity = fragment.viewFlowViewModelOf.getViewFlowEntity(fragment.positionOf) ?: return

                // The navigation or alert runs through whenStarted on the fragment after both lookups
                // succeed.
                fragment.whenStarted {
                    PathNavigationCoroutine(company, fragment=fragment, chat = chat, entity = entity).invokeSuspend()
                }
            }
        }
