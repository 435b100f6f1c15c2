/*
 * Pairs an optional platform span style with an optional platform paragraph style as a value type
 * whose equality and hash use both fields. The no-argument constructor gives a null span style and
 * a newly built default PlatformParagraphStyle.
 */
package ui.text2

class PlatformTextStyle(
    val spanStyle: PlatformSpanStyle?,
    val paragraphStyle: PlatformParagraphStyle?,
) {
    constructor() : this(null, PlatformParagraphStyle())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformTextStyle) return false
        if (paragraphStyle != other.paragraphStyle) return false
        if (spanStyle != other.spanStyle) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so two instances with both fields null hash alike.
        var result = spanStyle?.hashCode() ?: 0
        result = 31 * result + (paragraphStyle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlatformTextStyle(spanStyle=$spanStyle, paragraphSyle=$paragraphStyle)"
    }

}
