/*
 * Turns a tax-year record into a list widget item and lets it cross Android Parcels. The title
 * shows taxYear, the subtitle shows netPayFormatted, itemId is id, and the image name is fixed.
 * Every other list member falls back to the ListWidgetItem default through super<ListWidgetItem>.
 * writeToParcel and CREATOR must handle the four fields in the same order: id, taxYear,
 * netPayFormatted, section.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import java.time.LocalDateTime

@SuppressLint("ParcelCreator")
data class P60sItemModel(
    val id: String,
    val taxYear: String,
    val netPayFormatted: String? = null,
    override val section: IText = EmptyString,
) : ListWidgetItem,
    Parcelable {

    override val actionNegative: ActionModel?
        get() = super<ListWidgetItem>.actionNegative

    override val actionPositive: ActionModel?
        get() = super<ListWidgetItem>.actionPositive

    override val bottomBarVisibility: Boolean?
        get() = super<ListWidgetItem>.bottomBarVisibility

    override val extraData: Parcelable?
        get() = super<ListWidgetItem>.extraData

    override val imageUri: String
        get() = "ic_rounded_envelope"

    override val info: String?
        get() = super<ListWidgetItem>.info

    override val itemId: String
        get() = id

    override fun orderBy(): LocalDateTime? {
        return super<ListWidgetItem>.orderBy()
    }

    override val subtitle: String?
        get() = netPayFormatted

    override val title: String
        get() = taxYear

    override fun compareTo(otherItem: ListWidgetItem): Int {
        return super<ListWidgetItem>.compareTo(otherItem)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(taxYear)
            writeString(netPayFormatted)
            // section is written as a nested Parcelable, so createFromParcel has to read it back
            // with readParcelable and a class loader.
            writeParcelable(section, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<P60sItemModel> {
            override fun createFromParcel(parcel: Parcel): P60sItemModel {
                return with(parcel) {
                    // Named arguments are evaluated top to bottom, which keeps the reads in write
                    // order. The !! on id, taxYear and section throws NullPointerException if the
                    // parcel holds null there, while netPayFormatted stays nullable.
                    P60sItemModel(
                        id = readString()!!,
                        taxYear = readString()!!,
                        netPayFormatted = readString(),
                        section = readParcelable<IText>(P60sItemModel::class.java.classLoader)!!,
                    )
                }
            }

            override fun newArray(size: Int): Array<P60sItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
