/*
 * Rebuilds app, library and platform objects from a Parcel and allocates typed arrays for them,
 * with the integer kind choosing the type one creator instance serves. createFromParcel branches
 * on kind and reads that type's fields in a fixed order, often handing nested values to their own
 * CREATOR or parcelize creators. newArray branches on the same kind to size an array of the
 * matching element type. Both fall back to ResourceIText for any kind not listed, so the two when
 * blocks must stay in step. The parcel's read position is the only state carried between reads, so
 * each branch must consume exactly what the writer wrote, in the same order.
 */
package app.valtelor.handlers


import android.content.Intent
import android.content.res.Resources
import android.content.IntentSender
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

import coil.memory.MemoryCache

import com.github.mikephil.charting.data.Entry
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.firebase.messaging.RemoteMessage
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.api.responses.documentssign.CreatedBy
import com.zenvonor.hr.api.responses.documentssign.SignableDocumentAttachment
import com.zenvonor.hr.documents.sign.model.MappedSignatory
import com.zenvonor.hr.documents.sign.model.MappedSignatoryStatus
import com.zenvonor.hr.api.responses.documentssign.SignatureStatus
import com.zenvonor.hr.goals.filter.ValteLor
import com.zenvonor.hr.model.AdditionalFieldsItemModel
import com.zenvonor.hr.model.PoliciesItemModel
import com.zenvonor.hr.model.ProbationModel
import com.zenvonor.hr.model.TimeUnitModel
import com.zenvonor.hr.timeoff.BCEAConfiguration
import com.zenvonor.hr.timeoff.TimeOffDate
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration
import com.zenvonor.hr.timeoff.TimeOffTime
import com.zenvonor.hr.timeoff.maindetails.TimeOffFieldResourceProvider
import com.zenvonor.hr.ui.compose.molecules.shrtimeselectordialog.TimeSelectorModel
import com.zenvonor.hr.ui.text.AnnotatedAdvancedText
import com.zenvonor.hr.ui.text.AnnotatedText
import com.zenvonor.hr.ui.text.CombinedResourceWithString
import com.zenvonor.hr.ui.text.CompleteDate
import com.zenvonor.hr.ui.text.ConcatenatedText
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.FormattedResIdResourcesText
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.MultipleResourceITextFormatted
import com.zenvonor.hr.ui.text.MultipleResourceTextFormattedWithSeparator
import com.zenvonor.hr.ui.text.MultipleResourcesText
import com.zenvonor.hr.ui.text.NotProvided
import com.zenvonor.hr.ui.text.NullableStringText
import com.zenvonor.hr.ui.text.OnlyYearDateProvided
import com.zenvonor.hr.ui.text.PluralText
import com.zenvonor.hr.ui.text.PluralTextArgs
import com.zenvonor.hr.ui.text.PluralTextFormattedArgs
import com.zenvonor.hr.ui.text.ResourceIText

import androidx.compose.ui.text.AnnotatedString

import kotlinx.parcelize.parcelableCreator

import java.io.Serializable
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

// Shared Parcelable creator; kind selects which type is read or allocated.
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * A value read out of order shifts every later read. Several nullable nested values are
     * preceded by an int flag, where zero means absent and nothing more is read for that value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // The four Pairs are read unchecked as serialized values, in the order ValteLor writes them.
        0 -> ValteLor(
            parcel.readSerializable() as Pair<Int, Boolean>,
            parcel.readSerializable() as Pair<Long, Boolean>,
            parcel.readSerializable() as Pair<Long, Boolean>,
            parcel.readSerializable() as Pair<List<Int>, Boolean>
        )

        // Layout: enabled flag as an int (nonzero is true), element count, then that many
        // PoliciesItemModel records. A count of 2 reads two records; a negative count makes the
        // ArrayList constructor throw IllegalArgumentException.
        1 -> {
            val enabled = parcel.readInt() != 0
            val count = parcel.readInt()
            ArrayList<PoliciesItemModel>(count).apply {
                repeat(count) { add(PoliciesItemModel.CREATOR.createFromParcel(parcel)) }
            }.let { BCEAConfiguration(enabled, it) }
        }

        // Two nullable dates as serialized values, then two ints passed on in the same order.
        2 -> TimeOffDate(
            parcel.readSerializable() as LocalDate?,
            parcel.readSerializable() as LocalDate?,
            parcel.readInt(),
            parcel.readInt()
        )

        // The leading int says whether the optional double follows: 0 gives null and skips it, so
        // the next read is the required double. Booleans are ints compared with zero throughout,
        // and TimeUnitModel and ProbationModel are read inline with no presence flag.
        3 -> TimeOffRequestConfiguration(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readDouble(),
            TimeUnitModel.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt().let { count ->
                ArrayList<AdditionalFieldsItemModel>(count).apply {
                    // The int read just before this list is its count, and the records follow
                    // directly with no flags.
                    repeat(count) { add(AdditionalFieldsItemModel.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
            ProbationModel.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readSerializable() as LocalDate?,
            parcel.readInt() != 0
        )

        // Part of day is stored by enum name; a null name fails at !! and an unknown one makes
        // valueOf throw IllegalArgumentException. A flag int then decides whether a
        // TimeSelectorModel follows.
        4 -> TimeOffTime(
            TimeOffRequestPartOfDay.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else parcelableCreator<TimeSelectorModel>().createFromParcel(parcel),
            parcel.readSerializable() as LocalTime?,
            parcel.readSerializable() as LocalTime?
        )

        // validateObjectHeader returns the end position of the object, and fields are walked until
        // the read position reaches it.
        5 -> SafeParcelReader.validateObjectHeader(parcel).let {
            var result: Bundle? = null
            // Only field 2 is kept, as the message bundle; every other field is skipped, so extra
            // fields don't stop the read. If field 2 never appears, the message is built with
            // null.
            while (parcel.dataPosition() < it) SafeParcelReader.readHeader(parcel).let { header ->
                if (SafeParcelReader.getFieldId(header) == 2) result = SafeParcelReader.createBundle(
                    parcel, header
                ) else SafeParcelReader.skipUnknownField(
                    parcel, header
                )
            }
            // Checks that the walk stopped exactly at the recorded end before the message is
            // built.
            SafeParcelReader.ensureAtEnd(parcel, it)
            RemoteMessage(result)
        }

        // Key string first, then an entry count and that many key/value string pairs; with count
        // 2, four strings follow. LinkedHashMap keeps the pairs in parcel order.
        6 -> (parcel.readString()!! to kotlin.run {
            val result = parcel.readInt()
            val destination = LinkedHashMap<String, String>(result)
            for (it in 0 until result) destination[parcel.readString()!!] = parcel.readString()!!
            destination
        }).let {
            MemoryCache.Key(
                it.first,
                it.second
            )
        }

        // Result code, then a flag int: 0 means no Intent data and nothing more is read.
        7 -> ActivityResult(
            parcel.readInt(),
            if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel)
        )

        // The IntentSender is required and the fill-in Intent may be null. The mask is read before
        // the flags, and setFlags takes flags first, so the inner readInt supplies the flags
        // value.
        8 -> IntentSenderRequest.Builder(
            parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
        ).setFillInIntent(
            parcel.readParcelable<Intent>(Intent::class.java.classLoader)
        ).let { builder -> parcel.readInt().let { mask -> builder.setFlags(parcel.readInt(), mask) } }.build()

        // CreatedBy and status are always read; the attachment follows only when its flag int is
        // nonzero.
        9 -> MappedSignatory(
            parcelableCreator<CreatedBy>().createFromParcel(parcel),
            MappedSignatoryStatus.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<SignableDocumentAttachment>().createFromParcel(parcel)
        )

        // Status by enum name, then an optional IText and an optional date-time.
        10 -> MappedSignatoryStatus(
            SignatureStatus.valueOf(parcel.readString()!!),
            parcel.readParcelable<IText>(MappedSignatoryStatus::class.java.classLoader),
            parcel.readSerializable() as LocalDateTime?
        )

        // One int is read and discarded to keep the position in step; the provider takes no data
        // from the parcel.
        11 -> parcel.readInt().run { TimeOffFieldResourceProvider() }
        12 -> Entry().apply {
            x = parcel.readFloat()
            y = parcel.readFloat()
            // Coordinates come first; the payload is read only when the flag is exactly 1, so any
            // other value leaves data unset.
            if (parcel.readInt() == 1) {
                data = parcel.readParcelable<Parcelable>(Any::class.java.classLoader)
            }
        }

        // The resource-to-text function was written as a serialized value and is cast back
        // unchecked.
        13 -> AnnotatedAdvancedText(parcel.readSerializable() as Function1<Resources, AnnotatedString>)
        14 -> AnnotatedText(parcel.readValue(AnnotatedText::class.java.classLoader) as AnnotatedString)
        15 -> CombinedResourceWithString(
            parcel.readInt(), parcel.readString(), parcel.readString()
        )

        16 -> CompleteDate(parcel.readSerializable() as LocalDate)
        // Count, then that many IText parcelables, then the separator; the separator is read
        // inside the second let, after the whole list is filled.
        17 -> parcel.readInt().let { count ->
            ArrayList<IText?>(count).apply {
                for (i in 0 until count) add(
                    parcel.readParcelable<IText>(ConcatenatedText::class.java.classLoader)
                )
            }
        }.let { ConcatenatedText(it as List<IText>, parcel.readString()) }

        // EmptyString is a single object; the int is read only to advance the position.
        18 -> parcel.readInt().run { EmptyString }
        // Resource id, array length and that many ints, then a string; a length of 3 reads three
        // ints between the id and the string.
        19 -> FormattedResIdResourcesText(
            parcel.readInt(), Array(parcel.readInt()) { parcel.readInt() }, parcel.readString()
        )

        // Each element is one serialized pair of resource id and IText arguments; the boolean flag
        // follows the whole array.
        20 -> MultipleResourceITextFormatted(
            Array(parcel.readInt()) {
                parcel.readSerializable() as Pair<Int, Array<IText>>
            }, parcel.readInt() != 0
        )

        // Count-prefixed serialized arguments, then the separator string, read after the list is
        // built.
        21 -> parcel.readInt().let { count ->
            ArrayList<Serializable?>(count).apply {
                for (i in 0 until count) add(
                    parcel.readSerializable()
                )
            }
        }.let { MultipleResourceTextFormattedWithSeparator(it, parcel.readString()) }

        // Count-prefixed resource ids, then a string.
        22 -> parcel.readInt().let { count ->
            ArrayList<Int>(count).apply {
                for (i in 0 until count) add(parcel.readInt())
            }
        }.let { MultipleResourcesText(it, parcel.readString()) }

        // NotProvided is a single object; the int is read only to advance the position.
        23 -> parcel.readInt().run { NotProvided }
        24 -> NullableStringText(parcel.readString())
        25 -> OnlyYearDateProvided(parcel.readInt())
        26 -> PluralText(parcel.readInt(), parcel.readInt())
        27 -> {
            // Both ints precede the argument value in the parcel.
            val resId = parcel.readInt()
            val quantity = parcel.readInt()
            // Locals fix the read order, because the constructor takes the value between resId and
            // quantity.
            PluralTextArgs(
                resId, parcel.readValue(PluralTextArgs::class.java.classLoader), quantity
            )
        }

        // Resource id, quantity, argument count, then each argument through readValue in order.
        28 -> PluralTextFormattedArgs(
            parcel.readInt(), parcel.readInt(),
            Array<Any?>(parcel.readInt()) {
                parcel.readValue(PluralTextFormattedArgs::class.java.classLoader)
            }
        )

        else -> ResourceIText(
            parcel.readInt(), parcel.readParcelable<IText>(ResourceIText::class.java.classLoader)
        )
    }

    /**
     * Must mirror createFromParcel's kinds: each element type is the type that branch builds, and
     * unlisted kinds fall back to ResourceIText. The result is cast unchecked to Array<Any?> to
     * fit the Creator<Any> signature.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<ValteLor>(size)
        1 -> arrayOfNulls<BCEAConfiguration>(size)
        2 -> arrayOfNulls<TimeOffDate>(size)
        3 -> arrayOfNulls<TimeOffRequestConfiguration>(size)
        4 -> arrayOfNulls<TimeOffTime>(size)
        5 -> arrayOfNulls<RemoteMessage>(size)
        6 -> arrayOfNulls<MemoryCache.Key>(size)
        7 -> arrayOfNulls<ActivityResult>(size)
        8 -> arrayOfNulls<IntentSenderRequest>(size)
        9 -> arrayOfNulls<MappedSignatory>(size)
        10 -> arrayOfNulls<MappedSignatoryStatus>(size)
        11 -> arrayOfNulls<TimeOffFieldResourceProvider>(size)
        12 -> arrayOfNulls<Entry>(size)
        13 -> arrayOfNulls<AnnotatedAdvancedText>(size)
        14 -> arrayOfNulls<AnnotatedText>(size)
        15 -> arrayOfNulls<CombinedResourceWithString>(size)
        16 -> arrayOfNulls<CompleteDate>(size)
        17 -> arrayOfNulls<ConcatenatedText>(size)
        18 -> arrayOfNulls<EmptyString>(size)
        19 -> arrayOfNulls<FormattedResIdResourcesText>(size)
        20 -> arrayOfNulls<MultipleResourceITextFormatted>(size)
        21 -> arrayOfNulls<MultipleResourceTextFormattedWithSeparator<*>>(size)
        22 -> arrayOfNulls<MultipleResourcesText>(size)
        23 -> arrayOfNulls<NotProvided>(size)
        24 -> arrayOfNulls<NullableStringText>(size)
        25 -> arrayOfNulls<OnlyYearDateProvided>(size)
        26 -> arrayOfNulls<PluralText>(size)
        27 -> arrayOfNulls<PluralTextArgs>(size)
        28 -> arrayOfNulls<PluralTextFormattedArgs<*>>(size)
        else -> arrayOfNulls<ResourceIText>(size)
    } as Array<Any?>
}
