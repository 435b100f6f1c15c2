/*
 * Models one time-off policy as an item for a list widget and as a Parcelable that can be sent
 * between Android components. Its ordering methods find the SequencesItemModel that holds this
 * policy and compare this policy's position in sortedPolicies with the position of the first
 * policy that still has balance; allowRequest and getPreviousInOrder depend on that comparison.
 * The subtitle is mutable state: generateSubtitle or setSubtitle must run before getSubtitleText
 * returns anything other than null, and the stored value is also written to the parcel.
 * writeToParcel and CREATOR must read and write fields in the same order, and carryOver nests a
 * whole PoliciesItemModel inside the same layout.
 */
package com.zenvonor.hr.model

import kotlinx.parcelize.parcelableCreator

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.ui.settings.UiUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import com.zenvonor.hr.ui.text.StringPluralText
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * CREATOR is declared by hand in the companion object below, and it reads fields back in the order
 * writeToParcel writes them.
 */
@SuppressLint("ParcelCreator")
data class PoliciesItemModel(
    val detailsRequired: Boolean,
    val color: String,
    val minimumDaysRequired: Boolean,
    val negativeAmountNotAllowed: Boolean,
    val requestInAdvanceDays: Int,
    val additionalFields: List<AdditionalFieldsItemModel> = listOf(),
    val enableHolidayWorkdays: Boolean,
    val uneditableHours: Boolean,
    val detailsEnabled: Boolean,
    val balance: BalanceModel,
    val id: String,
    val image: String,
    val requestsInAdvanceRequired: Boolean,
    val limitedDays: Int? = null, // nullable
    val timeUnit: TimeUnitModel,
    val onlyFullDaysAllowed: Boolean,
    val defaultWorkingHours: Double,
    val additionalFieldsEnabled: Boolean,
    val enableWeekendWorkdays: Boolean,
    val replacementEnabled: Boolean,
    val replacementRequired: Boolean,
    val partDayTimesEnabled: Boolean,
    val attachmentEnabled: Boolean,
    val attachmentRequired: Boolean,
    val doNotAccrue: Boolean,
    val name: String,
    val minimumDays: Int? = null, // nullable
    val limitedDaysRequired: Boolean,
    val dependentPolicyEnabled: Boolean,
    val dependentPolicyId: String?,
    val dependentPolicyName: String?,
    val isActive: Boolean = true,
    val allowedForBlackout: Boolean,
    val probation: ProbationModel,
    val nextResetDate: LocalDate?,
    val parentId: String?,
    val carryOverPolicyId: String?,
    val carryOverExpirationDate: String?,
    val carryOver: PoliciesItemModel?,
    private var subtitleText: IText? = null,
    private val sectionText: IText = EmptyString,
    val hasIrregularHours: Boolean,
): ListWidgetItem, Parcelable {

    // A null available balance counts as 0.0, so an unknown, zero or negative balance all return
    // false.
    fun hasBalance(): Boolean = (this.balance.available ?: 0.0) > 0.0

    // Returns the zero-based position of this policy's id within sortedPolicies of its sequence,
    // or -1 when no sequence contains it or the id is absent from sortedPolicies. For example,
    // sortedPolicies [A, B, C] with this = B returns 1.
    fun getMyOrderIndex(sequences: List<SequencesItemModel>): Int {
        val mySequence = this.getSequenceByPolicy(this, sequences)
        var position = 0
        if (mySequence != null) {
            for (element in mySequence.sortedPolicies) {
                if (element.id == this.id) {
                    return position
                }
                position += 1
            }
        }
        return -1
    }

    // Returns the position of the first sortedPolicies entry whose matching policy in policies has
    // a positive balance, or -1. Ids with no match in policies still advance the position: for [A,
    // B, C], with A at 0.0, B missing and C at 3.0, the result is 2.
    fun getToBeUsedOrderIndex(policies: List<PoliciesItemModel>, sequences: List<SequencesItemModel>): Int {
        val mySequence = this.getSequenceByPolicy(this, sequences)
        var position = 0
        if (mySequence != null) {
            for (sequencePolicy in mySequence.sortedPolicies) {
                val policy = policies.firstOrNull { it.id == sequencePolicy.id }
                if (policy != null) {
                    if (policy.hasBalance()) {
                        return position
                    }
                }
                position += 1
            }
        }
        return -1
    }

    // A request is blocked only when both indexes are known and differ, meaning another position
    // in the sequence is due first. For example, myIndex 1 and toBeUsed 0 returns false. When the
    // indexes are equal, the result is available > 0.0. A null sequence list or an index of -1
    // allows the request.
    fun allowRequest(policies: List<PoliciesItemModel>, sequences: List<SequencesItemModel>?): Boolean{
        if (sequences == null) { return true }
        val myIndex = this.getMyOrderIndex(sequences)
        val myToBeUsedIndex = this.getToBeUsedOrderIndex(policies, sequences)
        if (myIndex != -1 && myToBeUsedIndex != -1) {
            if (myIndex != myToBeUsedIndex) {
                return false
            } else {
                val available = this.balance.available
                val pendingTimeOffs = this.balance.pending_timeoffs
                // If either balance value is null, the check is skipped and control falls through
                // to return true.
                if (available != null && pendingTimeOffs != null) {
                    return (available > 0.0)
                }
            }
        }
        return true
    }

    // Membership is checked against each sequence's sequences ids, not sortedPolicies. The first
    // matching sequence in list order wins, so a policy listed in several sequences resolves to
    // the earliest one.
    fun getSequenceByPolicy(policy: PoliciesItemModel, sequences: List<SequencesItemModel>): SequencesItemModel? {
        sequences.forEach { sequence ->
            if (sequence.sequences.map { it.id }.contains(policy.id)) {
                return sequence
            }
        }
        return null
    }

    // Returns null when there are no sequences, when this policy is not found in any, when it is
    // first (index 0), or when the previous id has no match in policies.
    fun getPreviousInOrder(policies: List<PoliciesItemModel>, sequences: List<SequencesItemModel>?): PoliciesItemModel? {
        if (sequences == null) { return null }
        val myIndex = this.getMyOrderIndex(sequences)
        if(myIndex != -1 && myIndex != 0) {
            val mySequence = this.getSequenceByPolicy(this, sequences)
            if (mySequence != null) {
                // myIndex came from the same sequence's sortedPolicies and is at least 1, so
                // myIndex - 1 is a valid index.
                val previousPolicyId = mySequence.sortedPolicies[myIndex - 1].id
                return policies.firstOrNull { it.id == previousPolicyId }
            }
        }

        return null
    }

    // A policy with a parentId is treated as the carry-over portion of another policy.
    fun isCarryOver(): Boolean = this.parentId != null

    // The smart cast on carryOver works because it is a val of this class. A null available on the
    // carry-over counts as 0.0.
    fun hasCarryOver(): Boolean {
      return this.carryOver != null && (this.carryOver.balance.available ?: 0.0) > 0.0
    }

    // Recomputed on every access. A missing carry-over contributes 0.0, but a null own value keeps
    // the sum null: available 5.0 with carry-over 2.0 gives 7.0, while a null own available gives
    // null whatever the carry-over holds. Pending comes only from this policy.
    val combinedBalance: BalanceModel get() {
        val combinedBalance: Double? = this.balance.available?.let { it + (this.carryOver?.balance?.available ?: 0.0) }
        val combinedUsed: Double? = this.balance.used?.let { it + (this.carryOver?.balance?.used ?: 0.0) }
        val combinedPending: Double? = this.balance.pending_timeoffs
        return BalanceModel(combinedBalance, combinedUsed, combinedPending)
    }

    // The when has no else branch, so it compiles only if DAYS and HOURS cover every TimeUnitModel
    // value. Both branches pass 2 as the second argument to UiUtils.formatDecimal.
    fun generateBCEAAvailabilitySubtitle(): IText {
        return when (this.timeUnit) {
            TimeUnitModel.DAYS -> {
                val quantity = 2
                StringPluralText(R.plurals.time_off_bcea_days_available_android, UiUtils.formatDecimal(this.balance.available, quantity))
            }
            TimeUnitModel.HOURS -> {
                val quantity = 2
                StringPluralText(R.plurals.time_off_bcea_hours_available_android, UiUtils.formatDecimal(this.balance.available, quantity))
            }
        }
    }

    // Branches are tried in priority order: a predecessor in the sequence, then inactive, then
    // non-accruing used amounts, then remaining balance. The result is stored through setSubtitle
    // and not returned. getPreviousInOrder runs a second time to read the name.
    fun generateSubtitle(policies: List<PoliciesItemModel>, sequences: List<SequencesItemModel>?) {
        val labelText: IText = if (this.getPreviousInOrder(policies, sequences) != null) {
            ResourceTextFormatted(R.string.available_after_dependent, this.getPreviousInOrder(policies, sequences)?.name)
        } else if (!this.isActive) {
            ResourceTextFormatted(R.string.available_once_dependent, this.dependentPolicyName)
        } else if (this.doNotAccrue && this.timeUnit == TimeUnitModel.DAYS) {
            val quantity = 2
            StringPluralText(R.plurals.quantity_days_used, UiUtils.formatDecimal(this.balance.used, quantity))
        } else if (this.doNotAccrue && this.timeUnit == TimeUnitModel.HOURS) {
            val quantity = 2
            StringPluralText(R.plurals.quantity_hours_used, UiUtils.formatDecimal(this.balance.used, quantity))
        } else if (this.timeUnit == TimeUnitModel.DAYS) {
            val quantity = 2
            StringPluralText(R.plurals.time_off_bcea_days_remaining_android, UiUtils.formatDecimal(this.balance.available, quantity))
        } else if (this.timeUnit == TimeUnitModel.HOURS) {
            val quantity = 2
            StringPluralText(R.plurals.time_off_bcea_hours_remaining_android, UiUtils.formatDecimal(this.balance.available, quantity))
        } else {
            EmptyString
        }
        this.setSubtitle(labelText)
    }

    /// ListWidgetItem

    override val itemId: String get() = this.id

    override val imageUri: String get() = this.image

    override val title: String get() = this.name

    // Builds an encoded "lt:key:&value" string rather than an IText. Unlike generateSubtitle, it
    // has no predecessor case, and any unit other than DAYS falls into the hours-available branch.
    override val subtitle: String get() =
        if (!this.isActive) {
            "lt:available_once_dependent:&${dependentPolicyName}"
        } else if (this.doNotAccrue && this.timeUnit == TimeUnitModel.DAYS) {
            val quantity = 2
            "lt:days_used:&" + UiUtils.formatDecimal(this.balance.used, quantity)
        } else if (this.doNotAccrue && this.timeUnit == TimeUnitModel.HOURS) {
            val quantity = 2
            "lt:hours_used:&" + UiUtils.formatDecimal(this.balance.used, quantity)
        } else if (this.timeUnit == TimeUnitModel.DAYS) {
            val quantity = 2
            "lt:days_available:&" + UiUtils.formatDecimal(this.balance.available, quantity)
        } else {
            val quantity = 2
            "lt:hours_available:&" + UiUtils.formatDecimal(this.balance.available, quantity)
        }
    
    // Fixed at construction and defaults to EmptyString. Nothing in this class changes it.
    override val section: IText get() = this.sectionText

    // Null until generateSubtitle or setSubtitle has run, or until the object is rebuilt from a
    // parcel that carried a subtitle.
    fun getSubtitleText(): IText? = this.subtitleText

    // Builds a new TimeOffRequestConfiguration on each access. A null used becomes 0.0, a null
    // minimumDays becomes 0, and the fifth argument is always 0.0. limitedDays, color, name and
    // carryOver are not passed on.
    override val extraData: Parcelable get() {
        val configuration: TimeOffRequestConfiguration = TimeOffRequestConfiguration(
            this.balance.available,
            this.balance.used ?: 0.0,
            this.timeUnit,
            this.replacementEnabled,
            0.0,
            this.doNotAccrue,
            this.negativeAmountNotAllowed,
            this.detailsEnabled,
            this.detailsRequired ?: false,
            this.enableWeekendWorkdays,
            this.defaultWorkingHours,
            this.requestInAdvanceDays,
            this.requestsInAdvanceRequired,
            this.replacementRequired,
            this.minimumDaysRequired,
            this.minimumDays ?: 0,
            this.attachmentEnabled,
            this.attachmentRequired,
            this.enableHolidayWorkdays,
            this.additionalFieldsEnabled,
            this.additionalFields,
            this.dependentPolicyEnabled,
            this.dependentPolicyId,
            this.allowedForBlackout,
            this.probation,
            this.onlyFullDaysAllowed,
            this.uneditableHours,
            this.partDayTimesEnabled,
            this.nextResetDate,
            this.hasIrregularHours,
        )
        return configuration
    }

    // These overrides only forward to the ListWidgetItem defaults.
    override val bottomBarVisibility: Boolean? get() = super.bottomBarVisibility
    override val actionNegative: ActionModel? get() = super.actionNegative
    override val actionPositive: ActionModel? get() = super.actionPositive
    override fun orderBy(): LocalDateTime? = super.orderBy()
    override val info: String? get() = super.info
    override fun compareTo(item: ListWidgetItem) = super.compareTo(item)
    // subtitleText is a constructor property of a data class, so changing it also changes equals
    // and hashCode for this instance.
    fun setSubtitle(subtitle: IText?) {
        this.subtitleText = subtitle
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PoliciesItemModel> = object : Parcelable.Creator<PoliciesItemModel> {
            override fun createFromParcel(parcel: Parcel): PoliciesItemModel {
                // Each read must match the position of the corresponding write in writeToParcel.
                // Non-null strings and sectionText are read with !!, so a parcel that holds null
                // there throws.
                return PoliciesItemModel(
                    detailsRequired = parcel.readInt() != 0,
                    color = parcel.readString()!!,
                    minimumDaysRequired = parcel.readInt() != 0,
                    negativeAmountNotAllowed = parcel.readInt() != 0,
                    requestInAdvanceDays = parcel.readInt(),
                    additionalFields = ArrayList<AdditionalFieldsItemModel>().apply {
                        // The list length is read first and sets how many items follow.
                        val size = parcel.readInt()
                        repeat(size) {
                            add(AdditionalFieldsItemModel.CREATOR.createFromParcel(parcel))
                        }
                    },
                    enableHolidayWorkdays = parcel.readInt() != 0,
                    uneditableHours = parcel.readInt() != 0,
                    detailsEnabled = parcel.readInt() != 0,
                    balance = parcelableCreator<BalanceModel>().createFromParcel(parcel),
                    id = parcel.readString()!!,
                    image = parcel.readString()!!,
                    requestsInAdvanceRequired = parcel.readInt() != 0,
                    limitedDays =  if (parcel.readInt() == 0) null else parcel.readInt(),
                    timeUnit = TimeUnitModel.CREATOR.createFromParcel(parcel),
                    onlyFullDaysAllowed = parcel.readInt() != 0,
                    defaultWorkingHours = parcel.readDouble(),
                    additionalFieldsEnabled = parcel.readInt() != 0,
                    enableWeekendWorkdays = parcel.readInt() != 0,
                    replacementEnabled = parcel.readInt() != 0,
                    replacementRequired = parcel.readInt() != 0,
                    partDayTimesEnabled = parcel.readInt() != 0,
                    attachmentEnabled = parcel.readInt() != 0,
                    attachmentRequired = parcel.readInt() != 0,
                    doNotAccrue = parcel.readInt() != 0,
                    name = parcel.readString()!!,
                    minimumDays = if (parcel.readInt() == 0) null else parcel.readInt(),
                    limitedDaysRequired = parcel.readInt() != 0,
                    dependentPolicyEnabled = parcel.readInt() != 0,
                    dependentPolicyId = parcel.readString(),
                    dependentPolicyName = parcel.readString(),
                    isActive = parcel.readInt() != 0,
                    allowedForBlackout = parcel.readInt() != 0,
                    probation = ProbationModel.CREATOR.createFromParcel(parcel),
                    nextResetDate = parcel.readSerializable() as LocalDate?,
                    parentId = parcel.readString(),
                    carryOverPolicyId = parcel.readString(),
                    carryOverExpirationDate = parcel.readString(),
                    carryOver = if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel),
                    subtitleText = parcel.readParcelable(PoliciesItemModel::class.java.classLoader),
                    sectionText = parcel.readParcelable<IText>(PoliciesItemModel::class.java.classLoader)!!,
                    hasIrregularHours = parcel.readInt() != 0,
                )
            }

            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<PoliciesItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Returns 0, declaring no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Any field added or reordered here must be changed at the same position in createFromParcel,
    // or every later read will be misaligned.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (this.detailsRequired) 1 else 0)
        dest.writeString(color)
        dest.writeInt(if (this.minimumDaysRequired) 1 else 0)
        dest.writeInt(if (this.negativeAmountNotAllowed) 1 else 0)
        dest.writeInt(this.requestInAdvanceDays)
        // The count precedes the items so the reader knows how many AdditionalFieldsItemModel
        // entries to decode.
        dest.writeInt(this.additionalFields.size)
        this.additionalFields.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (this.enableHolidayWorkdays) 1 else 0)
        dest.writeInt(if (this.uneditableHours) 1 else 0)
        dest.writeInt(if (this.detailsEnabled) 1 else 0)
        // BalanceModel writes its own layout, which the reader decodes with
        // parcelableCreator<BalanceModel>().
        this.balance.writeToParcel(dest, flags)
        dest.writeString(this.id)
        dest.writeString(image)
        dest.writeInt(if (this.requestsInAdvanceRequired) 1 else 0)
        // Nullable ints use a presence flag: 0 alone means null, while 1 is followed by the value.
        // For example, limitedDays = 5 writes 1 then 5.
        if (this.limitedDays == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.limitedDays.let { dest.writeInt(it) }
        }
        timeUnit.writeToParcel(dest, flags)
        dest.writeInt(if (this.onlyFullDaysAllowed) 1 else 0)
        dest.writeDouble(this.defaultWorkingHours)
        dest.writeInt(if (this.additionalFieldsEnabled) 1 else 0)
        dest.writeInt(if (this.enableWeekendWorkdays) 1 else 0)
        dest.writeInt(if (this.replacementEnabled) 1 else 0)
        dest.writeInt(if (this.replacementRequired) 1 else 0)
        dest.writeInt(if (this.partDayTimesEnabled) 1 else 0)
        dest.writeInt(if (this.attachmentEnabled) 1 else 0)
        dest.writeInt(if (this.attachmentRequired) 1 else 0)
        dest.writeInt(if (this.doNotAccrue) 1 else 0)
        dest.writeString(name)
        if (this.minimumDays == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.minimumDays.let { dest.writeInt(it) }
        }
        dest.writeInt(if (this.limitedDaysRequired) 1 else 0)
        dest.writeInt(if (this.dependentPolicyEnabled) 1 else 0)
        dest.writeString(this.dependentPolicyId)
        dest.writeString(this.dependentPolicyName)
        dest.writeInt(if (this.isActive) 1 else 0)
        dest.writeInt(if (this.allowedForBlackout) 1 else 0)
        probation.writeToParcel(dest, flags)
        // Written as Serializable and read back with readSerializable and a cast to LocalDate?.
        dest.writeSerializable(this.nextResetDate)
        dest.writeString(this.parentId)
        dest.writeString(this.carryOverPolicyId)
        dest.writeString(this.carryOverExpirationDate)
        // The carry-over uses the same flag scheme and recurses into this method. The reader calls
        // CREATOR again for it.
        if (this.carryOver == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.carryOver.writeToParcel(dest, flags)
        }
        // The subtitle may be null here. The section is always non-null and is read back with !!.
        dest.writeParcelable(this.getSubtitleText(), flags)
        dest.writeParcelable(this.section, flags)
        // Written last, matching the final read in createFromParcel.
        dest.writeInt(if (hasIrregularHours) 1 else 0)
    }
}
