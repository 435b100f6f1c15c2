package com.zenvonor.hr.documents.sign.signature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.signature.FreeTextSignatureFragmentArgs
import org.koin.android.ext.android.inject
import theme.ThemeProvider
import app.compose.utils.ComposeUtils
import utils.BundleUtils

class FreeTextSignatureFragment : BaseFragment() {

    val args: FreeTextSignatureFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val themeProvider: ThemeProvider by inject()
        hideToolbar()
        return ComposeUtils.createComposeView(this, themeProvider) {
            FreeTextSignerScreen(onCloseScreen = { language, savedName, signatureType ->
                if (language == null || savedName == null || signatureType == null) {
                    parentFragmentManager.popBackStack()
                    return@FreeTextSignerScreen
                }
                val resultData = BundleUtils.bundleOf(
                    FreeTextSignatureFragment::class.java.simpleName to Triple(language, savedName, signatureType)
                )
                ComposeUtils.deliverFragmentResult(resultData, this, FreeTextSignatureFragment::class.java.simpleName)
                parentFragmentManager.popBackStack()
            })
        }
    }

}
