/*
 * Pairs a numeric id with a display name, and names the fixed ids 1 through 15 as int constants.
 */
package com.quarotro.wholesale.bean

data class DensityBean(
    val id: Int,
    val name: String
) {
    /**
     * The constants are plain ints: nothing here checks that an id matches one of them.
     */
    companion object {
        const val DENSITY_1 = 1
        const val DENSITY_2 = 2
        const val DENSITY_3 = 3
        const val DENSITY_4 = 4
        const val DENSITY_5 = 5
        const val DENSITY_6 = 6
        const val DENSITY_7 = 7
        const val DENSITY_8 = 8
        const val DENSITY_9 = 9
        const val DENSITY_10 = 10
        const val DENSITY_11 = 11
        const val DENSITY_12 = 12
        const val DENSITY_13 = 13
        const val DENSITY_14 = 14
        const val DENSITY_15 = 15
    }
}
