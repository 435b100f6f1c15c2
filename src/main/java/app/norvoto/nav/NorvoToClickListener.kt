package app.norvoto.nav

import android.view.View
import com.zenvonor.hr.login.norvoto.NorvoToFragment
import android.content.Intent
import android.net.Uri
import app.utils.ComposeUtils.Companion.navigateUp

/**
 * Click handler for [NorvoToFragment]; [kind] 0 navigates back, any other value opens the support page.
 */
class NorvoToClickListener(
    val fragment: NorvoToFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every kind other than 0 opens the support page, so new kinds must be added before the
        // else branch.
        when (kind) {
            0 -> fragment.navigateUp()
            else -> fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fragment.viewModel.supportUrl)))
        }
    }
}
