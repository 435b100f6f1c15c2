/*
 * Shows one of several list composables from a single object holding the items, a click callback
 * and an integer kind; calling it in a composition branches on kind. Only kinds 1 and 6 check for
 * an empty list and show an empty state; the other kinds pass the items on as they are. Where the
 * callback is wrapped, the wrapper is created inside remember, so it keeps the same identity
 * across recompositions until onItemClick changes.
 */
package app.policy.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R
import com.zenvonor.hr.announcements.ui.comments.CommentList
import com.zenvonor.hr.model.DocumentsCategoryModel
import com.zenvonor.hr.model.DocumentsSignableCategoryModel
import com.zenvonor.hr.ui.compose.organisms.shrlist.SHRDividerStyle
import app.composables.ItemsContentLambda
import app.documents.EmptyStateStrings
import app.documents3.DocumentsCategoryRenderer
import app.employeeprofile2.ClickCallbackMapper
import app.entries.EntryList
import app.lists.ListModel
import app.overtime.LazyListWithDefaults
import app.records.RecordList
import app.ui.bindings.DocumentsList
import app.editor.compose.ComposeWidgets
import app.ui.dividers.DividerLambda
import app.util3.EmptyUserList
import app.util3.UserList
import app.workdb.MultiHelper

// Content for a list of items; [kind] selects which list is shown.
class ListContentLambda(val items: List<Any?>, val onItemClick: (Any?) -> Unit, val kind: Int) {
  /**
   * Defaults kind to 1, so an empty list shows EmptyUserList instead of an empty UserList.
   */
  constructor(items: List<Any?>, onItemClick: (Any?) -> Unit) : this(items, onItemClick, 1)

  // The third argument is not used; the last one selects the content.
  constructor(items: List<Any?>, onItemClick: (Any?) -> Unit, unused: Int, kind: Int) : this(items, onItemClick, kind)

  /**
   * Declared as an operator, so an instance can be called like a function from composable code.
   */
  @Composable
  operator fun invoke() {
	when (kind) {
	  0 -> ItemList(items, onItemClick)
	  1 -> if (items.isEmpty()) {
		EmptyUserList()
	  } else {
		UserList(items, onItemClick)
	  }
	  // Unlike kind 1, this calls UserList even when items is empty.
	  2 -> UserList(items, onItemClick)
	  // The content lambda is remembered with both items and onItemClick as keys, so it is rebuilt
	  // only when either one changes.
	  3 -> LazyListWithDefaults(
		Modifier.padding(start = 24.dp),
		content = remember(items, onItemClick) { ItemsContentLambda(items, onItemClick, 8) }
	  )
	  4 -> EntryList(items, onItemClick)
	  5 -> RecordList(items, onItemClick)
	  // The model class picks the renderer: DocumentsCategoryModel rows get wrapper 6 and flag 0,
	  // DocumentsSignableCategoryModel rows get wrapper 7 and flag 1.
	  6 -> {
		if (items.isEmpty()) ComposeWidgets.EmptyState(EmptyStateStrings(R.string.documents_empty_title_categories, R.string.documents_empty_subtitle_categories), MultiHelper(5))
		else DocumentsList(
		  ListModel(
			items,
			mapOf(
			  DocumentsCategoryModel::class to DocumentsCategoryRenderer(remember(onItemClick) { ClickCallbackMapper(onItemClick, 6) }, 0),
			  DocumentsSignableCategoryModel::class to DocumentsCategoryRenderer(remember(onItemClick) { ClickCallbackMapper(onItemClick, 7) }, 1)
			),
			null
		  ),
		  DividerLambda(SHRDividerStyle.SHORT, 7)
		)
	  }
	  // Any kind with no branch of its own, such as -1 or 8, goes to the else branch, which uses
	  // CommentList without the spacer and without wrapping the callback.
	  7 -> {
		Spacer(Modifier.padding(top = 10.dp))
		CommentList(items, remember(onItemClick) { ClickCallbackMapper(onItemClick, 9) })
	  }
	  else -> CommentList(items, onItemClick)
	}
  }
}
