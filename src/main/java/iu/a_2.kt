/*
 * Implements gu.a_2; b() returns one shared gu.d_2 built from this class, beside an empty list.
 */
package iu

class a_2 : gu.a_2 {


    companion object {
        val b = gu.d_2(a_2::class)
    }

    override fun b(): gu.d_2 {
        return b
    }

    val a = ArrayList<Any>(0)
}
