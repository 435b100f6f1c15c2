/*
 * Rebuilds the highlight paths for every @-mention in inputComment and replaces
 * highlightsState.value with them. Each "@name" occurrence is walked character by character
 * through layoutResult.b. Consecutive results that share one d value form a run, and each run
 * becomes one shape in that name's path.
 */
package com.zenvonor.hr.announcements.ui.comments

import Bb.n_2
import W.K_2
import androidx.compose.ui.text.e_2
import com.zenvonor.hr.extensions.DimensionExtensions
import kotlin.jvm.internal.Lambda
import o0.N_2

// Builds one rounded highlight path per mentioned name found in the comment.
internal class SingleCommentHighlightLambda(
    private val highlightsState: K_2<List<o0.K_2>>,
    private val inputComment: String,
    private val mentionables: List<String>
) : Lambda<Unit>(1), Function1<e_2, Unit> {
    override fun invoke(layoutResult: e_2) {
        // The match is case-sensitive and looks for the bare name. A name that appears only
        // without @ still passes, but its count below is 0, so its path gets nothing added.
        val list = mentionables.filter { name ->
            inputComment.contains(
                other = name,
                ignoreCase = false
            )
        }
        val list2 = ArrayList<o0.K_2>(n_2.u0(list, 10))
        for (item in list) {
            val cornerRadius = Pb.a_2.c(DimensionExtensions.toPx(5), DimensionExtensions.toPx(5))
            val path = N_2.h()
            // For "hi @Ann and @Ann", splitting on "@Ann" gives three pieces, so size is 2.
            val size = inputComment.split("@".plus(item)).size - 1
            var searchIndex = 0
            var startSearch = 0
            while (startSearch < size) {
                val firstIndex: Int = inputComment.indexOf("@".plus(item), searchIndex)
                // searchIndex lands on the name's last character and lastIndex one past it: "@Ann"
                // found at 3 gives 6 and 7.
                searchIndex = item.length + firstIndex
                val lastIndex = searchIndex + 1
                val arrayList = ArrayList<n0.d_2>()
                if (firstIndex <= lastIndex) {
                    var startRect: n0.d_2? = null
                    var previousRect: n0.d_2? = null
                    var curIndex = firstIndex
                    while (true) {
                        // The index is clamped because lastIndex equals the text length when a
                        // mention ends the comment.
                        val test = layoutResult.b(minOf(curIndex, inputComment.length - 1))
                        var current: n0.d_2? = test
                        val isLastIndex = curIndex == lastIndex
                        if (isLastIndex && startRect == null) {
                            startRect = test
                            previousRect = test
                        }
                        if (!isLastIndex && test.c == 0f) {
                            // Whitespace: keep extending from the previous character's box.
                            current = previousRect
                        } else if (startRect == null) {
                            startRect = test
                        } else if (previousRect != null && (previousRect.d != test.d || isLastIndex)) {
                            // A run closes when d changes or when lastIndex is reached, and it
                            // ends at previousRect.c; the current result then starts the next run.
                            arrayList.add(n0.d_2.a(startRect, 0f, previousRect.c, 11))
                            startRect = test
                        }
                        if (curIndex == lastIndex) {
                            break
                        }
                        curIndex += 1
                        previousRect = current
                    }
                }
                // iIndex restarts for each occurrence. The first run gets cornerRadius in corner
                // slots one and four, the last run gets it in slots two and three, and a one-run
                // mention gets it in all four.
                var iIndex = 0
                for (item2 in arrayList) {
                    val topL = if (iIndex == 0) cornerRadius else n0.a_2.a
                    val topR =
                        if (iIndex == arrayList.lastIndex) cornerRadius else n0.a_2.a
                    // Each run is widened by 7 on a_3 and c and narrowed by 2 on b and d.
                    path.c(
                        n0.e_2(
                            item2.a_3 - 7f,
                            item2.b + 2f,
                            item2.c + 7f,
                            item2.d - 2f,
                            topL,
                            topR,
                            topR,
                            topL
                        )
                    )
                    ++iIndex
                }
                startSearch++
            }
            list2.add(path)
        }
        highlightsState.value = list2
    }
}
