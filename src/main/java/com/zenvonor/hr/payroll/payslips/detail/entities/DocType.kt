/*
 * Three kinds of document: payslips, P60s and tax documents.
 */
package com.zenvonor.hr.payroll.payslips.detail.entities

internal enum class DocType { PAYSLIP, P60, TAX_DOCS }
