/*
 * Helpers for filter lists in which the id 0 entry is left out of the count and the joined text,
 * and reset checks only that entry.
 */
package com.zenvonor.hr.model

fun List<FilterItemModel>.filtersSelected(): Int {
    return filter { it.checked }
        .filter { it.id != 0 }
        .size
}
fun List<FilterItemModel>.reset() = forEach { it.checked = it.id == 0; }
fun List<FilterItemModel>.toStr() =
    filter { it.checked }.filter { it.id != 0 }.fold("") { acc, model ->
        acc + model.name + ", "
    }.dropLast(2)
