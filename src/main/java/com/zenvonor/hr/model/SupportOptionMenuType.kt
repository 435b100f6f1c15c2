/*
 * Enumerates the two types a support option menu entry can have.
 */
package com.zenvonor.hr.model

enum class SupportOptionMenuType {
    SUPPORT,
    KNOWLEDGE_BASE
}
