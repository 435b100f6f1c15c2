package com.zenvonor.hr.model

/**
 * Holds only constants; no instance is needed to read FORMAT_12 or FORMAT_24.
 */
class UtilModel {

    companion object {

        /**
         * 12 and 24 hour format values
         * */
        const val FORMAT_12 = 12
        const val FORMAT_24 = 24

    }

}
