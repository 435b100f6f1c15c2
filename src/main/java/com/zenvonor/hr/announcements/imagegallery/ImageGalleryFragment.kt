/*
 * Shows a grid or pager of announcement attachments under a top-bar scaffold. Tapping an image
 * opens the image pager screen with the same data. onCreateView reads the creator, the attachment
 * list and the creation date from the fragment arguments once and captures them in the Compose
 * content. The image-click callback then forwards them, along with the tapped index, under the
 * same keys ("createdBy", "attachments", "createdDate"). Both screens must therefore agree on
 * those key names.
 */
package com.zenvonor.hr.announcements.imagegallery

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.R
import com.zenvonor.hr.model.AnnouncementAttachmentModel
import com.zenvonor.hr.model.CreatedByModel
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import scaffold.AppScaffold as TopBarScaffold
import com.zenvonor.hr.ui.theme.AppTheme
import app.ui4.RepositoryViewModel as ImageGalleryViewModel
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.zenvonor.hr.ui.theme.appColors

class ImageGalleryFragment :
    BaseFragmentMigrationToCompose<ImageGalleryViewModel>() {

    override val viewModel: ImageGalleryViewModel by viewModel()

    /**
     * Nothing is observed here; everything the screen shows comes from the fragment arguments read
     * in onCreateView.
     */
    override fun setObservers() {}

    @Composable
    fun GalleryContent(
        list: ArrayList<AnnouncementAttachmentModel>?,
        onNavigationIconClick: () -> Unit,
        onImageClick: (Int) -> Unit,
    ) {
        // TopBarScaffold takes positional arguments, so their order must match its parameter list:
        // the title slot is first and onNavigationIconClick is tenth.
        TopBarScaffold(
            { Text(stringResource(R.string.announ_detail_gallery)) },
            false,
            56,
            appColors().scaffoldBackground,
            null,
            false,
            false,
            null,
            false,
            onNavigationIconClick,
            null,
            null,
            null,
        ) {
            // The list may be null when the fragment has no arguments; onImageClick receives the
            // tapped image's position in that list.
            GalleryViewPagerPager(
                list = list,
                onImageClick = onImageClick
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Called before the Compose view is built; the top bar on this screen is drawn by
        // TopBarScaffold.
        hideToolbar()

        val creatorModel = arguments?.let {
            // On API 33+ the typed getParcelable is used; older devices use the untyped get with a
            // safe cast, so a value of another type yields null instead of throwing. Null
            // arguments also give null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("createdBy", CreatedByModel::class.java)
            } else {
                it.get("createdBy") as? CreatedByModel
            }
        }

        val attachmentsList = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The same version split applies to the list: the typed overload on API 33+, and
                // the generic, unchecked overload below it.
                it.getParcelableArrayList("attachments", AnnouncementAttachmentModel::class.java)
            } else {
                it.getParcelableArrayList<AnnouncementAttachmentModel>("attachments")
            }
        }
        // Left nullable here and forwarded as is; the pager screen turns a missing date into "".
        val createdDate = arguments?.getString("createdDate")

        return AppTheme.createComposeView(this, themeProvider) {
            GalleryContent(
                list = attachmentsList,
                onNavigationIconClick = {
                    findNavController().navigateUp()
                },
                onImageClick = { index ->
                    findNavController().navigate(
                        R.id.imageViewPagerFragment,
                        bundleOf(
                            "createdBy" to creatorModel,
                            "attachments" to attachmentsList,
                            "imageIndex" to index,
                            "createdDate" to createdDate,
                        )
                    )
                },
            )
        }
    }
}
