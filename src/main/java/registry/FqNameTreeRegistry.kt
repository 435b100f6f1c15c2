package registry

import di.DiContainer
import discope.DiScope
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import qualifiers.NameQualifier

/**
 * Holds the known qualifiers and the scopes by id, starting with the root scope.
 */
class FqNameTreeRegistry(val storage: DiContainer) {
  val knownNames: MutableSet<NameQualifier> = Collections.newSetFromMap(ConcurrentHashMap())
  val nodesByName = ConcurrentHashMap<String, DiScope>()
  val rootNode: DiScope

  /**
   * The root scope goes into both the qualifier set and the id map, so a lookup by either finds it
   * from the start.
   */
  init {
    DiScope(ROOT_NAME, "_root_", null, storage).also {
      rootNode = it
      knownNames.add(ROOT_NAME)
      nodesByName["_root_"] = it
    }
  }

  companion object {
    @JvmField
    val ROOT_NAME = NameQualifier("_root_")
  }
}
