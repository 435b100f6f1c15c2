/*
 * Declares a read-only title string and integer count for implementers.
 */
package com.zenvonor.hr.model

interface IDocumentCategory {
    val title: String
    val count: Int
}
