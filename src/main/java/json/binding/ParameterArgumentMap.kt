/*
 * Presents an argument array as a map keyed by Parameter, where an argument identical to NO_VALUE
 * counts as absent. entries pairs keys with arguments by list position, while containsKey and get
 * index the array by ParameterImpl.index.
 */
package json.binding

import collections.BaseMutableMap
import java.util.AbstractMap
import params.Parameter
import params.ParameterImpl

class ParameterArgumentMap(private val parameterKeys: MutableList<Parameter>, private val arguments: Array<Any>) : BaseMutableMap<Parameter, Any?>() {
  override val entries: MutableSet<MutableMap.MutableEntry<Parameter, Any?>>
    get() {
      // A new set is built on every access, so changes to the arguments array show up on the next
      // read.
      val collection = parameterKeys.mapIndexed { i, key ->
        AbstractMap.SimpleEntry<Parameter, Any?>(key, arguments[i])
      }
      // Parameters whose argument is NO_VALUE were not supplied and are left out
      return collection.filterTo(destination = mutableSetOf<MutableMap.MutableEntry<Parameter, Any?>>()) { it.value !== NO_VALUE }
    }

  override operator fun containsKey(key: Parameter): Boolean {
    return arguments[(key as ParameterImpl).index] !== NO_VALUE
  }

  override operator fun get(key: Parameter): Any? {
    val arg = arguments[(key as ParameterImpl).index]
    return if (arg !== NO_VALUE) {
      arg
    } else {
      null
    }
  }

  override operator fun put(key: Parameter, value: Any?): Any? {
    return null
  }
}
