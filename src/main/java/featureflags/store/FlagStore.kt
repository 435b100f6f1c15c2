package featureflags.store

import flags.Flag

/**
 * Answers whether a flag is on.
 */
interface FlagStore {
    fun isEnabled(flag: Flag): Boolean
}
