/*
 * Hosts the free-text signature screen in a compose view under the app theme, with the toolbar
 * hidden. When FreeTextSignerScreen closes with a null language, saved name or signature type, the
 * fragment only pops the back stack. Otherwise the three values go out as one Triple, and this
 * class's simple name serves as both the result key and the bundle key, before the pop. A listener
 * must register under that same simple name to receive the result.
 */
package com.zenvonor.hr.documents.sign.signature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.signature.FreeTextSignatureFragmentArgs
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.theme.ThemeSettings
import org.koin.android.ext.android.inject

class FreeTextSignatureFragment : BaseFragment() {

    val args: FreeTextSignatureFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val themeProvider: ThemeSettings by inject()
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) {
            FreeTextSignerScreen(args, onCloseScreen = { language, savedName, signatureType ->
                if (language == null || savedName == null || signatureType == null) {
                    findNavController().popBackStack()
                    return@FreeTextSignerScreen
                }
                val resultData = bundleOf(
                    FreeTextSignatureFragment::class.java.simpleName to Triple(language, savedName, signatureType)
                )
                setFragmentResult(FreeTextSignatureFragment::class.java.simpleName, resultData)
                findNavController().popBackStack()
            })
        }
    }

}
