/*
 * Shows the announcement attachments in a swipeable pager, starting at a chosen image. It is the
 * destination of the gallery screen. onCreateView decodes the same argument keys the gallery
 * sends, plus "imageIndex". It hands them to ViewPagerContent, which wraps ImageViewPager in a
 * scaffold whose navigation icon returns to the previous destination.
 */
package com.zenvonor.hr.announcements.imageviewpager

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.model.AnnouncementAttachmentModel
import com.zenvonor.hr.model.CreatedByModel
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import scaffold.AppScaffold as TopBarScaffold
import com.zenvonor.hr.ui.theme.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui4.RepositoryViewModel as ImageViewPagerViewModel
import com.zenvonor.hr.announcements.imageviewpager.ui.ImageViewPager
import com.zenvonor.hr.ui.theme.appColors

class ImageViewPagerFragment :
    BaseFragmentMigrationToCompose<ImageViewPagerViewModel>() {

    override val viewModel: ImageViewPagerViewModel by viewModel()

    override fun setObservers() {}

    @Composable
    fun ViewPagerContent(
        imageIndex: Int,
        createdDate: String?,
        createdBy: CreatedByModel?,
        attachmentsList: ArrayList<AnnouncementAttachmentModel>?,
        onNavigationIconClick: () -> Unit,
    ) {
        // Same positional scaffold setup as the gallery screen, except the title slot is an empty
        // lambda.
        TopBarScaffold(
            {},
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
            // selectedPage is the page shown first; list may be null when no attachments were
            // passed.
            ImageViewPager(
                selectedPage = imageIndex,
                list = attachmentsList,
                createdBy = createdBy,
                createdDate = createdDate
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()

        val creatorModel = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33+ uses the typed lookup; older versions cast the untyped value, and a
                // wrong type or missing arguments give null.
                it.getParcelable("createdBy", CreatedByModel::class.java)
            } else {
                it.get("createdBy") as? CreatedByModel
            }
        }

        val attachmentsList = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Typed overload on API 33+, generic overload before it; both return null when the
                // key is absent.
                it.getParcelableArrayList("attachments", AnnouncementAttachmentModel::class.java)
            } else {
                it.getParcelableArrayList<AnnouncementAttachmentModel>("attachments")
            }
        }
        // getInt already returns 0 for a missing key, and the elvis covers null arguments, so the
        // pager starts at the first page by default.
        val imageIndex = arguments?.getInt("imageIndex") ?: 0
        // A missing date becomes "", so createdDate is never null here, although ViewPagerContent
        // still accepts String?.
        val createdDate = arguments?.getString("createdDate") ?: ""

        return AppTheme.createComposeView(this, themeProvider) {
            ViewPagerContent(
                imageIndex = imageIndex,
                createdDate = createdDate,
                createdBy = creatorModel,
                attachmentsList = attachmentsList,
                onNavigationIconClick = {
                    findNavController().navigateUp()
                },
            )
        }
    }
}
