/*
 * Composes every state a transition is moving between inside one Layout, so outgoing and incoming
 * content can be on screen together. On each recomposition, contentList is trimmed or extended to
 * hold the states still shown, contentMap holds one composable lambda per listed state, and the
 * Layout emits them in list order, keyed by contentKey. The transform from transitionSpec is
 * rebuilt for each transition segment. While the inner transition runs and that transform carries
 * a SizeTransform, a deferred size animation and bounds clipping are added through
 * SizeTransformModifier. The public overload wraps a plain target state in updateTransition.
 */
package androidx.compose.animation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.createDeferredAnimation
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.IntSize
import animation.ContentState
import animation.ContentTransform
import animation.EnterTransition
import animation.ExitTransition
import animation.SizeTransform
import collection.ContentMap

// Size marker for content that has not been measured yet.
val UnspecifiedSize: IntSize = IntSize(Int.MIN_VALUE, Int.MIN_VALUE)

@Composable
fun <S> Transition<S>.AnimatedContent(modifier: Modifier, transitionSpec: ContentState<S>.() -> ContentTransform, contentAlignment: Alignment, contentKey: (targetState: S) -> Any?, content: @Composable (targetState: S) -> Unit) {
    val layoutDirection = LocalLayoutDirection.current
    val contentTransition = remember(this) {
        ContentState(this, contentAlignment, layoutDirection)
    }
    val contentList = remember(this) {
        SnapshotStateList<S>().apply { addAll(listOf(currentState)) }
    }
    val contentMap = remember(this) {
        ContentMap<S>()
    }
    // A current state that is no longer listed means the list is stale, so it restarts with only
    // that state.
    if (!contentList.contains(currentState)) {
        contentList.clear()
        contentList.add(currentState)
    }
    // Once the transition has settled, only the current state stays listed and the alignment is
    // refreshed from the argument.
    if (currentState == targetState) {
        if (contentList.size != 1 || contentList[0] != currentState) {
            contentList.clear()
            contentList.add(currentState)
        }
        if (contentMap.size != 1 || contentMap.containsKey(currentState)) {
            contentMap.clear()
        }
        contentTransition.alignment = contentAlignment
    }
    // Example with contentKey = { it }: list [A] and target B gives index -1 and list [A, B]; if B
    // shares its key with an older listed B', B takes over B''s slot instead.
    if (currentState != targetState && !contentList.contains(targetState)) {
        // Replace the entry that shares the target's key, or append the target
        val index = contentList.indexOfFirst {
            contentKey(it) == contentKey(targetState)
        }
        if (index == -1) {
            contentList.add(targetState)
        } else {
            contentList[index] = targetState
        }
    }
    // Rebuild the content of every listed state unless both ends of the transition already have one
    if (!contentMap.containsKey(targetState) || !contentMap.containsKey(currentState)) {
        contentMap.clear()
        contentList.forEach { contentState ->
            contentMap[contentState] = {
                content.invoke(contentState)
            }
        }
    }
    // Keyed on segment, so transitionSpec runs again each time the initial and target pair
    // changes.
    val contentTransform = remember(contentTransition, segment) {
        contentTransition.transitionSpec()
    }
    val transition = contentTransition.transition
    val shouldAnimateSize = remember(contentTransition) {
        mutableStateOf(false)
    }
    val sizeTransform = rememberUpdatedState(contentTransform.sizeTransform)
    // Size animation switches on only while the transition runs with a SizeTransform, and off only
    // when it settles; a SizeTransform that turns null mid-run leaves the flag as it was.
    if (transition.currentState == transition.targetState) {
        shouldAnimateSize.value = false
    } else if (sizeTransform.value != null) {
        shouldAnimateSize.value = true
    }
    val sizeAnimation: Transition<S>.DeferredAnimation<IntSize, AnimationVector2D>?
    val sizeModifier: Modifier
    if (shouldAnimateSize.value) {
        sizeAnimation = transition.createDeferredAnimation(IntSize.VectorConverter)
        sizeModifier = remember(sizeAnimation) {
            Modifier.clipToBounds()
        }
    } else {
        sizeAnimation = null
        contentTransition.animatedSize = null
        sizeModifier = Modifier
    }
    val contentModifier = modifier.then(
        sizeModifier.then(
            SizeTransformModifier(
                sizeAnimation = sizeAnimation,
                sizeTransform = sizeTransform,
                scope = contentTransition,
            ),
        ),
    )
    val measurePolicy = remember {
        ContentMeasurePolicy(contentTransition)
    }
    // key(contentKey(...)) ties each child's composition to its key, so a listed state replaced by
    // another with the same key keeps its slot instead of being recreated.
    Layout(
        content = {
            contentList.forEach { contentState ->
                key(contentKey(contentState)) {
                    contentMap[contentState]?.invoke()
                }
            }
        },
        modifier = contentModifier,
        measurePolicy = measurePolicy,
    )
}

@Composable
fun <S> AnimatedContent(targetState: S, modifier: Modifier = Modifier, transitionSpec: ContentState<S>.() -> ContentTransform, contentAlignment: Alignment = Alignment.TopStart, label: String = "AnimatedContent", contentKey: (targetState: S) -> Any? = { it }, content: @Composable (targetState: S) -> Unit) {
    val transition = androidx.compose.animation.core.updateTransition(targetState, label)
    transition.AnimatedContent(modifier, transitionSpec, contentAlignment, contentKey, content)
}

/**
 * The SizeTransform ignores both sizes passed to it and always answers a default spring.
 */
fun createSizeTransform(enter: EnterTransition, exit: ExitTransition): ContentTransform = ContentTransform(enter, exit, 0f, SizeTransform { _, _ -> spring() })
