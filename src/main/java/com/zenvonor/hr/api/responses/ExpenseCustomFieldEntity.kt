/*
 * Holds one custom expense field as received from the API and converts it into
 * ExpenseCustomFieldModel through map(), passing the eight properties in constructor order. The
 * class also implements Parcelable by hand: writeToParcel and Creator.createFromParcel must read
 * and write the same fields in the same order. Any property added or reordered must be changed in
 * both places, or later fields will be read from the wrong bytes.
 */
package com.zenvonor.hr.api.responses

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.model.ExpenseCustomFieldModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpenseCustomFieldEntity(
    val valueKey: String? = null,
    val field: String? = null,
    val edit: Boolean? = null,
    val options: List<String>? = null,
    val label: String,
    val type: String? = null,
    val value: FlexiValue? = null,
    val description: String? = null,
) : MappedResponse<ExpenseCustomFieldModel>, Parcelable {
    override fun map() = ExpenseCustomFieldModel(
        valueKey, field, edit, options, label, type, value, description
    )

    /**
     * Reads the fields back in the exact sequence that writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<ExpenseCustomFieldEntity> {
        override fun createFromParcel(source: Parcel): ExpenseCustomFieldEntity {
            return ExpenseCustomFieldEntity(
                valueKey = source.readString(),
                field = source.readString(),
                edit = if(source.readInt() == 0) { null }else{ source.readInt()!= 0 },
                options = source.createStringArrayList(),
                label = source.readString()!!,
                type = source.readString(),
                value = source.readParcelable(ExpenseCustomFieldEntity::class.java.classLoader),
                description = source.readString()
            )
        }

        override fun newArray(size: Int): Array<ExpenseCustomFieldEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpenseCustomFieldEntity> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(valueKey)
        dest.writeString(field)
        // A presence flag precedes the nullable boolean.
        if (edit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (edit) 1 else 0)
        }
        // Pairs with createStringArrayList on the read side, so a null list comes back as null.
        dest.writeStringList(options)
        dest.writeString(label)
        dest.writeString(type)
        dest.writeParcelable(value, flags)
        dest.writeString(description)
    }
}
