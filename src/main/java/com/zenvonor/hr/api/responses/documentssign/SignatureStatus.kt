package com.zenvonor.hr.api.responses.documentssign

/**
 * Signature status as reported by the API. Unknown values parse to [UNSUPPORTED].
 */
enum class SignatureStatus(val apiName: String) {
    AWAITING_SIGNATURE("awaiting_signature"),
    SIGNED("signed"),
    DECLINED("declined"),
    PENDING("pending"),
    DISMISSED("dismissed"),
    UNSUPPORTED("unsupported");

    /**
     * Matching is exact and case-sensitive, using a linear scan over values() on each call.
     */
    companion object { fun parse(apiName: String): SignatureStatus { return values().firstOrNull({ v -> (v.apiName == apiName) }) ?: UNSUPPORTED } }
}
