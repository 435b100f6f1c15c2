/*
 * Implements i_2; b() returns one shared gu.d_2 built from this class, beside an empty list.
 */
package iu

import gu.i_2

class h_2: i_2 {

    companion object {
        val b = gu.d_2(h_2::class)
    }

    override fun b(): gu.d_2 {
        return b
    }

    val a = ArrayList<Any>()
}
