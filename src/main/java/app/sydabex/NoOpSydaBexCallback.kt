package app.sydabex

import io.swit.base.database.model.SydaBexItem

/**
 * Default completion callback for SydaBexAdapter; drops every drag result.
 */
object NoOpSydaBexCallback : (SydaBexItem) -> Unit {
    override fun invoke(item: SydaBexItem) = Unit
}
