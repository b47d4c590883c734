/*
 * Reflective mutable reference to Task.assetCnt. Set casts to Number and calls toInt, so a Double
 * 2.9 is stored as 2 and a null fails.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object TaskRepoUpdateTaskKeys11 : MutablePropertyReference1Impl(Task::class.java,"assetCnt","getAssetCnt()I",0){
  	        override fun get(receiver: Any?): Any? {
                    return (receiver as Task).assetCnt
                }

        override fun set(receiver: Any?, value: Any?) {
            		(receiver as Task).assetCnt = (value as Number).toInt()
        }
    }
