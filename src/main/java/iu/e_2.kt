/*
 * Implements gu.f_2; b() returns a shared gu.d_2 built from this class, next to an empty list.
 */
package iu

class e_2 : gu.f_2 {
    override fun b(): gu.d_2 {
        return b
    }

    companion object {
        val b = gu.d_2(e_2::class)
    }

    val a = ArrayList<Any>(0)
}
