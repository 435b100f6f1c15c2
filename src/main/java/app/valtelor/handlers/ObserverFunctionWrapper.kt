/*
 * Adapts a Kotlin function into a LiveData Observer by forwarding each onChanged value to that
 * function unchanged.
 */
package app.valtelor.handlers

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper(
  val function: Function1<Any?,Unit>,
  // identifies the call site; every variant forwards to the function the same way
  val variant: Int
) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?): Unit {
    function.invoke(value)
  }

  /**
   * Equal to any Observer that is also a FunctionAdapter wrapping an equal function, whatever its
   * variant; hashCode uses only the function so the two agree.
   */
  override fun equals(other: Any?): Boolean {
    val thisFunction = function
    return if (other is Observer<*> && other is FunctionAdapter)
    {
      thisFunction == other.getFunctionDelegate()
    }
    else
    {
      false
    }
  }

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int {
    return function.hashCode()
  }
}
