/*
 * Hosts the signature-drawing Compose screen with the toolbar hidden and hands its result back to
 * the previous navigation destination. The chosen file and URL go into that destination's saved
 * state, and then the fragment leaves with a back press.
 */
package com.zenvonor.hr.documents.sign.signature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.zenvonor.hr.ui.theme.AppTheme
import app.signature.DrawSignatureFragmentArgs
import com.zenvonor.hr.ui.theme.ThemeSettings
import org.koin.android.ext.android.get
import java.io.File
import kotlin.LazyThreadSafetyMode

class DrawSignatureFragment: BaseFragment() {
    private val args: DrawSignatureFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val themeProvider: ThemeSettings by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ThemeSettings>() }
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) {
            DrawSignatureScreen(
                args,
                onSelect = { file: File?, url: String ->
                    findNavController().previousBackStackEntry?.let {
                        // The results are stored before the back press so the previous screen
                        // finds them when it resumes. With no previous back stack entry, the
                        // callback does nothing and this screen stays open.
                        it.savedStateHandle["selected_file"] = file
                        it.savedStateHandle["selected_url"] = url
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            )
        }
    }
}
