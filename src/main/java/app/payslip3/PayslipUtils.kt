/*
 * Gathers unrelated static helpers around one abstract base type: view alpha and flag access with
 * reflection fallbacks, arithmetic on two 32-bit values packed into one Long, walks over a group
 * table, composable functions that read a changed bitmask, invocation of composable methods by
 * reflection, payslip list filters and class-name parsing. The only shared state is the three
 * companion fields, which cache reflection results and a fallback switch for the alpha helpers.
 * The reflection path runs in a fixed order: invokeComposable finds a Method through findMethod or
 * its own fallback, then hands it to invokeWithComposer, which builds the full argument array.
 */
package app.payslip3

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.zenvonor.hr.R
import com.zenvonor.hr.model.BenefitsItemModel
import com.zenvonor.hr.model.DeductionsItemModel
import com.zenvonor.hr.model.PaymentsItemModel
import com.zenvonor.hr.model.PayslipModel
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.math.ceil
import app.function.o1_2
import app.function.s1_2

/**
 * Subclasses supply the five abstract members; the instance helpers here only touch the View
 * passed in and the shared companion fields.
 */
abstract class PayslipUtils {

    fun setViewAlpha(v: View, alpha: Float) {
        // canUseAlphaApi is shared with getViewAlpha, so one NoSuchMethodError in either method
        // switches both to the plain property path for good.
        if (canUseAlphaApi) {
            try {
                com.google.firebase.messaging.s_2.r(v, alpha)
                return
            } catch (e: NoSuchMethodError) {
                canUseAlphaApi = false
            }
        }
        // Reached when the flag is already false or the call just failed.
        v.alpha = alpha
    }

    fun setViewFlags(view: View, flags: Int) {
        // The field lookup runs at most once, because the loaded flag is set whether or not the
        // lookup succeeded.
        if (!viewFlagsFieldLoaded) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags").apply {
                    isAccessible = true
                }
            } catch (e: NoSuchFieldException) {
                // ignore - reflection failed
            }
            // Set even after NoSuchFieldException, so a failed lookup is not retried and
            // viewFlagsField stays null.
            viewFlagsFieldLoaded = true
        }
        // With a null field the call does nothing.
        viewFlagsField?.run {
            try {
                // Bits of flags outside 0xc are ORed in as well; for example a current value of
                // 0x5 with flags 0x8 gives (0x5 and not 0xc) = 0x1, then 0x1 or 0x8 = 0x9.
                val fieldValue = getInt(view)
                // clear the visibility bits before applying the new flags
                setInt(view, (fieldValue and 0xc.inv()) or flags)
            } catch (e: IllegalAccessException) {
                // ignore, reflection failed
            }
        }
    }

    fun getViewAlpha(view: View): Float {
        if (canUseAlphaApi) {
            try {
                return com.google.firebase.messaging.s_2.h(view)
            } catch (e: NoSuchMethodError) {
                canUseAlphaApi = false
            }
        }
        return view.alpha
    }

    /**
     * None of the code in this class calls these abstract members.
     */
    abstract fun isExpanded(): Boolean

    abstract fun setChecked(checked: Boolean)

    abstract fun setActivated(activated: Boolean)

    abstract fun setTransformationMethod(tm: TransformationMethod?): TransformationMethod?

    abstract fun setInputFilters(filters: Array<InputFilter>): Array<InputFilter>

    companion object {

        // Cached reflective handle to the view's flag field, filled in by setViewFlags; it stays
        // null if the lookup failed.
        @JvmField
        var viewFlagsField: Field? = null

        // Marks that the lookup was attempted, so a null viewFlagsField is not looked up again.
        @JvmField
        var viewFlagsFieldLoaded = false

        // Starts true and is only ever switched to false, by the first NoSuchMethodError in either
        // alpha helper.
        @JvmField
        var canUseAlphaApi = true

        // Reads the high and low 32 bits as two floats, rounds each to an Int and packs the Ints
        // (not float bits) back; for example 1.4f and 2.6f become 1 and 3, giving (1 shl 32) or 3.
        @JvmStatic
        fun roundFloatPair(presentableUI: Long): Long {
            val first = java.lang.Float.intBitsToFloat((presentableUI shr 32).toInt())
            val second = java.lang.Float.intBitsToFloat((presentableUI and 0xFFFFFFFFL).toInt())
            val roundedFirst = Math.round(first)
            val roundedSecond = Math.round(second)
            // Masking the low Int keeps a negative second value from sign-extending into the high
            // half.
            return roundedFirst.toLong() shl 32 or (roundedSecond.toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun toClassId(topLevelFqName: zu.c_2): zu.b_2 {
            return zu.b_2(topLevelFqName.b(), topLevelFqName.a.g())
        }

        // Walks from oldestTaskQ upward, using q() as the next index and a() as the value carried
        // along, and hands each step's four values to the accumulator's h(). The first step's
        // parent is members; each later step's parent is the value carried from the step before.
        @JvmStatic
        fun collectNodes(pendingStartTime: o1_2, oldestTaskQ: Int, members: Int?): ArrayList<Any?> {
            var startIndex = oldestTaskQ
            var parent: Any? = members
            val offsetAndDuration: tu.b_2 = z1.i_2(pendingStartTime)
            var index = pendingStartTime.q(startIndex)
            var metaValue = pendingStartTime.a(startIndex)

            // The loop ends once startIndex goes negative, which happens when q() returns a
            // negative index.
            while (startIndex >= 0) {
                offsetAndDuration.h(
                    pendingStartTime.i(startIndex),
                    if (pendingStartTime.k(startIndex)) {
                        pendingStartTime.p(pendingStartTime.b, startIndex)
                    } else {
                        l1.l_2.a
                    },
                    pendingStartTime.a.i(startIndex),
                    parent,
                )
    
                // Shifts one level: the current carried value becomes the next parent and the next
                // index's a() and q() become current.
                if (index >= 0) {
                    val siblings = pendingStartTime.a(index)
                    val resultData = pendingStartTime.q(index)
                    parent = metaValue
                    metaValue = siblings
                    startIndex = index
                    index = resultData
                } else {
                    // Copying the negative index into startIndex is what stops the loop after this
                    // step has been recorded.
                    startIndex = index
                    parent = metaValue
                }
            }
    
            return offsetAndDuration.a
        }

        // Adds two Int offsets to two packed floats, half by half, and repacks the float bits; for
        // example a high float of 1.5f plus a high offset of 2 gives 3.5f.
        @JvmStatic
        fun addFloatPairs(startPosition: Long, startIndex: Long): Long {
            val initialRect = java.lang.Float.intBitsToFloat((startPosition shr 32).toInt()) + (startIndex shr 32).toInt()
            val x1 = java.lang.Float.intBitsToFloat((startPosition and 0xFFFFFFFFL).toInt()) + (startIndex and 0xFFFFFFFFL).toInt()
            return java.lang.Float.floatToRawIntBits(initialRect).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(x1).toLong() and 0xFFFFFFFFL)
        }

        // Reads a changed bitmask, then either calls U() alone or passes three values derived from
        // viewModel to l1.j_2.b, and always records a value built from its own arguments on the
        // scope returned by t(), if there is one.
        @JvmStatic
        fun ProvideViewModelContent(
            viewModel: s8.n_2,
            providerState: x1.b_2,
            popUpViewModelClass: androidx.compose.runtime.internal.a_2,
            composer: l1.m_2,
            changed: Int,
        ) {
            val composerImpl = composer as l1.q_2
            composerImpl.c0(233973821)
            // Worked case: with changed = 128 and both h() calls false, 2 or 128 or 16 = 146, and
            // 146 and 0x93 = 146, so U() runs when D() is true; if h(viewModel) is true instead, 4
            // or 128 or 16 = 148 gives 144 and the else branch runs.
            if ((((if (composerImpl.h(viewModel)) 4 else 2) or changed or (if (composerImpl.h(providerState)) 32 else 16)) and 0x93) == 146 &&
                composerImpl.D()
            ) {
                composerImpl.U()
            } else {
                l1.j_2.b(
                    arrayOf<androidx.appcompat.widget.z_2>(
                        h6.b_2.a.a(viewModel),
                        e6.d_2.a.a(viewModel),
                        p9.a_2.a.a(viewModel),
                    ),
                    t1.b_2.c(1808964477, cv.b_2(14, providerState, popUpViewModelClass), composerImpl),
                    composerImpl,
                    56,
                )
            }
            // The value stored in d keeps the caller's original changed value, not the bits added
            // above.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = mp.e_2(viewModel, providerState, popUpViewModelClass, changed, 13)
            }
        }

        // Obtains a u8.a_2 instance for the owner found through h6.b_2.a, sets its b from
        // providerState, then calls providerState.d with css.a and a remapped mask.
        @JvmStatic
        fun ViewModelHost(
            providerState: x1.b_2,
            popUpViewModelClass: androidx.compose.runtime.internal.a_2,
            composer: l1.m_2,
            changed: Int,
        ) {
            val composerImpl = composer as l1.q_2
            composerImpl.c0(832919318)
            val dirty = (if (composerImpl.h(providerState)) 4 else 2) or changed or (if (composerImpl.h(popUpViewModelClass)) 32 else 16)
            // 0x13 keeps bits 1, 2 and 16; with changed = 0 and both h() calls false the mask is
            // 18 and U() runs when D() is true, while h(providerState) true gives 20, which masks
            // to 16, so the body runs.
            if ((dirty and 0x13) == 18 && composerImpl.D()) {
                composerImpl.U()
            } else {
                var viewModelStoreOwnerState = composerImpl.O()
                // The value read from O() is replaced by s8.t_2(14) and passed to l0 only when it
                // is the l1.l_2.a marker, so a value stored earlier is reused.
                if (viewModelStoreOwnerState === l1.l_2.a) {
                    viewModelStoreOwnerState = s8.t_2(14)
                    composerImpl.l0(viewModelStoreOwnerState)
                }
                val onTextLayoutState2 = viewModelStoreOwnerState as Function1<*, *>
                // A missing owner is a hard failure with IllegalStateException.
                val owner =
                    h6.b_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

                val onTextLayoutState = u8.a_2::class
                val parameters = g6.e_2(0)
                parameters.a(u8.a_2::class, onTextLayoutState2)
                // Creation extras come from the owner when it implements
                // HasDefaultViewModelProviderFactory, otherwise g6.a_2.b is used.
                val css = px.c_2.H(
                    onTextLayoutState,
                    owner,
                    null,
                    parameters.c(),
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else g6.a_2.b,
                    composerImpl,
                ) as u8.a_2

                css.b = s.o_2(providerState)
                // Example: dirty = 18 gives (1152 and 0x380) = 128 plus (18 and 0x70) = 16, so 144
                // is passed.
                providerState.d(css.a, popUpViewModelClass, composerImpl, ((dirty shl 6) and 0x380) or (dirty and 0x70))
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = pl.q_2(providerState, popUpViewModelClass, changed, 5)
            }
        }

        // Looks up a method by reflection on the named class and runs it with the given composer;
        // it throws NoSuchMethodException when neither the strict nor the loose lookup finds one.
        @JvmStatic
        fun invokeComposable(
            composableScopedName: String,
            functionName: String,
            composer: l1.q_2,
            vararg params: Any?,
        ) {
            val classToInvoke = Class.forName(composableScopedName)
            // Null params contribute no type, so the strict signature then has fewer slots than
            // params has values.
            val argumentTypes = params.mapNotNull { it?.javaClass }.toTypedArray()

            fun fallback(): Method? {
                return try {
                    classToInvoke.declaredMethods.find {
                        it.name == functionName || it.name.startsWith("$functionName-")
                    }
                } catch (e: ReflectiveOperationException) {
                    null
                }
            }

            val method = try {
                // One Int slot per ten arguments, rounded up, and at least one: 3 arguments give 1
                // slot, 12 give 2.
                val changedParamsCount = if (argumentTypes.isEmpty()) 1 else ceil(argumentTypes.size / 10.0).toInt()
                val changedParamTypes = Array<Class<*>>(changedParamsCount) { Int::class.java }
                val paramTypes = arrayOf<Class<*>>(*argumentTypes, l1.m_2::class.java, *changedParamTypes)
                findMethod(classToInvoke.declaredMethods, functionName, *paramTypes)
            } catch (e: ReflectiveOperationException) {
                // findMethod throws NoSuchMethodException, which is a
                // ReflectiveOperationException, so a strict miss lands here and takes the first
                // declared method matching by name alone.
                fallback()
            } ?: throw NoSuchMethodException("Composable $composableScopedName.$functionName not found")
            method.isAccessible = true

            // Static methods get a null receiver; otherwise a fresh instance is made with the
            // public no-argument constructor, which throws if the class has none.
            if (Modifier.isStatic(method.modifiers)) {
                method.invokeWithComposer(null, composer, *params)
            } else {
                method.invokeWithComposer(classToInvoke.getConstructor().newInstance(), composer, *params)
            }
        }

        // Creates a Handler for the given looper, taking one path on API 28 and later and a
        // reflective one below.
        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            return if (Build.VERSION.SDK_INT >= 28) {
                b2.f_2.g(looper)
            }
            else try {
                // Looks up the three-argument Handler constructor (Looper, Callback, boolean) and
                // passes a null callback and true.
                val parameterTypes = arrayOf(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType!!)
                val constructor = Handler::class.java.getDeclaredConstructor(*parameterTypes)
                constructor.newInstance(looper, null, true) as Handler
            }
            catch (e: IllegalAccessException) {
                // Each lookup or construction failure falls back to the ordinary Handler(looper).
                Handler(looper)
            }
            catch (e: InstantiationException) {
                Handler(looper)
            }
            catch (e: NoSuchMethodException) {
                Handler(looper)
            }
            catch (ite: InvocationTargetException) {
                // Failures thrown inside the constructor are rethrown unwrapped when they are
                // unchecked, otherwise wrapped in RuntimeException.
                when (val cause = ite.cause) {
                    is RuntimeException -> throw cause
                    is Error            -> throw cause
                    else                -> throw RuntimeException(cause)
                }
            }
        }

        // Each has/get/find trio here follows one rule: an item counts as unconfirmed unless its
        // sum is exactly Boolean.TRUE, so null and false both count, and a null list behaves as
        // empty.
        @JvmStatic
        fun hasUnconfirmedBenefits(payslipModel: PayslipModel): Boolean =
            payslipModel.benefits
                .orEmpty()
                .any { it.sum != java.lang.Boolean.TRUE }

        @JvmStatic
        fun getUnconfirmedBenefits(payslipModel: PayslipModel): ArrayList<BenefitsItemModel> =
            payslipModel.benefits
                .orEmpty()
                .filterTo(ArrayList()) { it.sum != java.lang.Boolean.TRUE }

        // Returns the first item whose sum is TRUE, or null when the list is null or holds no such
        // item.
        @JvmStatic
        fun findConfirmedBenefit(payslipModel: PayslipModel): BenefitsItemModel? =
            payslipModel.benefits?.find { it.sum == java.lang.Boolean.TRUE }

        @JvmStatic
        fun hasUnconfirmedDeductions(payslipModel: PayslipModel): Boolean =
            payslipModel.deductions
                .orEmpty()
                .any { it.sum != java.lang.Boolean.TRUE }

        @JvmStatic
        fun getUnconfirmedDeductions(payslipModel: PayslipModel): ArrayList<DeductionsItemModel> =
            payslipModel.deductions
                .orEmpty()
                .filterTo(ArrayList()) { it.sum != java.lang.Boolean.TRUE }

        @JvmStatic
        fun findConfirmedDeduction(payslipModel: PayslipModel): DeductionsItemModel? =
            payslipModel.deductions?.find { it.sum == java.lang.Boolean.TRUE }

        @JvmStatic
        fun hasUnconfirmedPayments(payslipModel: PayslipModel): Boolean =
            payslipModel.payments
                .orEmpty()
                .any { it.sum != java.lang.Boolean.TRUE }

        @JvmStatic
        fun getUnconfirmedPayments(payslipModel: PayslipModel): ArrayList<PaymentsItemModel> =
            payslipModel.payments
                .orEmpty()
                .filterTo(ArrayList()) { it.sum != java.lang.Boolean.TRUE }

        @JvmStatic
        fun findConfirmedPayment(payslipModel: PayslipModel): PaymentsItemModel? =
            payslipModel.payments?.find { it.sum == java.lang.Boolean.TRUE }

        // A null comments value counts as no comments.
        @JvmStatic
        fun hasComments(payslipModel: PayslipModel): Boolean =
            payslipModel.comments
                .orEmpty()
                .isNotEmpty()

        // True only when summaries is non-null and non-empty.
        @JvmStatic
        fun hasSummaries(payslipModel: PayslipModel): Boolean =
            payslipModel.summaries
                .isNullOrEmpty()
                .not()

        // Emits one node with an account item using the work-zones title and icon, whose click
        // value wraps onMyAccountItemClick, and records a value built from its arguments on the
        // scope from t().
        @JvmStatic
        fun WorkZonesSection(onMyAccountItemClick: Function1<*, *>, composer: l1.m_2, changed: Int) {
            val composerImpl = composer as l1.q_2
            composerImpl.c0(-2111823015)
            // h() true sets bit 32, false sets bit 16; the caller's changed bits are ORed on top.
            val dirty = (if (composerImpl.h(onMyAccountItemClick)) 32 else 16) or changed
            if (com.zenvonor.hr.R(dirty and 1, (dirty and 0x13) != 18)) {
                val measurePolicy = i0.x_2.a(i0.k.c, a2.d_2.D, composerImpl, 0)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val modifier = androidx.compose.ui.b_2.c(a2.m_2.a, composerImpl)
                val nodeFactory = androidx.compose.ui.node.d_2.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl)
                l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
                l1.j_2.t(composerImpl, compositeKeyHash, androidx.compose.ui.node.d_2.g)
                l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h)
                l1.j_2.A(modifier, androidx.compose.ui.node.d_2.d, composerImpl)
                composerImpl.a0(-1309625569)
                // True when bits 16 to 64 of the mask equal exactly 32, for example when h()
                // returned true and changed adds none of those bits.
                val callbackChanged = (dirty and 0x70) == 32
                // The click value is rebuilt when the callback bit is set or when the value read
                // from O() is the l1.l_2.a marker, and is otherwise reused.
                var onClick = composerImpl.O()
                if (callbackChanged || onClick === l1.l_2.a) {
                    onClick = xj.c_2(onMyAccountItemClick, 5)
                    composerImpl.l0(onClick)
                }
                account.AccountItems.accountItem(
                    null,
                    R.string.work_zones_title,
                    R.drawable.ic_employee_work_zone,
                    false,
                    onClick as Function0<Unit>,
                    composerImpl,
                    0,
                    9,
                )
                composerImpl.p(false)
                composerImpl.p(true)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = l1.k2_2(onMyAccountItemClick, changed, 3)
            }
        }

        // Searches groups in [from, until) for one that passes the j() check, has 206 from i() and
        // whose data node's a equals key, descending into groups where d() is true; returns the
        // first matching index, or null.
        @JvmStatic
        fun o1_2.findCallIndex(key: l1.t_2, from: Int, until: Int): Int? {
            val groups = this.b
            var i = from
            while (i < until) {
                // Records are five Ints wide and slot 3 holds the span to the next sibling, so a
                // group at 10 with span 4 ends at 14; the loop relies on that span being at least
                // 1 to advance.
                val end = i + groups[i * 5 + 3]
    
                if (this.j(i) && this.i(i) == 206 && this.p(this.b, i) == l1.r.e) {
                    val callNode = (this.h(i, 0) as? l1.j1_2)?.a as? l1.o_2
                    if (callNode != null && callNode.a == key) {
                        return i
                    }
                }
    
                // Children are searched before moving to the next sibling, so a nested match is
                // returned before any later sibling is checked.
                if (this.d(i)) {
                    val callIndex = this.findCallIndex(key, i + 1, end)
                    if (callIndex != null) return callIndex
                }
    
                i = end
            }
            return null
        }

        // Walks from oldestTaskAddRemoveBy up through its parents and records one entry per level
        // through the accumulator's h(); returns an empty list when w is set or p() is 0.
        @JvmStatic
        fun s1_2.collectChildNodes(
            progress: Int?,
            oldestTaskAddRemoveBy: Int,
            offsetAndParent: Int?,
        ): List<Any?> {
            if (this.w || this.p() == 0) {
                return emptyList()
            }

            val offsetAndDuration: tu.b_2 = z1.i_2(this)

            // When no parent is given, v is used, and a negative v is replaced by E() computed for
            // the start index.
            var nodeParent = offsetAndParent ?: this.v.let {
                if (it < 0) run {
                    this.E(this.b, oldestTaskAddRemoveBy)
                }
                else it
            }

            // Without progress, the starting value is i minus the N() result plus the b of the s
            // entry when that entry is an x.c0_2, and 0 otherwise.
            val totalMultiplier = progress
                ?: run {
                    val c = this.N(this.b, this.r(oldestTaskAddRemoveBy))
                    val parentMultiplier = (this.s?.b(oldestTaskAddRemoveBy) as x.c0_2?)?.b
                        ?: 0

                    this.i - c + parentMultiplier
                }

            var parent: Any? = totalMultiplier
            var index = oldestTaskAddRemoveBy
            var nodeKey: Int
            // If the start index maps past the end of b, the walk begins at nodeParent instead,
            // whose own parent becomes the next step.
            if (this.r(index) * 5 < this.b.size) {
                nodeKey = this.s(index)
            } else {
                val nextParent = if (nodeParent >= 0) this.E(this.b, nodeParent) else nodeParent
                nodeKey = this.s(nodeParent)
                index = nodeParent
                nodeParent = nextParent
            }

            while (index >= 0) {
                // Bit 0x20000000 in a record's second slot decides whether t() is read or the
                // l1.l_2.a marker is used.
                val metaValue =
                    if ((this.b[this.r(index) * 5 + 1] and 0x20000000) != 0)
                        this.t(index)
                    else
                        l1.l_2.a

                offsetAndDuration.h(nodeKey, metaValue, this.O(index), parent)

                // Each level's b() becomes the parent value for the next, higher level; a negative
                // nodeParent ends the loop after this step.
                parent = this.b(index)
                if (nodeParent >= 0) {
                    val nextParent = this.E(this.b, nodeParent)
                    nodeKey = this.s(nodeParent)
                    index = nodeParent
                    nodeParent = nextParent
                } else {
                    index = nodeParent
                }
            }

            return offsetAndDuration.a
        }

        // yu.e_2 joins b and c directly while yu.d_2 puts '#' between them, so "x" and "y" give
        // "xy" or "x#y"; any other type throws NoWhenBranchMatchedException.
        @JvmStatic
        fun toSignature(
            pendingStartTime: su.f_2,
        ): su.u {
            return when (pendingStartTime) {
                is yu.e_2 -> {
                    su.u(pendingStartTime.b + pendingStartTime.c)
                }
                is yu.d_2 -> {
                    su.u("${pendingStartTime.b}#${pendingStartTime.c}")
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Splits a slash-separated name into a dotted package and a relative name, ignoring
        // slashes at or after the first backtick.
        @JvmStatic
        fun parseClassId(
            string: String,
            isLocal: Boolean,
        ): zu.b_2 {
            val kotlinFqName = string
            val localNameStart = kotlinFqName.indexOf('`', startIndex = 0)
            // lastIndexOf searches backward from the first backtick, so "a/b/`c/d`" splits at 3
            // into package "a.b" and relative "c/d" once backticks are removed.
            val packageNameEnd = kotlinFqName.lastIndexOf(
                "/",
                if (localNameStart == -1) {
                    kotlinFqName.length
                }
                else {
                    localNameStart
                },
            )

            val packageFqName: String
            val relativeClassName: String
            // Without any slash the package is empty and the whole string, minus backticks, is the
            // relative name; "Foo" yields "" and "Foo".
            if (packageNameEnd == -1) {
                packageFqName = ""
                relativeClassName = kotlinFqName.replace("`", "")
            }
            else {
                packageFqName = kotlinFqName.substring(0, packageNameEnd).replace('/', '.')
                relativeClassName = kotlinFqName.substring(packageNameEnd + 1).replace("`", "")
            }

            return zu.b_2(
                zu.c_2(packageFqName),
                zu.c_2(relativeClassName),
                isLocal,
            )
        }

        // Returns the first declared method whose name matches exactly or with a "-" suffix and
        // whose parameter count and types fit, otherwise throws NoSuchMethodException.
        @JvmStatic
        fun findMethod(methods: Array<Method>, name: String, vararg paramTypes: Class<*>): Method {
            return methods.find { method ->
                (name == method.name || method.name.startsWith("$name-")) && (method.parameterTypes.size == paramTypes.size &&
                        method.parameterTypes.mapIndexed { index, type -> type to paramTypes[index] }
                            .all {
                                // Comparing boxed forms lets int match Integer; failing that, a
                                // declared type accepts any requested subtype.
                                it.first.kotlin.javaObjectType == it.second.kotlin.javaObjectType ||
                                    it.first.isAssignableFrom(it.second)
                            })
            } ?: throw NoSuchMethodException("$name not found")
        }

        // Builds the full argument array around the last l1.m_2 parameter: given params first,
        // zero or null defaults for missing leading ones, then the composer, then Int slots.
        @JvmStatic
        fun Method.invokeWithComposer(instance: Any?, composer: l1.m_2, vararg params: Any?) {
            val actualParamTypes = parameterTypes
            val composerIndex = actualParamTypes.indexOfLast { it == l1.m_2::class.java }

            // With a receiver counted as one, 3 parameters before the composer give ceil(4 / 10.0)
            // = 1 slot; an instance method with 9 such parameters gives ceil(10 / 10.0) = 1, and
            // with 10 gives 2.
            val changedParamsCount = if (composerIndex != 0) {
                ceil(((if (instance != null) 1 else 0) + composerIndex) / 10.0).toInt()
            } else 1
            val nonCustomParamsSize = composerIndex + 1
            val normalParamsSize = changedParamsCount + nonCustomParamsSize

            val expectedParamsSize = parameterTypes.size

            // Extra slots are assumed only when the counts differ, one per 31 leading parameters
            // rounded up: 3 gives 1, 40 gives 2.
            val dynamicDefaultsSize = if (expectedParamsSize != normalParamsSize) ceil(composerIndex / 31.0).toInt() else 0
            val totalKnownParams = normalParamsSize + dynamicDefaultsSize

            // Any other shape fails with IllegalStateException before invoking.
            check(totalKnownParams == expectedParamsSize) { "params don't add up to total params" }

            val finalList = Array(expectedParamsSize) { index ->
                when (index) {
                    in 0..< composerIndex -> {
                        when {
                            // Missing leading arguments get the zero value of their primitive
                            // type, or null for reference types.
                            index in params.indices -> params[index]
                            else -> when (parameterTypes[index].name) {
                                "boolean" -> false
                                "byte" -> 0.toByte()
                                "char" -> 0.toChar()
                                "short" -> 0.toShort()
                                "int" -> 0
                                "float" -> 0.0f
                                "long" -> 0L
                                "double" -> 0.0
                                else -> null
                            }
                        }
                    }
                    // Slots from nonCustomParamsSize up to normalParamsSize get 0, and any further
                    // slots get 2097151.
                    composerIndex -> composer
                    in nonCustomParamsSize ..< normalParamsSize -> 0
                    in normalParamsSize ..< expectedParamsSize -> 2097151
                    else -> error("Unexpected index")
                }
            }
            invoke(instance, *finalList)
        }
    }
}
