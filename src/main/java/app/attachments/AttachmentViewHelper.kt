/*
 * Routes calls from many unrelated interfaces through one helper class. The constructor that is
 * called fixes two fields: `kind`, which picks a branch in the methods that have more than one
 * behaviour, and `target`, which each method casts to the single type it needs. A method only
 * works on an instance whose `target` has that type; any other type fails the cast with
 * ClassCastException. The methods fall into groups: attachment-list UI on a binding, canvas
 * transforms on a CanvasHolder, and media track labels built from Resources. Further groups adapt
 * HTTP calls to futures and continuations, continue Tasks, sync a calendar month, push form text
 * into state, and lock and measure layouts.
 */
package app.attachments

import actions.ClickAction
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.a0_2
import androidx.appcompat.widget.i3_2
import androidx.work.impl.WorkDatabase
import api.ApiCall
import api.ApiCallAdapter
import api.ApiCallback
import api.ApiResponse
import api.BodyConverter
import api.CallInvocation
import api.CancelableFuture
import api.HttpCall
import app.attachments2.AttachmentItemView
import app.attachments2.AttachmentListView
import app.attachments2.SwitchClickListener
import app.attachments2.TaggedHandler
import calendar.PositionListener
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.internal.GenericIdpActivity
import com.google.firebase.auth.internal.zzbu
import com.zenvonor.hr.R
import com.zenvonor.hr.attachments.Attachment
import com.zenvonor.hr.main.MainFragment
import com.zenvonor.hr.model.EventItemModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.newcalendar.NewCalendarFragment
import com.zenvonor.hr.newcalendar.pellefen.PendingTimeOffHistoryFragment
import com.zenvonor.hr.newcalendar.pellefen.PendingTimeOffViewModel
import com.zenvonor.hr.ui.DetailsButton
import compat.Api28Impl
import continuations.ResumableContinuation
import databinding.AttachmentListItemBinding
import ef.CalendarMonthNavigator
import dialogs.DismissHandler
import drawing.CanvasHolder
import emoji.EmojiLoader
import fontstate.FixedState
import fontstate.LoadStateCallback
import forms.MessageForm
import forms.MessageFormView
import forms.TenantForm
import forms.TenantFormView
import graphics.GraphicsChecks
import idp.IdpTokenResult
import lazycontent.ItemContent
import lazyitems.MeasuredItem
import lazymeasure.MeasureState
import legacy.LegacyImpl
import app.list.adapter.SwipeActionListener
import locking.Lockable
import mediautil.MediaUtil
import mimetypes.MimeTypeUtil
import okhttp3.ResponseBody
import recycler.BoundsCallback
import recycler.ItemLayoutParams
import recycler.LayoutController
import retrofit2.HttpException
import snapshot.Snapshots
import state.ReadableState
import state.SnapshotValue
import textutil.getTextString
import tracks.TrackNameSource
import transform.DrawTransformer
import viewext.setVisibleOrGone
import work.WorkCallback
import java.lang.reflect.Type
import java.time.YearMonth
import java.util.Locale
import java.util.Objects
import java.util.Optional
import java.util.concurrent.locks.ReentrantLock

class AttachmentViewHelper : BoundsCallback, AttachmentListView, ApiCallback<Any?>, ApiCallAdapter<Any?, Any?>,
    BodyConverter<Any?, Any?>, PositionListener, Lockable, i3_2, SwipeActionListener, WorkCallback, TrackNameSource,
    Continuation<Any?, Any?>, DrawTransformer {

    /**
     * Selects the branch in onItemClick (10 or any other value), pushValueToField (28 or any
     * other) and then (26 or any other); the other methods ignore it.
     */
    @JvmField
    val kind: Int

    /**
     * Shared receiver for every method; it is mutable and has no type of its own, so the caller
     * must pair it with methods that cast it to a matching type.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so only methods that never read target are usable until it is assigned.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Only the action is kept as target; the client is checked for null and then dropped, so a
     * null client throws NullPointerException here.
     */
    constructor(client: a0_2, action: RecaptchaAction) {
        kind = 27
        target = action
        Objects.requireNonNull(client)
    }

    /**
     * Picks the target by platform level: Api28Impl on SDK 28 and above, otherwise LegacyImpl(10).
     */
    constructor() {
        kind = 14
        target = if (Build.VERSION.SDK_INT >= 28) {
            Api28Impl()
        } else {
            LegacyImpl(10)
        }
    }

    constructor(workDatabase: WorkDatabase) {
        kind = 22
        target = workDatabase
    }

    constructor(resources: Resources) {
        kind = 21
        target = resources
    }

    /**
     * Stores the application context rather than the context passed in, so the helper does not
     * hold on to that context object itself.
     */
    constructor(context: Context) {
        kind = 24
        target = context.applicationContext
    }

    override fun setTitle(field: String) {
        val binding = target as AttachmentListItemBinding
        val title = binding.attachmentsSectionTitle as TextView
        // An empty title hides the view; any non-empty title shows it before the text is set.
        setVisibleOrGone(title, field.length > 0)
        (binding.attachmentsSectionTitle as TextView).text = field
    }

    // Rotates by the given degrees around the packed (x, y) pivot
    fun rotate(pivot: Long, degrees: Float) {
        val canvas = (target as CanvasHolder).canvas()
        val xBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        // Moving the pivot to the origin, rotating and moving back makes the rotation turn about
        // the pivot instead of the canvas origin. The pivot packs x as float bits in the high 32
        // bits and y in the low 32 bits.
        canvas.translate(pivotX, Float.fromBits(yBits))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    override fun setMessage(value: String) {
        ((target as AttachmentListItemBinding).attachmentAddImageView as DetailsButton).text = value
    }

    // Scales around the packed (x, y) pivot
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (target as CanvasHolder).canvas()
        val xBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        // Same translate, transform, translate-back order as rotate, so a pivot at (50, 20) stays
        // fixed while points around it scale.
        canvas.translate(pivotX, Float.fromBits(yBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    override fun isEditable(): Boolean {
        val button: View = (target as AttachmentListItemBinding).attachmentAddImageView as DetailsButton
        // Only VISIBLE counts as editable; INVISIBLE and GONE both return false.
        return button.visibility == View.VISIBLE
    }

    fun translate(left: Float, top: Float) {
        (target as CanvasHolder).canvas().translate(left, top)
    }

    /**
     * Produces a display label from a language tag and the role flags, falling back to the plain
     * label when both are empty.
     */
    fun buildLanguageString(format: androidx.media3.common.b_2): String {
        val language = format.d
        val label = format.b
        var displayName: String
        // A blank tag and the undetermined tag "und" both yield no language name.
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val locale = Locale.forLanguageTag(language)
            val displayLocale: Locale = if (MediaUtil.sdkInt >= 24) {
                Locale.getDefault(Locale.Category.DISPLAY)
            } else {
                Locale.getDefault()
            }
            displayName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Uppercases only the first code point, in the display locale, so a name given
                    // in lowercase, such as "français", becomes "Français" while surrogate pairs
                    // stay intact.
                    val offset = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, offset).uppercase(displayLocale) +
                        displayName.substring(offset)
                } catch (e: IndexOutOfBoundsException) {
                    // The name is kept as it is
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }
        val joined = joinWithSeparator(displayName, buildRoleString(format))
        // Example: with no language name and no role text the joined string is empty, so the label
        // is returned, or an empty string if the label is empty too.
        return if (TextUtils.isEmpty(joined)) (if (TextUtils.isEmpty(label)) "" else label) else joined
    }

    /**
     * Wraps the call in a CancelableFuture and enqueues it with a TaggedHandler bound to that
     * future; the future is returned right after enqueuing, not after the call finishes.
     */
    override fun adapt(call: ApiCall<Any?>): Any? {
        val httpCall = call as HttpCall
        val future = CancelableFuture(httpCall)
        httpCall.enqueue(TaggedHandler(future, 1))
        return future
    }

    // Keeps the displayed month in step with the event at the given position
    override fun onItemClick(position: Int) {
        // For kind 10, the month is only synced when isLoading reports false and the position lies
        // inside the item list; other kinds read their list and month from the
        // PendingTimeOffViewModel instead.
        when (kind) {
            10 -> {
                val viewModel = (target as NewCalendarFragment).viewModel
                val displayedMonth = viewModel.displayedMonth
                if (viewModel.isLoading.d() == false) {
                    val list = viewModel.items.d() as List<*>?
                    if (list != null && position >= 0 && position < list.size) {
                        val item = list[position] as ListWidgetItem?
                        if (item is EventItemModel) {
                            val month = displayedMonth.d() as YearMonth?
                            val dayDate = item.dayDate
                            // The month is written only when it differs, so clicking an event
                            // already in the displayed month causes no update. Clicking an event
                            // whose dayDate falls in the next month sets the displayed month to
                            // that month's YearMonth.
                            if (month != dayDate?.let { CalendarMonthNavigator.toYearMonth(it) }) {
                                val newDayDate = item.dayDate
                                displayedMonth.k(newDayDate?.let { CalendarMonthNavigator.toYearMonth(it) })
                            }
                        }
                    }
                }
                return
            }
            else -> {
                val viewModel =
                    (target as PendingTimeOffHistoryFragment).lazyViewModel.value as PendingTimeOffViewModel
                val displayedMonth = viewModel.errorMessage
                if (viewModel.isLoading.d() == false) {
                    val list = viewModel.toastMessage.d() as List<*>?
                    if (list != null) {
                        val item = list[position] as ListWidgetItem?
                        if (item is EventItemModel) {
                            val month = displayedMonth.d() as YearMonth?
                            val dayDate = item.dayDate
                            if (month != dayDate?.let { CalendarMonthNavigator.toYearMonth(it) }) {
                                val newDayDate = item.dayDate
                                displayedMonth.k(newDayDate?.let { CalendarMonthNavigator.toYearMonth(it) })
                            }
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Kind 28 copies the tenant input text into the tenant state; every other kind copies the
     * message body text into the body state. The safe calls make the copy a no-op when either
     * state object is null.
     */
    override fun pushValueToField() {
        when (kind) {
            28 -> {
                val form: TenantForm = target as TenantFormView
                val newValue = form.inputField.getTextString()
                form.tenantState?.tenantState?.k(newValue)
                return
            }
            else -> {
                val form: MessageForm = target as MessageFormView
                val newValue = form.bodyInput.getTextString()
                form.bodyState?.bodyText?.k(newValue)
                return
            }
        }
    }

    /**
     * Example: top 100, decor inset top 8 and top margin 4 give 88, the edge including decoration
     * and margin.
     */
    override fun getTopOffset(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        return view.top - (view.layoutParams as ItemLayoutParams).decorInsets.top - layoutParams.topMargin
    }

    /**
     * Joins one role string for each set bit: bit 2 alternate, bit 4 supplementary, bit 8
     * commentary, and either bit of 0x440 closed captions.
     */
    fun buildRoleString(format: androidx.media3.common.b_2): String {
        val resources = target as Resources
        val roleFlags = format.f
        var role = if ((roleFlags and 2) != 0) {
            resources.getString(R.string.exo_track_role_alternate)
        } else {
            ""
        }
        if ((roleFlags and 4) != 0) {
            role = joinWithSeparator(role, resources.getString(R.string.exo_track_role_supplementary))
        }
        if ((roleFlags and 8) != 0) {
            role = joinWithSeparator(role, resources.getString(R.string.exo_track_role_commentary))
        }
        // The closed-captions check comes last, so its text always ends the joined role string.
        if ((roleFlags and 0x440) != 0) {
            return joinWithSeparator(role, resources.getString(R.string.exo_track_role_closed_captions))
        }
        return role
    }

    /**
     * Delegates to the target converter and wraps the result with Optional.ofNullable, so a null
     * conversion yields an empty Optional rather than null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fetchOptional(i: Any?): Any? {
        val body = i as ResponseBody
        return Optional.ofNullable((target as BodyConverter<ResponseBody, Any?>).fetchOptional(body))
    }

    /**
     * Clicks on the add button go through a SwitchClickListener created with the given action.
     */
    override fun setOnAddClick(action: ClickAction) {
        ((target as AttachmentListItemBinding).attachmentAddImageView as DetailsButton)
            .setOnClickListener(SwitchClickListener(action, 2))
    }

    /**
     * Forwards the item's positive action together with the item to the view model; onReject does
     * the same with the negative action.
     */
    override fun onApprove(item: ListWidgetItem) {
        (target as MainFragment).viewModel.handleAction(item.actionPositive, item)
    }

    override fun getItemCount(): Int {
        return (target as LayoutController).getPaddingLeft()
    }

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (target as CanvasHolder).canvas().clipRect(left, top, right, bottom, clipOp)
    }

    override fun createAttachmentItem(root: View): AttachmentItemView {
        val itemView: View = root.findViewById(R.id.attachmentListItemView)
        return itemView as AttachmentItemView
    }

    /**
     * Shows the list container before naming the item, so binding any attachment makes the list
     * visible.
     */
    override fun bindAttachment(itemView: AttachmentItemView, attachment: Attachment) {
        setVisibleOrGone((target as AttachmentListItemBinding).attachmentsList as LinearLayout, true)
        itemView.setAttachmentName(attachment.description)
    }

    /**
     * The target must be a ReentrantLock; each lock call needs a matching unlock on the same
     * thread.
     */
    override fun lock() {
        (target as ReentrantLock).lock()
    }

    override fun onReject(item: ListWidgetItem) {
        (target as MainFragment).viewModel.handleAction(item.actionNegative, item)
    }

    /**
     * Inflating with a null parent returns a detached view, which has to be added to a container
     * such as the one from getListContainer.
     */
    override fun getRootView(): View {
        val list = (target as AttachmentListItemBinding).attachmentsList as LinearLayout
        return View.inflate(list.context, R.layout.attachment_list_item_view, null)
    }

    // Appends the required-field mark to the button text
    override fun clearAttachments() {
        val button = (target as AttachmentListItemBinding).attachmentAddImageView as DetailsButton
        val text = button.text
        button.text = text + " *"
    }

    /**
     * Fails the suspended continuation with the call's error.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: ApiCall<Any?>, e: Throwable) {
        (target as ResumableContinuation<Any?>).resumeWith(Result.failure(e))
    }

    /**
     * Resolves the continuation from an HTTP response: the branch guarded by response.raw.H hands
     * over the body, and the other branch fails with HttpException wrapping the whole response.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: ApiCall<Any?>, response: ApiResponse<Any?>) {
        val continuation = target as ResumableContinuation<Any?>
        if (response.raw.H) {
            val result = response.body
            // A null body is turned into KotlinNullPointerException naming the service and method
            // taken from the CallInvocation tag on the request. The !! throws if the request has
            // no such tag.
            if (result == null) {
                val request = call.request()
                val invocationClass = CallInvocation::class
                val invocation = invocationClass.java.cast(request.e.a(invocationClass))!!
                val service = invocation.service
                val method = invocation.method
                continuation.resumeWith(
                    Result.failure(
                        KotlinNullPointerException(
                            "Response from ${service.name}.${method.name} was null but response body type was declared as non-null"
                        )
                    )
                )
                return
            }
            continuation.resumeWith(Result.success(result))
            return
        }
        // Reached only when the response.raw.H check is false.
        continuation.resumeWith(Result.failure(HttpException(response)))
    }

    /**
     * Loading shows the section title and not loading hides it; setTitle also changes the title's
     * visibility, so the last of these calls wins.
     */
    override fun setLoading(isLoading: Boolean) {
        setVisibleOrGone((target as AttachmentListItemBinding).attachmentsSectionTitle as TextView, isLoading)
    }

    /**
     * Example: a width of 400 and a right padding of 16 give 384.
     */
    override fun getAvailableHeight(): Int {
        val layoutController = target as LayoutController
        return layoutController.width - layoutController.getPaddingRight()
    }

    override fun setEmptyVisible(emptyVisible: Boolean) {
        val button = (target as AttachmentListItemBinding).attachmentAddImageView as DetailsButton
        setVisibleOrGone(button, emptyVisible)
    }

    /**
     * The target must be a java.lang.reflect.Type, given at construction.
     */
    override fun responseType(): Type {
        return target as Type
    }

    // State that turns true once the emoji font has loaded
    fun fontLoadedState(): ReadableState {
        val loader = EmojiLoader.get()
        // A load state of 1 short-circuits to a fixed true state and registers no callback;
        // otherwise a fresh state starting at false is passed, with this helper, to a
        // LoadStateCallback registered on the loader.
        if (loader.getLoadState() == 1) {
            return FixedState(true)
        }
        val loaded = androidx.compose.runtime.f_2.j(false)
        loader.registerInitCallback(LoadStateCallback(loaded, this))
        return loaded
    }

    override fun getChildAt(index: Int): View? {
        return (target as LayoutController).getChildAt(index)
    }

    /**
     * Kind 26 turns the token task into a URI; every other kind chains a reCAPTCHA task on a
     * client task.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            26 -> {
                val uri = target as Uri
                val logger = GenericIdpActivity.c
                val builder = uri.buildUpon()
                if (task.isSuccessful) {
                    val result = task.result as IdpTokenResult
                    val error = result.error
                    if (error != null) {
                        error.toString()
                    }
                    // Only a successful task adds the fragment, e.g. "fac=" followed by the token;
                    // a failed task returns the URI built unchanged.
                    builder.fragment("fac=" + result.token)
                } else {
                    task.exception!!.message
                }
                return builder.build()
            }
            else -> {
                val nextTask: Task<*>
                if (task.isSuccessful) {
                    nextTask = (task.result as RecaptchaTasksClient).executeTask(target as RecaptchaAction)
                } else {
                    // checkNotNull throws if a failed task carries no exception.
                    val exception: Exception = Preconditions.checkNotNull(task.exception)
                    if (exception is zzbu) {
                        if (Log.isLoggable("RecaptchaHandler", 4)) {
                            exception.message
                        }
                        // A zzbu failure ends in a successful task with a fixed result; any other
                        // failure is passed on as a failed task.
                        nextTask = Tasks.forResult("")
                    } else {
                        nextTask = Tasks.forException<Any?>(exception)
                    }
                }
                return nextTask
            }
        }
    }

    /**
     * Mirror of getTopOffset: bottom 200 plus inset 8 plus margin 4 gives 212.
     */
    override fun getBottomOffset(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        return view.bottom + (view.layoutParams as ItemLayoutParams).decorInsets.bottom + layoutParams.bottomMargin
    }

    override fun unlock() {
        (target as ReentrantLock).unlock()
    }

    /**
     * Builds a user-facing track name from the format's mime type, codecs, size, channels,
     * bitrate, language and roles, with two fallbacks when every part is empty.
     */
    fun getTrackName(format: androidx.media3.common.b_2): String {
        val resources = target as Resources
        val sampleMimeType = format.n
        val bitrate = format.j
        val channelCount = format.D
        val height = format.v
        val width = format.u
        val codecs = format.k
        var trackType = MimeTypeUtil.getTrackType(sampleMimeType)
        // Inference order: the first video codec gives 2, then the first audio codec gives 1.
        // Otherwise any known width or height gives 2; a channel count of -1 together with E of -1
        // leaves -1; anything else gives 1.
        if (trackType == -1) {
            // Infer the track type from the codecs, then from the format's dimensions and audio fields
            var videoMimeType: String? = null
            if (codecs != null) {
                for (codec in MediaUtil.splitCodecs(codecs)) {
                    val mimeType = MimeTypeUtil.getMediaMimeType(codec)
                    if (mimeType != null && MimeTypeUtil.isVideo(mimeType)) {
                        videoMimeType = mimeType
                        break
                    }
                }
            }
            if (videoMimeType == null) {
                var audioMimeType: String? = null
                if (codecs != null) {
                    for (codec in MediaUtil.splitCodecs(codecs)) {
                        val mimeType = MimeTypeUtil.getMediaMimeType(codec)
                        if (mimeType != null && MimeTypeUtil.isAudio(mimeType)) {
                            audioMimeType = mimeType
                            break
                        }
                    }
                }
                trackType = if (audioMimeType == null) {
                    if (width != -1 || height != -1) {
                        2
                    } else if (channelCount == -1 && format.E == -1) {
                        -1
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else {
                trackType = 2
            }
        }
        // Type 2 joins role, resolution and bitrate; type 1 joins language, channel layout and
        // bitrate; any other type uses the language string alone.
        val name: String = if (trackType == 2) {
            joinWithSeparator(
                buildRoleString(format),
                if (width != -1 && height != -1) {
                    // Included only when both width and height are known (not -1).
                    resources.getString(R.string.exo_track_resolution, width, height)
                } else {
                    ""
                },
                if (bitrate != -1) resources.getString(R.string.exo_track_bitrate, bitrate / 1E06F) else ""
            )
        } else if (trackType == 1) {
            joinWithSeparator(
                buildLanguageString(format),
                if (channelCount != -1 && channelCount >= 1) {
                    // Channel counts 6 and 7 both map to 5.1 surround; 3, 4, 5 and anything above
                    // 8 use the generic surround string.
                    when (channelCount) {
                        1 -> resources.getString(R.string.exo_track_mono)
                        2 -> resources.getString(R.string.exo_track_stereo)
                        6, 7 -> resources.getString(R.string.exo_track_surround_5_point_1)
                        8 -> resources.getString(R.string.exo_track_surround_7_point_1)
                        else -> resources.getString(R.string.exo_track_surround)
                    }
                } else {
                    ""
                },
                if (bitrate != -1) resources.getString(R.string.exo_track_bitrate, bitrate / 1E06F) else ""
            )
        } else {
            buildLanguageString(format)
        }
        // Fallbacks: an empty name becomes the unknown-name string with the language when the
        // language is non-blank, and otherwise the plain unknown string.
        if (name.length != 0) {
            return name
        }
        val language = format.d
        if (language != null && !language.trim().isEmpty()) {
            return resources.getString(R.string.exo_track_unknown_name, language)
        }
        return resources.getString(R.string.exo_track_unknown)
    }

    /**
     * Shrinks the holder's stored size by the insets and moves the origin by (left, top). Example:
     * size 100x50 and insets 10, 5, 20, 5 give 70x40 with the canvas translated by (10, 5).
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val holder = target as CanvasHolder
        val canvas = holder.canvas()
        val width = Float.fromBits((holder.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((holder.size() and 0xffffffffL).toInt()) - (bottom + top)
        // Width in the high 32 bits, height in the low 32 bits
        val widthBits = width.toRawBits().toLong()
        val size = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // A negative width or height calls GraphicsChecks.illegalArgument before the size is
        // stored.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f && Float.fromBits((size and 0xffffffffL).toInt()) >= 0.0f)) {
            GraphicsChecks.illegalArgument("Width and height must be greater than or equal to zero")
        }
        holder.setSize(size)
        canvas.translate(left, top)
    }

    override fun getListContainer(): ViewGroup {
        val list = (target as AttachmentListItemBinding).attachmentsList as LinearLayout
        return list
    }

    /**
     * Skips empty items; the first non-empty item is kept as it is and each later one is combined
     * with the running result through the exo_item_list format. For example ("", "A", "B") formats
     * "A" with "B".
     */
    fun joinWithSeparator(vararg items: String): String {
        var result = ""
        for (item in items) {
            if (item.length > 0) {
                result = if (TextUtils.isEmpty(result)) {
                    item
                } else {
                    (target as Resources).getString(R.string.exo_item_list, result, item)
                }
            }
        }
        return result
    }

    /**
     * Only a view attached to a parent is set to GONE, but onDismiss(0) runs in every case.
     */
    fun hideView(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as DismissHandler).onDismiss(0)
    }

    companion object {
        /**
         * Builds the measured item at the given index from the target provider, using a layout
         * value read without registering a snapshot read.
         */
        @JvmStatic
        fun composeListItem(helper: AttachmentViewHelper, index: Int): MeasuredItem {
            val itemProvider = helper.target as androidx.compose.foundation.lazy.b_2
            // Read the layout value without notifying snapshot read observers
            val snapshot = Snapshots.currentSnapshot()
            val readObserver: Function1<Any, Unit>? = snapshot?.readObserver()
            val previous = Snapshots.makeCurrentNonObservable(snapshot)
            val layoutValue: MeasureState
            // The finally block restores the previous snapshot state even when the value cast
            // throws, so later reads are observed again.
            try {
                layoutValue = (itemProvider.f as SnapshotValue).value as MeasureState
            } finally {
                Snapshots.restoreNonObservable(snapshot, previous, readObserver)
            }
            return itemProvider.p.a(index, layoutValue.measureData, itemProvider.d, ItemContent(index, layoutValue))
        }
    }
}
