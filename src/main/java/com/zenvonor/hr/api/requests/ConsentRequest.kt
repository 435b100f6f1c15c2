package com.zenvonor.hr.api.requests

import xr.p_2

/**
 * purpose_ids is non-null; ConsentRequestJsonAdapter rejects a missing or null value.
 */
@p_2(generateAdapter = true)
data class ConsentRequest( val purpose_ids: List<String>)
