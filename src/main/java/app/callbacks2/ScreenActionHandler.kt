/*
 * A one-argument callback whose action is fixed at construction by kind. Each branch casts target
 * and the argument to the types that kind expects, so a mismatched pair fails with
 * ClassCastException. Kind 1 returns the adapter's item, the other handled kinds return Unit, and
 * an unknown kind throws IllegalArgumentException.
 */
package app.callbacks2

import adapters.SimpleBindingAdapter
import com.zenvonor.hr.documents.categories.DocumentsCategoriesFragment
import com.zenvonor.hr.goals.details.keyresults.comment.KeyResultCommentFragment
import com.zenvonor.hr.model.DocumentsCategoryModel
import com.zenvonor.hr.model.DocumentsSignableCategoryModel
import com.zenvonor.hr.model.IDocumentCategory
import com.zenvonor.hr.shift.ShiftFragment
import com.zenvonor.hr.shift.alsoworkinglist.QuaviVexListFragment
import com.zenvonor.hr.ui.text.IText
import documentnav.ToCategoryDocuments
import documentnav.ToSignableCategoryDocuments
import graphicslayer.LayerTransformScope
import keyresultcomment.CommentEvent
import kotlin.math.abs
import navigation.navigateBack
import app.utils.ComposeUtils.Companion.navigateTo
import pagerstate.ContentPagerState

/**
 * The app's own observer callbacks, selected by [kind] (the kinds they had in the merged
 * ActionHandler): 0 the pager's page transform, 1 a list item lookup, 2 a shift's progress bar, 6
 * a document category tap, 7 a colleague list error, 9 a key result comment.
 */
class ScreenActionHandler(val target: Any?, val kind: Int) : Function1<Any?, Any?>
{
    override fun invoke(value: Any?): Any?
    {
        return when (kind)
        {
            0 ->
            {
                target as ContentPagerState
                value as LayerTransformScope

                val scrollPosition = target.d
                val pageOffset = scrollPosition.pageOffsetFraction()
                // This is the absolute page position. For example, page 1 with offset fraction
                // 0.25 gives 1.25, so the layer moves by 1.25 times its width plus an 8 dp gap.
                val totalOffset = scrollPosition.page() + pageOffset

                // The upper 32 bits of the packed size hold the width as float bits, and that
                // width is the horizontal size used here.
                value.setTranslationX((Float.fromBits((value.size shr 32).toInt()) + value.dpToPx(8)) * totalOffset)

                // shrinks the page towards 0.8 as it moves away from the centre
                val scale = if (abs(pageOffset) < 0.5) abs(pageOffset) * 2 * -0.19999999f + 1.0f
                else (1 - abs(pageOffset) * 2) * -0.19999999f + 0.8f

                // Worked values: offset 0.25 gives 1 - 0.5 * 0.2 = 0.9, offset 0.5 gives 0.8 from
                // the second branch, and offset 0.75 gives 0.9 again, so the two formulas meet at
                // 0.8.
                value.setScaleX(scale)
                value.setScaleY(scale)

                Unit
            }

            1 ->
            {
                value as Int?
                (target as SimpleBindingAdapter).itemAt(value)
            }

            2 ->
            {
                target as ShiftFragment
                value as Int
                target.setProgressBarVisibility(value)
                Unit
            }

            6 ->
            {
                target as DocumentsCategoriesFragment
                value as IDocumentCategory

                // A category that is neither model type navigates nowhere. Both destinations carry
                // the same owner id and name from the category arguments.
                if (value is DocumentsCategoryModel)
                    target.navigateTo(
                        ToCategoryDocuments(value.id,
                            target.getCategoryArgs().ownerId,
                            target.getCategoryArgs().ownerName)
                    )
                else if (value is DocumentsSignableCategoryModel)
                    target.navigateTo(ToSignableCategoryDocuments(value.id, target.getCategoryArgs().ownerId, target.getCategoryArgs().ownerName))

                Unit
            }

            7 ->
            {
                target as QuaviVexListFragment
                value as IText

                target.onErrorSnackBar(value)

                Unit
            }

            9 ->
            {
                target as KeyResultCommentFragment
                value as CommentEvent

                // The event's fields are not read, so any comment event navigates back.
                target.navigateBack()

                Unit
            }

            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
