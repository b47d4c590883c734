/*
 * Reflective mutable reference to Task.checkListDoneCnt. Set stores the toInt value of any Number,
 * so 4.0 becomes 4, and a null fails the Number cast.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TaskRepoUpdateTaskKeys14 : MutablePropertyReference1Impl(Task::class.java,"checkListDoneCnt","getCheckListDoneCnt()I",0){
  	        override fun get(receiver: Any?): Any? {
                    return (receiver as Task).checkListDoneCnt
                }

        override fun set(receiver: Any?, value: Any?) {
            		(receiver as Task).checkListDoneCnt = (value as Number).toInt()
        }
    }
