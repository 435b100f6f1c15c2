package items

/**
 * A list item identified by a key (InitiativeDiffCallback mode 12 treats two items with the same
 * key as the same item).
 */
interface KeyedItem {
    val key: Any?
}
