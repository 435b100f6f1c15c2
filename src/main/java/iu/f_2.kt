/*
 * Implements gu.g_2 by returning one companion-held gu.d_2 created once from this class.
 */
package iu

class f_2 : gu.g_2 {

    companion object {
        val a = gu.d_2(f_2::class)
    }

    override fun b(): gu.d_2 {
        return a
    }
}
