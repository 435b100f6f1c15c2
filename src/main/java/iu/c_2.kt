/*
 * Implements gu.e_2; b() returns one gu.d_2 made once from this class and shared by all instances.
 */
package iu

class c_2 : gu.e_2 {

    companion object {
        val a = gu.d_2(c_2::class)
    }

    override fun b(): gu.d_2 {
        return a
    }
}
