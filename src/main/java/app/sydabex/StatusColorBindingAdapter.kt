package app.sydabex

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.card.MaterialCardView
import io.swit.base.database.model.ProjectStatusColor

object StatusColorBindingAdapter {

    @BindingAdapter("setTaskStatusColor")
    @JvmStatic
    fun bindStatusColor(cardView: MaterialCardView, item: ProjectStatusColor) {
        // colorID must be a color resource id; ContextCompat resolves it against the card's
        // context and theme.
        cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.context, item.colorID))
    }
}
