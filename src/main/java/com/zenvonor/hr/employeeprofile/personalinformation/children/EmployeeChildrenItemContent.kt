/*
 * Produces one child entry of a lazy list. The four untyped arguments are cast, in order, to a
 * scope, an index, a composer and an integer mask. The scope and index bits are folded into the
 * mask. The entry then shows children[index]'s name and four labeled rows (date of birth,
 * estimated due date, adoption date, special care), each value turned into text with the held
 * Resources.
 */
package com.zenvonor.hr.employeeprofile.personalinformation.children

import Cc.n_2
import android.content.res.Resources
import childmodel.EmployeeChildModel
import com.zenvonor.hr.R
import androidx.compose.ui.Modifier

class EmployeeChildrenItemContent(val children: List<EmployeeChildModel>, val resources: Resources) : n_2 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val scope = p1 as androidx.compose.foundation.lazy.b_2
        val index = (p2 as Number).toInt()
        var composer = p3 as androidx.compose.runtime.Composer
        var dirty = (p4 as Number).toInt()
        var dirtyScope = dirty
        // Only when the caller left bits 0xE clear does composer.f(scope) set them: true adds 4,
        // false adds 2.
        if ((dirtyScope and 0xE) == 0) {
            dirty = dirty or if (composer.f(scope)) 
                4
            else 
                2
        }
        var dirtyIndex = dirty
        // The index is handled the same way in bits 0x70: 0x20 when composer.d(index) is true,
        // else 0x10.
        if ((dirtyIndex and 0x70) == 0x0) {
            dirty = dirty or if (composer.d(index)) 
                0x20
            else 
                0x10
        }
        // The entry is built unless the masked bits equal 0x92 and composer.D() is true. For
        // example, p4 = 0x80 with both checks false gives 0x80|2|0x10 = 0x92, so composer.D()
        // alone decides.
        if (((dirty and 0x2DB) != 0x92 || !composer.D())) {
            val item: EmployeeChildModel = children[index]
            composer.V(-957625512)
            val modifier: Modifier = Modifier.a
            Ec.a_2.n(composer, androidx.compose.foundation.layout.r_2.e(modifier, 24f))
            val text: String = item.name.getString(resources)
            android.support.v4.media.session.b_2.q(text, null, composer, 0)
            androidx.compose.material.e_2.d(androidx.compose.foundation.layout.a_2.o(modifier, 0f, 0x8.toFloat(), 0f, 12f, 5), 0, 0.0f, 0f, composer, 6, 0xE)
            // Each row pairs a label read via k6.b_2.x0 from a string resource with a value taken
            // from the item, and e_2.d calls separate the rows.
            val text_1: String = k6.b_2.x0(composer, R.string.employee_child_date_of_birth)
            val text_2: String = item.birthDate.getString(resources)
            android.support.v4.media.session.b_2.o(text_1, text_2, null, false, null, null, null, null, composer, 0, 0xFC)
            androidx.compose.material.e_2.d(androidx.compose.foundation.layout.a_2.o(modifier, 0f, 12f, 0f, 12f, 5), 0, 0.0f, 0f, composer, 6, 0xE)
            val text_3: String = k6.b_2.x0(composer, R.string.profile_child_estimated_due_date)
            val text_4: String = item.dueDate.getString(resources)
            android.support.v4.media.session.b_2.o(text_3, text_4, null, false, null, null, null, null, composer, 0, 0xFC)
            androidx.compose.material.e_2.d(androidx.compose.foundation.layout.a_2.o(modifier, 0f, 12f, 0f, 12f, 5), 0, 0.0f, 0f, composer, 6, 0xE)
            val text_5: String = k6.b_2.x0(composer, R.string.profile_child_adoption_date)
            val text_6: String = item.adoptionDate.getString(resources)
            android.support.v4.media.session.b_2.o(text_5, text_6, null, false, null, null, null, null, composer, 0, 0xFC)
            androidx.compose.material.e_2.d(androidx.compose.foundation.layout.a_2.o(modifier, 0f, 12f, 0f, 12f, 5), 0, 0.0f, 0f, composer, 6, 0xE)
            val text_7: String = k6.b_2.x0(composer, R.string.requires_special_care)
            val text_8: String = item.specialCare.getString(resources)
            android.support.v4.media.session.b_2.o(text_7, text_8, null, false, null, null, null, null, composer, 0, 0xFC)
            androidx.compose.material.e_2.d(androidx.compose.foundation.layout.a_2.o(modifier, 0f, 12f, 0f, 0f, 13), 0, 0.0f, 0f, composer, 6, 0xE)
            // Reached only on the branch that called composer.V, so each V here is paired with one
            // r(false).
            composer.r(false)
        } else {
            composer.P()
        }
        return Unit
    }
}
