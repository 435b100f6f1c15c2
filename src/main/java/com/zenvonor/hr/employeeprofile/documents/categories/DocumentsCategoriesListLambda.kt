/*
 * Builds the scrolling list of document categories. DocumentsCategoriesListLambda passes listState
 * and a content builder to lazy.a_2.a. That builder hands p() the category count, a content-type
 * lookup by index and a wrapped item lambda. Each item reads its category by index, keeps a click
 * handler in the composer that is rebuilt only when the callback or the category changes, and
 * draws DocumentCategoryItem with it.
 */
package com.zenvonor.hr.employeeprofile.documents.categories

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.b_2
import androidx.compose.foundation.lazy.e_2
import androidx.compose.foundation.lazy.f_2
import com.zenvonor.hr.model.DocumentsCategoryModel

class DocumentsCategoriesListLambda(
    val listState: f_2,
    val changedFlags: Int,
    val categories: List<DocumentsCategoryModel>,
    val onCategoryClick: (DocumentsCategoryModel) -> Unit
) : Function2<Composer, Int, Unit> {

    override fun invoke(scope: Composer, flags: Int) {
        // When flags masked with 0xB equal 2 and G() is true, U() runs and no list is built.
        if ((flags and 0xB) == 2 && (scope as Composer).G()) {
            scope.U()
        } else {
            val changed = changedFlags
            val content = DocumentsCategoriesLazyContentLambda(categories, onCategoryClick, changed)
            // Only bits 4–6 of changedFlags are forwarded, so 0x95 becomes 0x10.
            androidx.compose.foundation.lazy.a_2.a(
                null, listState, null, false, null, null, null, false, content, scope, changed and 0x70, 253
            )
        }
    }
}

class DocumentsCategoriesLazyContentLambda(
    val categories: List<DocumentsCategoryModel>,
    val onCategoryClick: (DocumentsCategoryModel) -> Unit,
    val changedFlags: Int
) : Function1<e_2, Unit> {

    override fun invoke(listScope: e_2) {
        // Every item gets a null content type, because DocumentsCategoriesNoContentType returns
        // null for any input.
        val contentType = DocumentsCategoriesNoContentType
        val items = categories
        // p() receives this size, and it also bounds the indexes that
        // DocumentsCategoriesContentTypeLambda and DocumentsCategoriesItemLambda later use on the
        // same list.
        val size = items.size
        val itemContentType = DocumentsCategoriesContentTypeLambda(contentType, items)
        val itemContent = DocumentsCategoriesItemLambda(items, onCategoryClick, changedFlags)
        val composableItem = androidx.compose.runtime.internal.a_2(itemContent, -632812321, true)
        (listScope as androidx.compose.foundation.lazy.c_2).p(size, null, itemContentType, composableItem)
    }
}

// Default content type for every list item
object DocumentsCategoriesNoContentType : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}

class DocumentsCategoriesContentTypeLambda(
    val contentType: (Any?) -> Any?,
    val items: List<*>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType(item)
    }
}

class DocumentsCategoriesItemLambda(
    val categories: List<DocumentsCategoryModel>,
    val onCategoryClick: (DocumentsCategoryModel) -> Unit,
    changedFlags: Int
) : Function4<b_2, Int, Composer, Int, Unit> {

    override fun invoke(itemScope: b_2, index: Int, scope: Composer, changed: Int) {
        // When bits 1–3 of changed are clear, bit 2 or bit 1 is chosen from g(itemScope), so
        // changed 0 gives 4 or 2.
        var dirty = if ((changed and 0xE) == 0) {
            (if ((scope as Composer).g(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // When bits 4–6 are clear, 32 or 16 is added from e(index), so changed 0 with both tests
        // true gives 36.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((scope as Composer).e(index)) 32 else 16)
        }
        // Mask 0x2DB keeps bits 0, 1, 3, 4, 6, 7 and 9. Dirty 146 (2 + 16 + 128) passes, while
        // dirty 18 from changed 0 fails and the item is composed.
        if ((dirty and 0x2DB) == 146 && (scope as Composer).G()) {
            scope.U()
        } else {
            val category = categories[index]
            val composer = scope as Composer
            composer.Z(511388516)
            val onClick = onCategoryClick
            // The non-short-circuit or calls g() on both onClick and category every time.
            val inputsChanged = composer.g(onClick) or composer.g(category)
            // Remembered click handler, recreated when the callback or the category changes
            var onItemClick = composer.P()
            // The handler read back from P() is reused unless an input changed or it equals
            // W.f_2.a; in either of those cases a fresh one is stored with l0.
            if (inputsChanged || onItemClick === W.f_2.a) {
                onItemClick = DocumentCategoryClickLambda(onClick, category)
                composer.l0(onItemClick)
            }
            composer.t(false)
            // The item gets the remembered handler rather than onCategoryClick, and its flags are
            // always 0.
            DocumentCategoryItem(category, onItemClick as () -> Unit, composer, 0)
        }
    }
}

class DocumentCategoryClickLambda(
    val onCategoryClick: (DocumentsCategoryModel) -> Unit,
    val category: DocumentsCategoryModel
) : Function0<Unit> {
    /**
     * Passes the category captured when this handler was created to the list's callback.
     */
    override fun invoke() {
        onCategoryClick(category)
    }
}
