package io.swit.base.database.model

import androidx.arch.core.util.Function as Mapper

// With no tags, a non-empty keyword still yields one placeholder item.
class TagByKeywordListMapper(private val keyword: String?) :
    Mapper<List<ProjectTag>?, List<TagOrProject>> {
    /**
     * Same rule as TagListMapper: placeholder only for a null list and a non-empty keyword.
     */
    override fun apply(input: List<ProjectTag>?): List<TagOrProject> {
        return if (input != null) input.map { TagOrProject(it) }
        else if (keyword.isNullOrEmpty()) emptyList() else listOf(TagOrProject(viewType = 4))
    }
}
