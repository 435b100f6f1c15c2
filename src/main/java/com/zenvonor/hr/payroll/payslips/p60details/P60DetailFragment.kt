/*
 * Hosts the P60 detail screen in Compose and carries out the file actions the view model asks for.
 * The navigation args feed the Koin-built view model, which publishes a file action and then a
 * file. An effect keyed on the file runs the matching open or share through a shared activity
 * launcher, then reports back with onFileHandled, which resets both values. Errors reported by the
 * view model appear as toasts.
 */
package com.zenvonor.hr.payroll.payslips.p60details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.theme.AppTheme
import app.p60detail.P60DetailFragmentArgs
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class P60DetailFragment : BaseFragmentMigrationToCompose<P60DetailViewModel>() {

    internal val args: P60DetailFragmentArgs by navArgs()

    override val viewModel: P60DetailViewModel by viewModel { parametersOf(args) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return AppTheme.createComposeView(this, themeProvider) {
            // The result callback is empty because the launcher is only used to start the viewer
            // or share activity.
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
            val fileAction = viewModel.fileActionData.observeAsState(P60DetailViewModel.FileAction.NONE)
            val fileInfo = viewModel.fileInfoData.observeAsState()

            // Opens or shares the downloaded file once the view model publishes it
            LaunchedEffect(fileInfo.value) {
                // The action is read when the effect runs rather than used as a key, so the view
                // model must set it before the file changes. After onFileHandled resets the file,
                // the key changes again and this runs once more with NONE, which does nothing.
                when (fileAction.value) {
                    P60DetailViewModel.FileAction.OPEN -> {
                        openFile(
                            fileInfo.value?.contentUri,
                            fileInfo.value?.mimeType,
                            launcher
                        )
                        viewModel.onFileHandled()
                    }

                    P60DetailViewModel.FileAction.SHARE -> {
                        shareFile(
                            fileInfo.value?.contentUri,
                            fileInfo.value?.mimeType,
                            fileInfo.value?.fileName,
                            launcher = launcher
                        )
                        viewModel.onFileHandled()
                    }

                    P60DetailViewModel.FileAction.NONE -> {
                        //nothing to do
                    }
                }
            }

            P60DetailScreen(callingFragment = this@P60DetailFragment)
        }
    }

    override fun setObservers() {
        registerErrorObserver {
            onErrorToast(it)
        }
    }
}
