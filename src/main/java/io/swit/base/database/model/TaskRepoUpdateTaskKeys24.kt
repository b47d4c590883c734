/*
 * Reflective mutable reference to Task.tagList. Set casts to a non-null List<String>, so a null
 * fails, while the element types stay unchecked.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TaskRepoUpdateTaskKeys24 : MutablePropertyReference1Impl(Task::class.java,"tagList","getTagList()Ljava/util/List;",0){
  	        override fun get(receiver: Any?): Any? {
            return (receiver as Task).tagList
        }

        override fun set(receiver: Any?, value: Any?) {
            (receiver as Task).tagList = value as List<String>
        }
    }
