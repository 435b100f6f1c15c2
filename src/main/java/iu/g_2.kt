/*
 * Implements gu.h_2 with a list and a boolean flag; b() returns one gu.d_2 made from this class
 * and shared by all instances.
 */
package iu

class g_2 : gu.h_2 {

    companion object {
        val c = gu.d_2(g_2::class)
    }

    val b = ArrayList<Any>()
    var a = false

    /**
     * Equality compares the flag and the list by contents rather than identity, and hashCode
     * combines the same two fields, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is g_2) return false

        if (a != other.a) return false
        if (b != other.b) return false

        return true
    }

    override fun hashCode(): Int {
        var result = a.hashCode()
        result = 31 * result + b.hashCode()
        return result
    }

    override fun b(): gu.d_2 {
        return c
    }
}
