/*
 * Reflective mutable reference to Task.checkListAllCnt. Set takes any Number and stores its toInt
 * value, so a Long 5L becomes 5 and a non-number fails the cast.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TaskRepoUpdateTaskKeys13 : MutablePropertyReference1Impl(Task::class.java,"checkListAllCnt","getCheckListAllCnt()I",0){
  	        override fun get(receiver: Any?): Any? {
                    return (receiver as Task).checkListAllCnt
                }

        override fun set(receiver: Any?, value: Any?) {
            		(receiver as Task).checkListAllCnt = (value as Number).toInt()
        }
    }
