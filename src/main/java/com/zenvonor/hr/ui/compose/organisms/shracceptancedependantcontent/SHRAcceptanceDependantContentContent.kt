package com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.ui.text.IText

/**
 * Model for the acceptance dependant content.
 *
 * @param titleText The text to display as the title.
 * @param subtitleText The text to display as the subtitle.
 * @param buttonText The text to display on the button.
 * @param extraText The text to display as extra content.
 * @param extraErrorText The text to display as extra error content.
 * @param enabled Whether the button is enabled or not.
 * @param deadline Optional deadline value.
 */
data class SHRAcceptanceDependantContentContent(
    val titleText: IText,
    val subtitleText: IText,
    val buttonText: IText,
    val extraText: IText,
    val extraErrorText: IText?,
    val enabled: Boolean,
    val deadline: Long?,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one side without
     * the other misreads every later field. The four required texts throw if they come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(IText::class.java.classLoader)!!,
        parcel.readParcelable(IText::class.java.classLoader)!!,
        parcel.readParcelable(IText::class.java.classLoader)!!,
        parcel.readParcelable(IText::class.java.classLoader)!!,
        parcel.readParcelable(IText::class.java.classLoader),
        parcel.readInt() != 0,
        // A leading flag tells whether a deadline follows.
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(titleText, flags)
        parcel.writeParcelable(subtitleText, flags)
        parcel.writeParcelable(buttonText, flags)
        parcel.writeParcelable(extraText, flags)
        parcel.writeParcelable(extraErrorText, flags)
        // Booleans are stored as 1 or 0 and read back as "not 0".
        parcel.writeInt(if (enabled) 1 else 0)
        // A 0 flag means no deadline; a 1 flag is followed by the value, so a null deadline is
        // never read as a number.
        if (deadline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(deadline)
        }
    }

    companion object {
        /**
         * Android finds Parcelable creators through a static CREATOR field, which JvmField
         * exposes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SHRAcceptanceDependantContentContent> =
            object : Parcelable.Creator<SHRAcceptanceDependantContentContent> {
                override fun createFromParcel(parcel: Parcel): SHRAcceptanceDependantContentContent {
                    return SHRAcceptanceDependantContentContent(parcel)
                }

                override fun newArray(size: Int): Array<SHRAcceptanceDependantContentContent?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
