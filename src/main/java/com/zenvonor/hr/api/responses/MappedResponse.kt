package com.zenvonor.hr.api.responses

/**
 * A response that can be mapped to an in-app model.
 */
interface MappedResponse<T> {
  /**
   * Builds the in-app model of type T from this response.
   */
  fun map(): T
}
