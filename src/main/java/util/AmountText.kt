package util

/**
 * A formatted amount as the lists show it: the narrow and non-breaking spaces some locales put
 * between digit groups or before the symbol become plain spaces, and the ends are trimmed
 * ("1 234,50 €" -> "1 234,50 €").
 */
fun normalize(amount: String): String =
    amount.replace('\u00A0', ' ').replace('\u202F', ' ').trim()
