/*
 * Declares the common base for color spaces: a nonempty name, a model value and an id from -1 to
 * 63, all checked when the object is built. Subclasses supply component ranges, RGB packing,
 * luminance and conversion, while this class fixes equality, hashing and the text form.
 */
package app.color

import timeOffItems.HashCombiner

abstract class ColorSpace2(
    val name: String,
    val model: Long,
    val colorId: Int
) {
    init {
        require(name.isNotEmpty()) { "The name of a color space cannot be null and must contain at least 1 character" }
        // Values outside this range, such as 64 or -2, fail construction with
        // IllegalArgumentException.
        require(colorId in -1..63) { "The id must be between -1 and 63" }
    }

    open val isSrgb: Boolean = false

    abstract fun getMinValue(component: Int): Float
    abstract fun getMaxValue(component: Int): Float

    abstract fun packRgb(r: Float, g: Float, b: Float): Long

    abstract fun computeLuminance(r: Float, g: Float, b: Float): Float

    abstract fun convertTo(
        rr: Float,
        gg: Float, bb: Float,
        alpha: Float,
        dest: ColorSpace2,
    ): Long

    /**
     * Equal only for the same concrete class with the same id and name, and with models that
     * ColorModels.areEqual accepts.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ColorSpace2

        if (colorId != other.colorId) return false
        if (name != other.name) return false
        if (!ColorModels.areEqual(model, other.model)) return false

        return true
    }

    /**
     * Folds the name hash, the model (through HashCombiner) and the id into one value.
     */
    override fun hashCode(): Int {
        var result = name.hashCode() * 31
        result = HashCombiner.combine(result, 31, model)
        result += colorId
        return result
    }

    final override fun toString(): String = "$name (id=$colorId, model=${ColorModels.nameOf(model)})"
}
