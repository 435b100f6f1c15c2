/*
 * Scaffold body of the privacy screen, called with the padding the scaffold hands in. From top to
 * bottom it stacks an optional welcome message, an optional review-hint banner and a scrollable
 * column of consent cards. An ungrouped consent group lists all its items directly. A grouped one
 * shows two titled sections, pending and already accepted, each toggling a caller-owned
 * MutableState that drives an AnimatedVisibility around the matching column. Every layout node is
 * built inline with matched start and end calls, and the closing run at the end unwinds them in
 * reverse.
 */
package com.zenvonor.hr.privacy

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.atoms.PrimaryButtonText
import consent.ConsentGroup

/**
 * scrollState and both expanded states come from the caller and outlive this lambda; reading their
 * values here subscribes this scope, so a toggle reruns it. Of changed, only bits 1–3 are used.
 */
internal class PrivacyScreenContent(
    private val welcomeMessage: String,
    private val changed: Int,
    private val showReviewHint: Boolean,
    private val scrollState: ScrollState,
    private val consentGroup: ConsentGroup,
    private val manageConsentExpanded: MutableState<Boolean>,
    private val alreadyAcceptedExpanded: MutableState<Boolean>
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changedFlags: Int) {
        var dirty = changedFlags
        // If the caller left paddingValues' slot (bits 1–3, mask 14) empty, the composer compares
        // it itself: 4 means changed, 2 means same.
        if ((dirty and 14) == 0) {
            dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        }
        // 91 is binary 1011011 and 18 is 10010. Skipping needs bit 0 clear, paddingValues marked
        // same and bit 4 set; for example, dirty 18 skips, while dirty 20 (padding changed) masks
        // to 16 and does not.
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The outer column fills the width and insets everything by the scaffold padding.
        val modifier = Modifier.padding(paddingValues).fillMaxWidth(1f)
        composer.startReplaceableGroup(-483455358)
        val verticalArrangement = Arrangement.Top
        val horizontalAlignment = Alignment.Start
        val measurePolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val constructor = ComposeUiNode.Constructor
        val materializer = modifierMaterializerOf(modifier)
        // hasApplier, constructor and the setter references are taken once and reused for every
        // nested node below.
        val hasApplier = composer.applier is Applier<*>
        if (!hasApplier) {
            invalidApplier()
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(localMap, setLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // Each optional block sits in its own replaceable group, so showing or hiding it does not
        // shift the slots of what follows.
        composer.startReplaceableGroup(162248386)
        val message = welcomeMessage
        // An empty welcome string draws nothing; "Hi" would draw one WelcomeMessage.
        if (message.length > 0) {
            // `changed and 14` keeps only the captured first-argument slot, bits 1–3, and hands it
            // to WelcomeMessage's only argument.
            WelcomeMessage(message, composer, changed and 14)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(162248531)
        if (showReviewHint) {
            // White shadowed banner asking the user to review the settings.
            val hintModifier = Modifier.fillMaxWidth(1f).height(IntrinsicSize.Min).shadow(30.dp).background(Color(0xFFFFFFFF), RectangleShape)
            // The banner is a Box whose height is the minimum intrinsic height of the text inside
            // it.
            composer.startReplaceableGroup(733328855)
            val boxMeasurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxMaterializer = modifierMaterializerOf(hintModifier)
            if (!hasApplier) {
                invalidApplier()
            }
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxMeasurePolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(boxLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                composer.updateRememberedValue(boxKeyHash)
                composer.apply(boxKeyHash, setCompositeKeyHash)
            }
            boxMaterializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The hint text is padded 24dp horizontally and 16dp vertically inside the banner.
            PrimaryButtonText(Modifier.padding(horizontal = 24.dp, vertical = 16.dp), R.string.privacy_settings_review_to_continue, 0, 0L, composer, 0)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        // This closes the banner's group whether or not the banner was drawn, keeping starts and
        // ends balanced.
        composer.endReplaceableGroup()
        // verticalScroll comes before padding, so the 24dp padding lies inside the scrolled
        // content and scrolls with it.
        val scrollModifier = Modifier.verticalScroll(scrollState).fillMaxWidth(1f)
        val spacing = 24.dp
        val contentModifier = scrollModifier.padding(spacing)
        // Children are 24dp apart; three children give two gaps, 48dp in all.
        val spacedArrangement = Arrangement.spacedBy(spacing)
        composer.startReplaceableGroup(-483455358)
        val contentMeasurePolicy = columnMeasurePolicy(spacedArrangement, horizontalAlignment, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val contentKeyHash = composer.compoundKeyHash
        val contentLocalMap = composer.currentCompositionLocalMap
        val contentMaterializer = modifierMaterializerOf(contentModifier)
        if (!hasApplier) {
            invalidApplier()
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(contentMeasurePolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(contentLocalMap, setLocals)
        if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
            composer.updateRememberedValue(contentKeyHash)
            composer.apply(contentKeyHash, setCompositeKeyHash)
        }
        contentMaterializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(-1151066013)
        val group = consentGroup
        // An ungrouped set lists every item here, and an empty items list creates no nested column
        // at all.
        if (!group.isGrouped) {
            val items = group.items
            if (!items.isEmpty()) {
                // Ungrouped: every consent is listed directly.
                val listArrangement = Arrangement.spacedBy(spacing)
                composer.startReplaceableGroup(-483455358)
                val listMeasurePolicy = columnMeasurePolicy(listArrangement, horizontalAlignment, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val listKeyHash = composer.compoundKeyHash
                val listLocalMap = composer.currentCompositionLocalMap
                // The bare Modifier gives this inner column no padding of its own.
                val listMaterializer = modifierMaterializerOf(Modifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(listMeasurePolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(listLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != listKeyHash) {
                    composer.updateRememberedValue(listKeyHash)
                    composer.apply(listKeyHash, setCompositeKeyHash)
                }
                listMaterializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                composer.startReplaceableGroup(-1151065700)
                for (item in items) {
                    // Zero changed flags leave every card argument uncertain, so each card
                    // compares its arguments itself.
                    PrivacyCardWithInfo(item.title, item.description, item.infoTitle, item.infoDescription, item.icon, item.isChecked, item.isEnabled, item.isRequired, item.showInfo, item.showDivider, item.onInfoClick, item.onCheckedChange, composer, 0, 0)
                }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-1151064784)
        // Composer.Empty marks a slot that has never stored a value; both toggles test for it.
        val empty = Composer.Empty
        val manageExpanded = this.manageConsentExpanded
        val grouped = group.isGrouped
        // The manage title appears only for a grouped set with pending items.
        if (grouped && !group.pendingItems.isEmpty()) {
            val expanded = manageExpanded.value
            composer.startReplaceableGroup(1157296644)
            // This compares the MutableState object, not its value, so flipping the value keeps
            // the remembered toggle; only a different state object rebuilds it.
            val changedState = composer.changed(manageExpanded)
            var onToggle = composer.rememberedValue()
            if (changedState || onToggle == empty) {
                onToggle = PrivacyScreenReviewToggle(manageExpanded)
                composer.updateRememberedValue(onToggle)
            }
            composer.endReplaceableGroup()
            PrivacyCardGroupTitle(R.string.manage_consent, expanded, onToggle as () -> Unit, composer, 0)
        }
        composer.endReplaceableGroup()
        // AnimatedVisibility runs whether or not the set is grouped: visibility follows
        // manageConsentExpanded alone, and a click on the title flips it so the pending column
        // animates in or out.
        AnimatedVisibility(manageExpanded.value, null, null, null, null, composableLambda(composer, 1262708836, true, PrivacyScreenConsentsAnimated(group)), composer, 1572870, 30)
        composer.startReplaceableGroup(-1151063315)
        val acceptedExpanded = this.alreadyAcceptedExpanded
        // The already-accepted section uses the same pattern, driven by acceptedItems and
        // alreadyAcceptedExpanded.
        if (grouped && !group.acceptedItems.isEmpty()) {
            val expanded = acceptedExpanded.value
            composer.startReplaceableGroup(1157296644)
            val changedState = composer.changed(acceptedExpanded)
            var onToggle = composer.rememberedValue()
            if (changedState || onToggle == empty) {
                onToggle = PrivacyScreenAcceptedToggle(acceptedExpanded)
                composer.updateRememberedValue(onToggle)
            }
            composer.endReplaceableGroup()
            PrivacyCardGroupTitle(R.string.already_accepted, expanded, onToggle as () -> Unit, composer, 0)
        }
        composer.endReplaceableGroup()
        // Visibility follows alreadyAcceptedExpanded only, and the content lists acceptedItems.
        AnimatedVisibility(acceptedExpanded.value, null, null, null, null, composableLambda(composer, -1194645235, true, PrivacyScreenAcceptedAnimated(group)), composer, 1572870, 30)
        // Closing order: the content group, the scroll column's node and its two groups, then the
        // outer content group, node and two groups, the reverse of how they were opened.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
