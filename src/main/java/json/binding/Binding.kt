/*
 * Holds, for one JSON field, its name, Moshi adapter, reflected property, optional parameter and
 * property index.
 */
package json.binding

import com.squareup.moshi.JsonAdapter
import params.Parameter
import kotlin.reflect.KProperty1

data class Binding<T>(
  val jsonName: String,
  val adapter: JsonAdapter<T>,
  val property: KProperty1<Any, T>,
  val parameter: Parameter?,
  val propertyIndex: Int
)
