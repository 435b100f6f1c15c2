/*
 * Marks whether tax entries came from tax years or tax documents.
 */
package com.zenvonor.hr.payroll.history

enum class TaxType {
    TAX_DOCS, P60S
}
