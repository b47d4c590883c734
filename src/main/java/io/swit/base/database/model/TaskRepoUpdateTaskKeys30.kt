/*
 * Reflective mutable reference to Task.customFields. Set casts to a non-null
 * List<TaskCustomFieldContent>, so a null fails, and the element types are not checked at runtime.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TaskRepoUpdateTaskKeys30 : MutablePropertyReference1Impl(Task::class.java,"customFields","getCustomFields()Ljava/util/List;",0){
  	        override fun get(receiver: Any?): Any? {
            return (receiver as Task).customFields
        }

        override fun set(receiver: Any?, value: Any?) {
            (receiver as Task).customFields = value as List<TaskCustomFieldContent>
        }
    }
