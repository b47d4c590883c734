/*
 * Reflective mutable reference to Task.commentCnt. Set narrows any Number through toInt, so a
 * payload value of 12L is stored as 12.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TaskRepoUpdateTaskKeys17 : MutablePropertyReference1Impl(Task::class.java,"commentCnt","getCommentCnt()I",0){
  	        override fun get(receiver: Any?): Any? {
            return (receiver as Task).commentCnt
        }

        override fun set(receiver: Any?, value: Any?) {
            (receiver as Task).commentCnt = (value as Number).toInt()
        }
    }
