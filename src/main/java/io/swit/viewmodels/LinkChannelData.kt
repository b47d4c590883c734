/*
 * Wraps a ViewFlowEntity with isPubExtend and isPriExtend flags, both true unless given, plus a
 * keyword.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ViewFlowEntity

data class LinkChannelData( val viewFlowEntity: ViewFlowEntity,
                            val isPubExtend:Boolean = true,
                            val isPriExtend:Boolean = true,
                            val keyword: String= "")
