/*
 * Wraps a Locale so that equality, hashing and text all use its BCP 47 language tag. For example,
 * Locale("en", "US") and Locale.forLanguageTag("en-US") compare equal.
 */
package locale2

import java.util.Locale

class LocaleWrapper(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is LocaleWrapper) {
            return false
        }
        if (this === other) {
            return true
        }
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode() = locale.toLanguageTag().hashCode()
    override fun toString() = locale.toLanguageTag()
}
