/*
 * Maps law type codes 1 to 4 to display labels; any other code returns an empty string.
 */
package com.ixvivel.mobilebzt.utils

class LawTypeUtil {

    companion object {

        /**
         * 法律  f法规  部门章程  地方性文件
         */
        fun getTypeName(type: Int): String {
            return when(type) {
                1 -> "法律"
                2 -> "f法规"
                3 -> "部门章程"
                4 -> "地方性文件"
                else -> ""
            }
        }

    }

}
