/*
 * Ignores the clicked string and reports images[1]; needs at least two images.
 */
package com.zenvonor.hr.announcements.ui.images

private class TwoImageSecondClick(
    val onImageClick: (Any) -> Unit,
    val images: List<Any>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onImageClick(images[1])
    }

}
