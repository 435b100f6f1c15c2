/*
 * When run, checks the success flag once.
 */
package com.zenvonor.hr.documents.sign.signature

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope

internal class DocumentsSignSignatureSuccessCollector(
    private val fragment: DocumentsSignSignatureFragment,
    private val text: String,
    private val successFlow: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only while true, it shows the success toast before popping the back stack.
        if (successFlow.value) {
            fragment.onSuccessToast(text)
            fragment.findNavController().popBackStack()
        }
    }


}
