/*
 * A Result2 that carries a throwable and always passes Int.MAX_VALUE to the Result2 constructor.
 */
package coroutine

class FailedResult(val failure: Throwable) : Result2(Int.MAX_VALUE)
