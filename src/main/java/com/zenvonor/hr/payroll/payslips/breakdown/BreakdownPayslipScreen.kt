/*
 * Draws the breakdown screen from the view model's state flows and its attachment LiveData, so the
 * screen redraws whenever loading, the payslip, the message or the button state changes. The share
 * and download buttons call download with an action. The view model stores that action in
 * pendingDownload before it posts the file to attachment. The effect keyed on the file then reads
 * the matching action, opens or shares the file, and resets the action to NONE through
 * consumeDownload.
 */
package com.zenvonor.hr.payroll.payslips.breakdown

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.utils.ComposeUtils.Companion.popBackStack
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.atoms.shrloader.SHRLoader
import com.zenvonor.hr.ui.theme.appColors
import payslip.breakdown.navigation.BreakdownPayslipFragmentCallback
import scaffold.AppScaffold

/**
 * The breakdown screen (the Kotlin form of the decompiled content lambda
 * BreakdownPayslipContent.java): the top bar with back, download and share; the payslip laid out by
 * its country's FormRenderer, whose items open their screens (BreakdownPayslipFragmentCallback 0);
 * a loader while loading or downloading, and the view model's message when there is no payslip.
 * A downloaded PDF is opened or shared as soon as it arrives.
 */
@Composable
internal fun BreakdownPayslipScreen(fragment: BreakdownPayslipFragment) {
    val viewModel = fragment.viewModel
    val loading = viewModel.loading.collectAsState()
    val breakdown = viewModel.breakdown.collectAsState()
    val messageText = viewModel.messageText.collectAsState()
    val actionEnabled = viewModel.actionEnabled.collectAsState()
    val attachment = viewModel.attachment.observeAsState()
    val pendingDownload = viewModel.pendingDownload.collectAsState()
    // The result of the viewer or share activity is ignored; the launcher is only the means that
    // openFile and shareFile use to start it.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    val resources = LocalContext.current.resources

    // The effect restarts only when a different FileModel arrives, or when the screen enters
    // composition again. In the second case the action is already NONE, so going back to this
    // screen does not open the same file a second time.
    LaunchedEffect(attachment.value) {
        val file = attachment.value ?: return@LaunchedEffect
        when (pendingDownload.value) {
            BreakdownPayslipViewModel.FileAction.OPEN -> fragment.openFile(file.contentUri, file.mimeType, launcher)
            BreakdownPayslipViewModel.FileAction.SHARE -> fragment.shareFile(file.contentUri, file.mimeType, file.fileName, launcher)
            BreakdownPayslipViewModel.FileAction.NONE -> Unit
        }
        // Without this reset, the next file would be handled with the previous action even if no
        // action had been set for it.
        viewModel.consumeDownload()
    }

    // Until the payslip loads, or if it fails to load, the title falls back to the generic payslip
    // detail string.
    AppScaffold(
        title = { Text(breakdown.value?.processDateWithDay ?: stringResource(R.string.payslip_detail)) },
        containerColor = appColors().background,
        onNavigationIconClick = { fragment.popBackStack() },
        actions = {
            Row {
                // Both buttons stay disabled until a payslip has loaded and while a download runs,
                // so a second download cannot start over the first.
                IconButton(
                    onClick = { viewModel.download(BreakdownPayslipViewModel.FileAction.SHARE) },
                    enabled = actionEnabled.value,
                ) {
                    Icon(painterResource(R.drawable.ic_share_green), contentDescription = stringResource(R.string.share))
                }
                IconButton(
                    onClick = { viewModel.download(BreakdownPayslipViewModel.FileAction.OPEN) },
                    enabled = actionEnabled.value,
                ) {
                    Icon(painterResource(R.drawable.ic_download), contentDescription = stringResource(R.string.payslip_download))
                }
            }
        },
    ) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // The loader appears above any message or payslip rows rather than replacing them.
            if (loading.value) {
                SHRLoader(Modifier.fillMaxWidth().height(64.dp))
            }
            messageText.value?.let { Text(it.resolve(resources), Modifier.padding(24.dp)) }
            // This uses the row layout (full is false), and a tap on a row passes that section's
            // PayslipPart to the fragment callback.
            breakdown.value?.toFormRenderer()?.render { item -> BreakdownPayslipFragmentCallback(fragment, 0).invoke(item) }
        }
    }
}
