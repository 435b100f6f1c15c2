/*
 * Holds the paragraph-level text settings (alignment, direction, line height, indent, platform
 * style, line-height style, line break, hyphenation and motion) as one immutable value.
 * Construction rejects a specified negative line height through Log2.fail. merge hands another
 * style's fields to MeetingDetailsContentLambda.merge. equals, hashCode and toString all cover the
 * same nine fields.
 */
package ui.text2

import diagnostics.Log2
import textstyle.Hyphens
import textstyle.LineBreak
import textstyle.LineHeightStyle
import textstyle.TextAlign
import textstyle.TextDirection
import textstyle.TextIndent
import textstyle.TextMotion
import textunit.TextUnit

/**
 * textAlign, textDirection, lineBreak and hyphens are plain Int codes that toString turns into
 * names through each type's nameOf. lineHeight is a packed TextUnit Long, read through TextUnit
 * helpers rather than used as a number.
 */
class ParagraphStyle2(
    val textAlign: Int,
    val textDirection: Int,
    val lineHeight: Long,
    val textIndent: TextIndent?,
    val platformStyle: PlatformParagraphStyle?,
    val lineHeightStyle: LineHeightStyle?,
    val lineBreak: Int,
    val hyphens: Int,
    val textMotion: TextMotion?,
) : TextAnnotation {

    // Bit 8 of the mask drops the given text indent.
    constructor(lineHeight: Long, textIndent: TextIndent?, mask: Int) : this(
        0,
        0,
        lineHeight,
        if ((mask and 8) != 0) null else textIndent,
        null,
        null,
        0,
        0,
        null
    )

    init {
        // Unspecified skips the check. Because the test is the negated form !(value >= 0), a NaN
        // value also fails, since NaN >= 0 is false. Example: a value of -1.5 reports "lineHeight
        // can't be negative (-1.5)".
        if (!TextUnit.areEqual(lineHeight, TextUnit.Unspecified) && !(TextUnit.getValue(lineHeight) >= 0.0f)) {
            Log2.fail("lineHeight can't be negative (" + TextUnit.getValue(lineHeight) + ")")
        }
    }

    /**
     * A null argument returns this same instance. Otherwise all nine of other's fields go to
     * MeetingDetailsContentLambda.merge together with this, and that call decides which values
     * win; this method picks none itself.
     */
    fun merge(other: ParagraphStyle2?): ParagraphStyle2 {
        if (other == null) return this
        return MeetingDetailsContentLambda.merge(
            this,
            other.textAlign,
            other.textDirection,
            other.lineHeight,
            other.textIndent,
            other.platformStyle,
            other.lineHeightStyle,
            other.lineBreak,
            other.hyphens,
            other.textMotion
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphStyle2) return false
        // lineHeight is compared with TextUnit.areEqual instead of ==, and every other field is
        // compared with its own equals.
        return textAlign == other.textAlign &&
                textDirection == other.textDirection &&
                TextUnit.areEqual(lineHeight, other.lineHeight) &&
                textIndent == other.textIndent &&
                platformStyle == other.platformStyle &&
                lineHeightStyle == other.lineHeightStyle &&
                lineBreak == other.lineBreak &&
                hyphens == other.hyphens &&
                textMotion == other.textMotion
    }

    override fun hashCode(): Int {
        // Folds the nine fields with the usual multiply-by-31 step in declaration order, and a
        // null field adds 0. Any field added to equals needs a matching step here so that equal
        // styles keep equal hashes.
        var result = textAlign
        result = 31 * result + textDirection
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + (textIndent?.hashCode() ?: 0)
        result = 31 * result + (platformStyle?.hashCode() ?: 0)
        result = 31 * result + (lineHeightStyle?.hashCode() ?: 0)
        result = 31 * result + lineBreak
        result = 31 * result + hyphens
        result = 31 * result + (textMotion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed label is "ParagraphStyle". lineHeight is shown through TextUnit.format
        // rather than as its raw Long.
        return "ParagraphStyle(" +
                "textAlign=${TextAlign.nameOf(textAlign)}, " +
                "textDirection=${TextDirection.nameOf(textDirection)}, " +
                "lineHeight=${TextUnit.format(lineHeight)}, " +
                "textIndent=$textIndent, " +
                "platformStyle=$platformStyle, " +
                "lineHeightStyle=$lineHeightStyle, " +
                "lineBreak=${LineBreak.nameOf(lineBreak)}, " +
                "hyphens=${Hyphens.nameOf(hyphens)}, " +
                "textMotion=$textMotion)"
    }
}
