/*
 * Wraps a one-argument function and uses arity to choose the cast applied to the input and whether
 * the wrapped result is returned or replaced with Unit.
 */
package app.signature

import app.sellador.PageFieldItem
import com.zenvonor.hr.model.CreatedByModel

public class MappingFunction(
  public val `function`: Function1<Any?, Any?>,
  public val arity: Int,
) : Function1<Any?, Any?> {
  public override operator fun invoke(p0: Any?): Any? {
    when (arity) {
      0 -> {
        `function`.invoke(p0 as PageFieldItem)
        return Unit
      }
      1 -> {
        // Nanoseconds to milliseconds
        val nanos = (p0 as Number).toLong()
        // Integer division truncates, so 2_500_000 ns becomes 2 ms.
        return `function`.invoke(nanos / 1000000L)
      }
      2 -> {
        return `function`.invoke(p0 as qv.w_2)!!.toString()
      }
      3 -> {
        val snapshot = p0 as androidx.compose.runtime.snapshots.a_2
        // The counter is read and advanced under the lock, so each call gets a distinct id, which
        // is the value before the increment.
        val id = synchronized(y1.j_2.c) {
          val next = y1.j_2.e
          y1.j_2.e = 1 + next
          next
        }
        return y1.e_2(id, snapshot, `function`)
      }
      else -> {
        `function`.invoke(p0 as CreatedByModel)
        return Unit
      }
    }
  }
}
