package io.swit.base.customviews.builder.data

import M3.b_2

/**
 * Only the icon is read; a missing icon yields an empty BuilderImage.
 */
data class BuilderSignService(
        @b_2("icon") var image: BuilderImage = BuilderImage()
)
