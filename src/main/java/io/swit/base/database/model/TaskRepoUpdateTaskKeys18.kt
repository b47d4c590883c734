/*
 * Reflective mutable reference to Task.commentCnt. Set casts to Number and truncates with toInt,
 * so 7.9 is stored as 7 and a null fails.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TaskRepoUpdateTaskKeys18 : MutablePropertyReference1Impl(Task::class.java,"commentCnt","getCommentCnt()I",0){
  	        override fun get(receiver: Any?): Any? {
                    return (receiver as Task).commentCnt
                }

        override fun set(receiver: Any?, value: Any?) {
            		(receiver as Task).commentCnt = (value as Number).toInt()
        }
    }
