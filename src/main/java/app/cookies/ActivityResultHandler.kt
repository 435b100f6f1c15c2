/*
 * Handles an activity result on behalf of ExpenseAddNewFragment. For kind 0 it checks the result
 * code and the fragment's stored request code, reads the picked file's name through the fragment's
 * documentPicker, works out a Uri and hands both to onFileSelected. The request code is read from
 * the fragment, not from the result, so the fragment must record which launch is pending before
 * the result comes back.
 */
package app.cookies

import android.net.Uri
import androidx.activity.result.ActivityResult
import com.zenvonor.hr.expenses.creation.ExpenseAddNewFragment
import app.lifecycle.a_2

/**
 * Callback that handles the Activity result for picking a document or capturing a photo.
 */
class ActivityResultHandler(
    fragment: ExpenseAddNewFragment,
    kind: Int,
) : a_2 {
    val kind: Int = kind
    val fragment: ExpenseAddNewFragment = fragment

    override fun a(value: Any) {
        when (kind) {
            0 -> {
                val result = value as ActivityResult
                val fragment = this.fragment
                val requestCode = fragment.requestCode
                val resultCode = result.resultCode
                val data = result.data

                // -1 is Activity.RESULT_OK; a cancelled or failed result falls through without
                // calling the fragment.
                if (resultCode == -1) {
                    // For this request code the Uri comes from intentCreator.resolveResultUri and
                    // not from the picker's URI list.
                    if (requestCode == 10001) {
                        val contentResolver = fragment.requireActivity().contentResolver
                        val nameSize = fragment.documentPicker.queryNameAndSize(data, contentResolver)
                        val fileName = if (nameSize != null) (nameSize.first as String?) else null
                        val fileSize = if (nameSize != null) (nameSize.second as Long?) else null
                        val intentCreator = fragment.intentCreator
                        val uri = intentCreator.resolveResultUri(data)
                        fragment.onFileSelected(uri, fileName)
                    } else if (requestCode == 10002) {
                        val uriStrings = fragment.documentPicker.collectUriStrings(data)
                        val contentResolver = fragment.requireActivity().contentResolver
                        val nameSize = fragment.documentPicker.queryNameAndSize(data, contentResolver)
                        val fileName = if (nameSize != null) (nameSize.first as String?) else null
                        val fileSize = if (nameSize != null) (nameSize.second as Long?) else null
                        // Only the first collected URI string is used; an empty list means
                        // onFileSelected is never called, even though the name was already
                        // queried.
                        if (!uriStrings.isEmpty()) {
                            val uri = Uri.parse(uriStrings.get(0) as String?)
                            fragment.onFileSelected(uri, fileName)
                        }
                    }
                }
            }
            else -> {
                val result = value as Map<*, *>
            }
        }
    }
}
