/*
 * Maps each permission code to the role strings it allows. The Map is read-only, though each list
 * is an ArrayList. In each pair, the "02" list is the "01" list without its last role, so it never
 * allows more.
 */
package io.swit.base.consts

interface PermissionConst {
    companion object {
        val PermSet: Map<String, ArrayList<String>> = mapOf(
            "RD01" to arrayListOf("own", "admn", "mem"),
            "RD02" to arrayListOf("own", "admn"),

            "RE01" to arrayListOf("own", "admn", "mgr", "mem"),
            "RE02" to arrayListOf("own", "admn", "mgr"),

            "RF01" to arrayListOf("own", "admn", "mgr", "mem"),
            "RF02" to arrayListOf("own", "admn", "mgr"),

            "RG01" to arrayListOf("own", "admn", "mgr"),
            "RG02" to arrayListOf("own", "admn"),

            "RH01" to arrayListOf("own", "admn", "mgr"),
            "RH02" to arrayListOf("own", "admn")
        )
    }
}
