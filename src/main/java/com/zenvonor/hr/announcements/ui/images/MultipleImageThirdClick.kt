/*
 * Ignores the clicked string and reports images[2]; needs at least three images.
 */
package com.zenvonor.hr.announcements.ui.images

private class MultipleImageThirdClick(
    val onImageClick: (Any) -> Unit,
    val images: List<Any>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onImageClick(images[2])
    }

}
