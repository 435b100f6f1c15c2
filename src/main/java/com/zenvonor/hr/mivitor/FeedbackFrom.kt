/*
 * Two feedback sources, each carrying a lowercase string in value.
 */
package com.zenvonor.hr.mivitor

enum class FeedbackFrom(val value: String) {
    YOURSELF("yourself"),
    BEHALF("behalf")
}
