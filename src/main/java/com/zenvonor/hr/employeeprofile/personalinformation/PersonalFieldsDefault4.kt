/*
 * Renders one read-only personal field in a lazy list, but only when the field is not editable or,
 * if it is editable, already holds a value. A field that is shown sits between two 12-unit
 * spacers. Its name is resolved against the context's resources, and its label and text go to
 * b_2.o, followed by e_2.d. The same scope and index change-flag check used by the other item
 * renderers lets the whole body be skipped.
 */
package com.zenvonor.hr.employeeprofile.personalinformation

import android.content.res.Resources
import android.support.v4.media.session.b_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.r_2
import androidx.compose.material.e_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.zenvonor.hr.api.adapter.hasValue
import com.zenvonor.hr.model.FieldsItemModel
import formatting.StringFormatter
import helpers.ComposeHelpers
import java.time.Period
import strings.StringResources

class PersonalFieldsDefault4(
    val items: ArrayList<*>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        itemScope: Any?,
        index: Any?,
        value: Any?,
        ex: Any?
    ): Any? {
        val scope = itemScope as LazyItemScope
        val position = (index as Number).toInt()
        val composer = value as Composer
        val ex2 = (ex as Number).toInt()
        // A zero slot in bits 14 means the caller gave no information, so the scope is compared
        // here, giving 4 for changed or 2 for same; below, the index gets 32 or 16 in bits 112.
        val localDefs = if (ex2 and 14 == 0) {
            val result = if (composer.changed(scope)) {
                    4
                } else {
                    2
                }
            ex2 or result
        } else {
            ex2
        }
        val localDefs2 = if (ex2 and 112 == 0) {
            val result2 = if (composer.changed(position)) {
                    32
                } else {
                    16
                }
            localDefs or result2
        } else {
            localDefs
        }
        // A value of 146 needs both parameters reported as same plus bit 128 from the caller; with
        // caller flags 0 the sum is only 18, so the row is composed again.
        if (localDefs2 and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The list is untyped, so an element that is not a FieldsItemModel throws a
            // ClassCastException here.
            val field = items[position] as FieldsItemModel
            composer.startReplaceableGroup(-266303158)
            composer.startReplaceableGroup(1653977561)
            // A null edit flag fails both comparisons, so such a field renders nothing, although
            // both groups still open and close.
            if (field.edit == false || field.edit == true && field.value.hasValue()) {
                ComposeHelpers.spacer(composer, r_2.e(Modifier, 12F))
                // Resources are read from LocalContext only inside the shown branch.
                val resources: Resources = composer.consume(LocalContext).resources
                val resolvedName = ComposeHelpers.resolveName(field, resources, Period.ZERO)
                b_2.o(
                    StringResources.resolve(composer, StringFormatter.labelFor(resolvedName.labelKey, resolvedName.text)),
                    resolvedName.text,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    0,
                    252
                )
                ComposeHelpers.spacer(composer, r_2.e(Modifier, 12F))
                e_2.d(null, 0L, 0f, 0f, composer, 0, 15)
            }
            // Both groups close on every path, which keeps each start call paired with its end
            // call even when the field is hidden.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        return Unit
    }
}
