package io.swit.base.database.model

import androidx.arch.core.util.Function as Mapper

// With no tags, a non-empty keyword still yields one placeholder item.
class TagListMapper(private val keyword: String?) :
    Mapper<List<ProjectTag>?, List<io.swit.base.database.model.TagOrProject>> {
    override fun apply(input: List<ProjectTag>?): List<io.swit.base.database.model.TagOrProject> {
        // A null list differs from an empty one: an empty list maps to no items and never adds the
        // placeholder.
        return if (input != null) input.map { TagOrProject(it) }
        else if (keyword.isNullOrEmpty()) emptyList() else listOf(TagOrProject(viewType = 4))
    }
}
