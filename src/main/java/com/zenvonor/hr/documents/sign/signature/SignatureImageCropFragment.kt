package com.zenvonor.hr.documents.sign.signature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import coil3.SingletonImageLoader
import app.signature.SignatureImageCropFragmentArgs
import org.koin.android.ext.android.inject
import theme.ThemeProvider
import app.compose.utils.ComposeUtils
import utils.BundleUtils
import utils.navController

class SignatureImageCropFragment : BaseFragment() {

    private val args: SignatureImageCropFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val themeProvider: ThemeProvider by inject()
        hideToolbar()
        return ComposeUtils.createComposeView(this, themeProvider) {
            CropImageScreen(args.uri.toUri()) { uri ->
                val defaultBundle = BundleUtils.bundleOf("URI" to uri)
                // The result uses key "URI" and request "IMAGE_URI_REQUEST".
                // SignatureCropAndShareEffect delivers with the same pair.
                ComposeUtils.deliverFragmentResult(
                    defaultBundle,
                    this@SignatureImageCropFragment,
                    "IMAGE_URI_REQUEST"
                )
                // Popping after delivery means the result is set before this screen leaves the
                // back stack.
                navController().popBackStack()
            }
        }
    }

    /**
     * Clears the memory cache of the shared image loader once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val context = requireContext()
        // If the loader has no memory cache, nothing is cleared.
        SingletonImageLoader.get(context).memoryCache?.clear()
    }

}
