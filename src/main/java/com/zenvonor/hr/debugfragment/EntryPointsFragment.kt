/*
 * Debug screen of entry points. EntryPointsContent keeps the picked image and the signature upload
 * origin in remembered state and hands both to EntryPointsItems. Once an image is set, it
 * navigates to the signature image crop screen with the image's URI string and the current origin.
 * onCreateView hides the toolbar and hosts the content in a themed compose view.
 */
package com.zenvonor.hr.debugfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import androidx.compose.material.Divider as DividerLine
import app.attachment.FileModel
import app.base.BaseFragment
import com.zenvonor.hr.R
import com.zenvonor.hr.documents.sign.signature.UploadOrigin
import com.zenvonor.hr.ui.theme.AppTheme
import org.koin.android.ext.android.inject
import com.zenvonor.hr.ui.theme.ThemeSettings
import entrypoints.ActionEntryPointsToSignatureImageCrop

class EntryPointsFragment : BaseFragment() {

    @Composable
    fun EntryPointsContent(title: String) {
        val scrollState = rememberScrollState()

        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().verticalScroll(scrollState)
            ) {
                DividerLine()

                // Remembered, so both values survive recomposition but not recreation of the view.
                // The origin starts as the first declared UploadOrigin.
                val imageFileModel = remember { mutableStateOf<FileModel?>(null) }
                val uploadSignatureOrigin = remember { mutableStateOf(UploadOrigin.entries.first()) }

                // Opens the signature crop screen once an image has been picked
                LaunchedEffect(imageFileModel.value) {
                    // The effect restarts each time imageFileModel.value changes to an unequal
                    // value, including the first composition with null. For a null model the safe
                    // call yields null and toString() gives "null", which is not empty. So
                    // hasImagePath is true, and only the null check on the next line stops
                    // navigation.
                    val hasImagePath = imageFileModel.value?.contentUri.toString().isNotEmpty()

                    if (hasImagePath && imageFileModel.value != null) {
                        val value = imageFileModel.value?.contentUri.toString()

                        findNavController().navigate(
                            ActionEntryPointsToSignatureImageCrop(
                                value,
                                uploadSignatureOrigin.value
                            )
                        )
                    }
                }

                EntryPointsItems(imageFileModel, uploadSignatureOrigin)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val themeProvider: ThemeSettings by inject()
        // getString runs on the first read of finalString, when the content lambda builds
        // EntryPointsContent, not when this line runs.
        val finalString by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getString(R.string.debug_acts_predicate) }

        hideToolbar()
        return AppTheme.createComposeView(
            this, themeProvider
        ) { EntryPointsContent(finalString) }
    }
}
