/*
 * Holds one expense claim for display in a list widget and derives its list text, section header
 * and available actions from its own fields. The permission flags together with the status code
 * decide the positive and negative actions, and the title and bottom-bar visibility are built from
 * those same checks. The object is immutable and parcelable. equals, hashCode and toString are
 * written by hand and cover each of the nineteen constructor fields.
 */
package com.zenvonor.hr.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.StringText
import app.list.ListItemBase
import java.text.DecimalFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Locale
import kotlinx.parcelize.Parcelize
import app.ui.settings.DateUtils
import util.parseFloatOr

/**
 * Parcelize generates the Parcelable implementation from the constructor properties, and the lint
 * suppression silences the missing-CREATOR warning.
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class ExpenseClaimModel(
    val id: String,
    val amountFormatted: String,
    val amountInCents: Double,
    val vat: String? = null,
    val currency: String,
    val currency_symbol: String,
    val category: String,
    val day: LocalDate,
    val createdAt: LocalDateTime? = null,
    val paidWith: String,
    val statusCode: StatusCodeModel? = null,
    val status: String,
    val attachment: AttachmentModel? = null,
    val comment: String? = null,
    val permissions: ExpensePermissionModel? = null,
    val employee: EmployeeTinyModel? = null,
    val shareUrl: String? = null,
    // Defaults to the currency symbol followed by the VAT amount with two decimals
    val vatFormatted: String = "$currency_symbol${DecimalFormat("0.00").format(
        vat.parseFloatOr(0f)
    )}",
    val customFields: List<ExpenseCustomFieldModel>? = null
) : ListWidgetItem, ListItemBase, Parcelable {

    // Upper-cased month name of the expense day, used as the list section header
    override val section: IText = StringText(
        DateUtils.formatWithPattern(day, "MMMM")
            .uppercase(Locale.getDefault())
    )
    override val itemId: String
        get() = id

    /**
     * The first matching branch wins. With approve and pay both granted and the status APPROVED,
     * the first check fails and PAY is returned. A null statusCode counts as "not approved", so
     * approve alone yields APPROVE. Missing permissions yield null.
     */
    override val actionPositive: ActionModel? get() = permissions?.let {
        when {
            it.approve && statusCode != StatusCodeModel.APPROVED -> ActionModel.APPROVE
            it.pay && statusCode == StatusCodeModel.APPROVED -> ActionModel.PAY
            it.submit && statusCode == StatusCodeModel.UNSUBMITTED -> ActionModel.SUBMIT
            else -> null
        }
    }

    /**
     * Returns the creation timestamp, which is null when the claim was built without one.
     */
    override fun orderBy(): LocalDateTime? = createdAt

    /**
     * Returns DECLINE only when decline is granted and the claim is not already declined. A null
     * statusCode passes this check.
     */
    override val actionNegative: ActionModel? get() = permissions?.takeIf {
        it.decline && statusCode != StatusCodeModel.DECLINED
    }?.let { ActionModel.DECLINE }

    /**
     * Depends on actionPositive, so the pay-out title appears only for an APPROVED claim with pay
     * permission.
     */
    override val title: String? get() {
        return when (actionPositive) {
            ActionModel.PAY -> "lt:expense_pay_out"
            else -> "lt:new_expense_claim"
        }
    }

    /**
     * && binds tighter than ||, so this is true exactly when actionPositive or actionNegative
     * would be non-null. It is false when permissions are absent.
     */
    override val bottomBarVisibility: Boolean? get() {
        return permissions?.let {
            it.approve && statusCode != StatusCodeModel.APPROVED ||
                    it.pay && statusCode == StatusCodeModel.APPROVED ||
                    it.submit && statusCode == StatusCodeModel.UNSUBMITTED ||
                    it.decline && statusCode != StatusCodeModel.DECLINED
        } ?: false
    }

    /**
     * The key and its argument are joined with ":&". An empty string, not null, is returned when
     * there is no employee.
     */
    override val subtitle: String? get() = employee?.let { "lt:request_by:&${it.fullName}" } ?: ""

    /**
     * Passes the formatted amount and the category as two ":&"-separated arguments after the key.
     */
    override val info: String? get() =
        "lt:expense_for_description:&$amountFormatted:&$category"

    /**
     * Falls back to an empty string when either the employee or its image is missing.
     */
    override val imageUri: String? get() = employee?.image ?: ""

    override fun toString(): String =
        "ExpenseClaimModel(id=$id, amountFormatted=$amountFormatted, amountInCents=$amountInCents, " +
                "vat=$vat, currency=$currency, currency_symbol=$currency_symbol, category=$category, " +
                "day=$day, createdAt=$createdAt, paidWith=$paidWith, statusCode=$statusCode, " +
                "status=$status, attachment=$attachment, comment=$comment, permissions=$permissions, " +
                "employee=$employee, shareUrl=$shareUrl, vatFormatted=$vatFormatted, customFields=$customFields)"

    /**
     * Delegates to the ListWidgetItem default ordering.
     */
    override fun compareTo(other: ListWidgetItem): Int = super.compareTo(other)

    /**
     * Uses the interface's default extra data unchanged.
     */
    override val extraData: Parcelable? get() = super.extraData

    /**
     * Compares the fields in constructor order and returns false on the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is ExpenseClaimModel)
            return false

        if (id != other.id)
            return false

        if (amountFormatted != other.amountFormatted)
            return false

        // Double.compareTo is used instead of ==, so NaN equals NaN and -0.0 differs from 0.0.
        // This matches Double.hashCode below.
        if (amountInCents.compareTo(other.amountInCents) != 0)
            return false

        if (vat != other.vat)
            return false

        if (currency != other.currency)
            return false

        if (currency_symbol != other.currency_symbol)
            return false

        if (category != other.category)
            return false

        if (day != other.day)
            return false

        if (createdAt != other.createdAt)
            return false

        if (paidWith != other.paidWith)
            return false

        if (statusCode != other.statusCode)
            return false

        if (status != other.status)
            return false

        if (attachment != other.attachment)
            return false

        if (comment != other.comment)
            return false

        if (permissions != other.permissions)
            return false

        if (employee != other.employee)
            return false

        if (shareUrl != other.shareUrl)
            return false

        if (vatFormatted != other.vatFormatted)
            return false

        if (customFields != other.customFields)
            return false

        return true
    }

    /**
     * Folds each field in with the usual 31 multiplier, and null fields add 0. It covers the same
     * fields as equals, so equal claims hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + amountFormatted.hashCode()
        result = 31 * result + amountInCents.hashCode()
        result = 31 * result + (vat?.hashCode() ?: 0)
        result = 31 * result + currency.hashCode()
        result = 31 * result + currency_symbol.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + day.hashCode()
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + paidWith.hashCode()
        result = 31 * result + (statusCode?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (attachment?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (permissions?.hashCode() ?: 0)
        result = 31 * result + (employee?.hashCode() ?: 0)
        result = 31 * result + (shareUrl?.hashCode() ?: 0)
        result = 31 * result + vatFormatted.hashCode()
        result = 31 * result + (customFields?.hashCode() ?: 0)
        return result
    }
}
