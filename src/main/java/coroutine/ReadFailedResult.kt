/*
 * A Result2 that carries a cause throwable and passes docked straight to Result2.
 */
package coroutine

class ReadFailedResult(docked: Int, val cause: Throwable) :
    Result2(docked)
