/*
 * Hosts the app's navigation graph and the chrome around it. It lays out edge-to-edge content and
 * ties the bottom bar, create button and action-bar buttons to connectivity and menu state. It
 * also registers notification channels and, on launch, turns push-notification extras into one
 * navigation call. Its dependencies come lazily from MainActivityProvider2, each picked by an
 * integer index and cast to the expected type. onPause stores a timestamp in SecurityPreferences,
 * and onResume compares against it to decide whether to show the lock screen; onCreate arms that
 * check so the first resume after creation always runs it. logout2 tears down sign-in, push
 * interests, Intercom and stored account data.
 */
package com.zenvonor.hr.main

import app.navigation2.BottomBarSetup
import app.callbacks.EventListener2
import app.animation.HashCombiner
import app.base.BaseActivity
import androidx.fragment.app.DialogFragment
import app.connectivity.ConnectivityViewModel
import app.databinding.MainActivityBinding
import app.ui.settings.DateUtils.lazyClassInstance
import app.valtelor.handlers.ObserverFunctionWrapper
import app.locale.LocaleHelper
import app.main.GlobalMessageContent
import app.main.MainActivityHandler
import app.main.MainActivityProvider2
import app.main.MainActivityViewModel
import app.main.MainMenuViewModel
import app.preferences.AccountPreferences
import com.zenvonor.hr.preferences.SecurityPreferences
import androidx.lifecycle.Observer
import app.main.MainNavigationListener
import app.notifications.NotificationChannels
import app.notifications.NotificationRouting
import app.notifications.NotificationType
import app.permissions.Permission
import com.zenvonor.hr.ui.views.progressbar.ProgressBarInterface
import app.security.JailbreakDetector
import com.zenvonor.hr.ui.theme.ThemeSettings
import app.support.setClickHandler
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import org.json.JSONObject
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.activity.enableEdgeToEdge
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.pusher.pushnotifications.PushNotifications
import com.zenvonor.hr.R
import com.zenvonor.hr.documents.sign.model.DocumentsSignOrigin
import com.zenvonor.hr.model.SurveyType
import com.zenvonor.hr.preferences.PreferenceDataException
import com.zenvonor.hr.privacy.IdentityVerificationStatus
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryOrigin
import com.zenvonor.hr.ui.views.ViewStateHelper
import com.zenvonor.hr.ui.views.customtoast.CustomToastListener
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import io.intercom.android.sdk.Intercom
import java.util.Calendar
import kotlin.LazyThreadSafetyMode

/**
 * Implements CustomToastListener and ProgressBarInterface so hosted screens can show toasts and
 * toggle the progress bar through this activity's own views.
 */
class MainActivity : BaseActivity(), CustomToastListener, ProgressBarInterface {

    // The private delegated properties get JVM names of their own: their getters would otherwise
    // clash with the public getBinding/getViewStateHelper/getAnalytics below.
    @get:JvmName("bindingValue")
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // Comes from provider index 5. LazyThreadSafetyMode.NONE skips locking, so the first read
        // must happen on a single thread; that first read is onCreate's setContentView unless
        // getBinding is called earlier.
        MainActivityProvider2(this, 5).invoke() as MainActivityBinding
    }

    // Fields.
    val menuViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Comes from provider index 4. Its createButtonVisibility is set by hideGlobalMessage and
        // showGlobalMessage, and is observed in onCreate to reset the action-bar buttons.
        MainActivityProvider2(this@MainActivity, 4).invoke() as MainMenuViewModel
    }

    private val userRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Comes from provider index 0. It is first read in attachBaseContext, before onCreate, so
        // it is created before the activity has a base context. SYNCHRONIZED makes that creation
        // happen once even across threads.
        MainActivityProvider2(this@MainActivity, 0).invoke() as AccountPreferences
    }

    private val preferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Comes from provider index 1. It holds the pause timestamp and the security flags that
        // onPause and onResume use for the lock check.
        MainActivityProvider2(this@MainActivity, 1).invoke() as SecurityPreferences
    }

    private val secureWindow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MainActivityProvider2(this@MainActivity, 2).invoke()
    }

    @JvmField var isPaused = false
    /**
     * Armed in onCreate and cleared only when onResume navigates to the lock screen. While it is
     * armed, onResume ignores the five-minute window. If security is off or unavailable, onResume
     * returns before clearing it, so it stays armed.
     */
    private var lockCheckPending = false  // set to true in onCreate
    var isFreshLaunch = true       // false when opened from a notification

    var activityScope: DialogFragment? = null

    // The navigation controller for the app.
    lateinit var navController: NavController

    @get:JvmName("viewStateHelperValue")
    private val viewStateHelper: ViewStateHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewStateHelper(this)
    }

    @get:JvmName("analyticsValue")
    private val analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Comes from provider index 3. Like userRepository, it is first created in
        // attachBaseContext through getAnalytics.
        MainActivityProvider2(this, 3).invoke() as EventListener2
    }

    val notificationHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Comes from provider index 6, the same index inboxViewModel uses below. Each lazy calls
        // the provider on its own first read.
        MainActivityProvider2(this, 6).invoke() as MainActivityViewModel
    }

    private val themeSettings by lazyClassInstance(ThemeSettings::class.java)

    private val inboxViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Supplies submitEvent, which turns the up button on, and retry, which the offline status
        // click calls.
        MainActivityProvider2(this@MainActivity, 6).invoke() as MainActivityViewModel
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Runs before onCreate, and passing getAnalytics() here forces the analytics lazy. The locale
     * is applied before super.attachBaseContext stores newBase.
     */
    override fun attachBaseContext(newBase: Context) {
        LocaleHelper.applyLocale(
            userRepository,
            newBase,
            getAnalytics()
        )
        super.attachBaseContext(newBase)
    }

    fun getBinding(): MainActivityBinding {
        return binding
    }

    /**
     * Returns the hosted analytics logger instance.
     */
    fun getAnalytics(): EventListener2 {
        return analytics
    }

    fun getViewStateHelper(): ViewStateHelper {
        return viewStateHelper
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Sets the app-wide default to day mode before super.onCreate, so this activity's theme is
        // resolved without night resources.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        super.onCreate(savedInstanceState)

        // A detected jailbreak is only reported to analytics; launch carries on. For the employee
        // id, a PreferenceDataException gives null, an empty id becomes null, and null is sent as
        // "unknown". So both "" and a failed read log "unknown".
        if (JailbreakDetector.isJailbroken()) {
            val employeeId = try {
                userRepository.getUser {}.employee_id
            } catch (e: PreferenceDataException) {
                null
            }?.ifEmpty { null } ?: "unknown"
            getAnalytics().onBundleEnd(
                bundleOf(Pair("platform", "Android"), Pair("employee_id", employeeId)),
                "jailbreak_device"
            )
        }

        // Edge-to-edge draws content under the system bars. The insets listener below gives
        // mainContent its padding back, so the two steps belong together.
        enableEdgeToEdge()
        setContentView(binding.getRoot())

        ViewCompat.setOnApplyWindowInsetsListener(binding.mainContent) { view, insets ->
            // The content is padded clear of the system bars at top and bottom.
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }

        // Setting this to false asks for light status-bar icons, suited to a dark bar behind them.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false

        // Arms the lock check, so the first onResume after creation shows the lock screen however
        // recent the last pause was, provided security is enabled and available.
        lockCheckPending = true

        // Disposes the composition when the view tree's lifecycle is destroyed, not when the view
        // detaches.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            GlobalMessageContent()
        }

        // Made the support action bar so that the up-button calls in the observers and in
        // disableActionBarButtons act on this toolbar, even though it is hidden straight after.
        setSupportActionBar(binding.toolbar)

        supportActionBar?.hide()

        // Setup the navigation graph.
        val navFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // navController is lateinit, so it must be set here. The notification routing below and
        // onResume both navigate with it.
        navController = navFragment.navController
        // Posted, so BottomBarSetup runs from the view's message queue after onCreate returns, not
        // immediately.
        binding.bottomNavView.post(BottomBarSetup(binding.bottomNavView, this))
        navController.addOnDestinationChangedListener(MainNavigationListener(this))

        // Setup the connectivity view model to listen for network state changes
        val connectivityViewModel = ConnectivityViewModel(application)
        // A value of true hides the bottom bar and create button through hideGlobalMessage. Any
        // other value, null included, shows them through showGlobalMessage.
        connectivityViewModel.observe(
            this,
            Observer<Any?> { isConnected ->
                // Use isConnected to handle network state change
                if (isConnected == true) {
                    hideGlobalMessage()
                } else {
                    showGlobalMessage()
                }
            })

        // The offline banner follows the network status.
        connectivityViewModel.observe(this, ObserverFunctionWrapper(MainActivityHandler(this, 0), 0))

        // Each submit event turns the up button on. The next change to createButtonVisibility
        // turns it off again through the observer below.
        inboxViewModel.submitEvent.observe(
            this,
            Observer<Unit> { event ->
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeButtonEnabled(true)
            }
        )

        // Fires on every value set, including those from hideGlobalMessage and showGlobalMessage,
        // so any connectivity change also disables the up button.
        menuViewModel.createButtonVisibility.observe(
            this,
            Observer<Int> {
                disableActionBarButtons()
            }
        )

        binding.offlineStatus.setClickHandler {
            inboxViewModel.retry()
        }

        // Start the notification service.
        PushNotifications.start(applicationContext, "YOUR_PUSHER_INSTANCE_ID")

        // Creates one high-importance channel per entry, with name and description taken from
        // string resources. Creating a channel whose id already exists only updates its name and
        // description, so repeating this on every onCreate does not duplicate channels.
        NotificationChannels.channels.forEach {
            val name = getString(it.nameId)
            val descriptionText = getString(it.descriptionId)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(it.channelId, name, importance)
            mChannel.description = descriptionText
            // Register the channel with the system.
            val notificationManager: NotificationManagerCompat =
                NotificationManagerCompat.from(this)
            notificationManager.createNotificationChannel(mChannel)
        }

        // Check if this activity was called by the notification handler and navigate to the appropriate screen.
        val event = intent.extras?.getString("kind")
        // Routing runs only when an "id" extra is present; "kind" and "sub_type" then pick the
        // NotificationType. Because id is read with getString, a non-string id extra leaves id
        // null, while isFreshLaunch is still cleared.
        if (intent.extras?.get("id") != null) {
            isFreshLaunch = false
            val id = intent.extras!!.getString("id")
            val subType = intent.extras!!.getString("sub_type")
            val notificationType =
                NotificationRouting.getNotificationTypeByPattern(event, subType)

            // Types without a branch fall into else and trigger no navigation.
            when (notificationType) {
                NotificationType.NOTIFICATION_TYPE_SIGNATURE_FLOW_OPEN -> {
                    // The push's ids are text; a missing or non-numeric one gives 0.
                    navController.navigate(
                        R.id.pendingDocumentsDetailsFragment,
                        bundleOf(
                            "document_id" to (this.intent.extras!!.getString("document_id")?.toIntOrNull() ?: 0),
                            "category_id" to (this.intent.extras!!.getString("category_id")?.toIntOrNull() ?: 0)
                        )
                    )
                }

                NotificationType.NOTIFICATION_TYPE_RECORD_DOCUMENT_ACTIVITY_OPEN -> {
                    // The push's keys, as the signature-flow-open branch above reads them.
                    val employeeId = this.intent.extras!!.getString("company_user_id")
                    // For example, "12" gives 12, while a missing or non-numeric value such as
                    // "12a" gives 0.
                    val documentId = this.intent.extras!!.getString("document_id")?.toIntOrNull() ?: 0
                    val categoryId = this.intent.extras!!.getString("category_id")?.toIntOrNull() ?: 0
                    navController.navigate(
                        R.id.documentDetailsComposeFragment,
                        bundleOf(
                            Pair("document_id", documentId),
                            Pair("category_id", categoryId),
                            "employeeId" to employeeId
                        )
                    )
                }

                NotificationType.NOTIFICATION_TYPE_RECORD_CATEGORY_ACTIVITY_OPEN -> {
                    val employeeId = this.intent.extras!!.getString("company_user_id")
                    // Here category_id is passed on as the raw string under "categoryId", not
                    // parsed to an Int as in the document branches.
                    val categoryId = this.intent.extras!!.getString("category_id")
                    navController.navigate(
                        R.id.documentsListFragment,
                        bundleOf("categoryId" to categoryId, "employeeId" to employeeId)
                    )
                }

                NotificationType.NOTIFICATION_TYPE_SIGNATURE_FLOW_ACTIVITY_OPEN -> {
                    val employeeId = this.intent.extras!!.getString("company_user_id")
                    // The push carries the document as JSON (DocumentJsonFromPush); the screen takes
                    // its id as a number, 0 when it cannot be read.
                    val documentId = runCatching {
                        // For example, {"id":"42"} and {"id":42} both give 42, because
                        // JSONObject.getString converts numbers. A missing extra, malformed JSON
                        // or a missing "id" key throws, and the result falls back to 0.
                        JSONObject(this.intent.extras!!.getString("document_id")!!).getString("id").toInt()
                    }.getOrDefault(0)
                    navController.navigate(
                        R.id.DocumentsSignDetailsFragment, bundleOf(
                            "documentId" to documentId,
                            "employeeId" to employeeId,
                            "employeeIdForSignatureStatus" to employeeId,
                            "origin" to DocumentsSignOrigin.DOCUMENT_TASK
                        )
                    )
                }

                // Approval tasks take the employee from requester_id and open with origin TASK;
                // the title is left empty.
                NotificationType.NOTIFICATION_TYPE_TIME_OFF_TASK_APPROVAL_OPEN,
                NotificationType.NOTIFICATION_TYPE_TIME_OFF_TASK_APPROVAL_CANCEL_REQUEST_OPEN -> {
                    val employeeId = this.intent.extras!!.getString("requester_id")
                    val args = Bundle().apply {
                        putString("timeOffId", id)
                        putString("title", "")
                        putString("employeeId", employeeId)
                        putSerializable("origin", TimeOffSummaryOrigin.TASK)
                    }
                    navController.navigate(
                        R.id.action_global_notificationTimeOffActionFragment,
                        args
                    )
                }

                // Outcome notifications use company_user_id and origin NOTIFICATION, but the same
                // destination and keys as the approval branch.
                NotificationType.NOTIFICATION_TYPE_TIME_OFF_TASK_APPROVED_OPEN,
                NotificationType.NOTIFICATION_TYPE_TIME_OFF_TASK_CANCELED_APPROVED_OPEN,
                NotificationType.NOTIFICATION_TYPE_TIME_OFF_TASK_DECLINED_OPEN -> {
                    val employeeId = this.intent.extras!!.getString("company_user_id")
                    val args = Bundle().apply {
                        putString("timeOffId", id)
                        putString("title", "")
                        putString("employeeId", employeeId)
                        putSerializable("origin", TimeOffSummaryOrigin.NOTIFICATION)
                    }

                    navController.navigate(
                        R.id.action_global_notificationTimeOffActionFragment,
                        args
                    )
                }

                NotificationType.NOTIFICATION_TYPE_EXPENSE_REQUEST_OPEN,
                NotificationType.NOTIFICATION_TYPE_EXPENSE_APPROVED_ACTIVITY_OPEN -> {
                    val employeeId = this.intent.extras!!.getString("company_user_id")
                    val args = Bundle().apply {
                        // A null id is passed on as "-1".
                        putString("expenseId", id ?: "-1")
                        putString("employeeId", employeeId)
                    }

                    navController.navigate(
                        R.id.action_global_notificationExpenseDetailsFragment,
                        args
                    )
                }

                NotificationType.NOTIFICATION_TYPE_EXPENSE_TASK_APPROVAL_OPEN -> {
                    val employeeId = this.intent.extras!!.getString("requester_id")
                    val args = Bundle().apply {
                        putString("expenseId", id ?: "-1")
                        putString("employeeId", employeeId)
                    }

                    navController.navigate(
                        R.id.action_global_notificationExpenseActionFragment,
                        args
                    )
                }

                NotificationType.NOTIFICATION_TYPE_ANNOUNCEMENT_OPEN,
                NotificationType.NOTIFICATION_TYPE_ANNOUNCEMENT_MULTI_OPEN -> {
                    // The announcements' own graph: its list opens the announcement it is given. The
                    // push's key is spelled "annnouncement_id", as PushNotificationRoute reads it.
                    navController.navigate(
                        R.id.announcements_navigation,
                        bundleOf("announcementId" to this.intent.extras!!.getString("annnouncement_id"))
                    )
                }

                // The notification's id is not used here; the list always opens with retrievalType
                // "TASKS".
                NotificationType.NOTIFICATION_TYPE_NOTIFICATION_FULL_LIST_OPEN ->
                    navController.navigate(
                        R.id.action_global_notificationFullListFragment,
                        HashCombiner.newStringBundle("retrievalType", "TASKS")
                    )

                NotificationType.NOTIFICATION_TYPE_TIMESHEETS_OPEN ->
                    navController.navigate(R.id.timesheetsFragment)

                NotificationType.NOTIFICATION_TYPE_FORMS_FEEDBACK_OPEN -> {
                    // Both form types go to the same destination; only formType (FEEDBACK here,
                    // SURVEY in the next branch) differs.
                    val bundle = HashCombiner.newStringBundle("formId", id).apply {
                        putParcelable("formType", SurveyType.FEEDBACK)
                    }
                    navController.navigate(
                        R.id.action_global_formsFragment,
                        bundle
                    )
                }

                NotificationType.NOTIFICATION_TYPE_FORMS_SURVEY_OPEN -> {
                    val bundle = HashCombiner.newStringBundle("formId", id).apply {
                        putParcelable("formType", SurveyType.SURVEY)
                    }
                    navController.navigate(
                        R.id.action_global_formsFragment,
                        bundle
                    )
                }

                NotificationType.NOTIFICATION_TYPE_QUICK_FEEDBACKS_RECEIVED_OPEN -> {
                    val args = Bundle().apply {
                        putString("feedbackId", id ?: "-1")
                    }

                    navController.navigate(
                        R.id.action_global_notificationMiviTorDetailsFragment,
                        args
                    )
                }

                NotificationType.NOTIFICATION_TYPE_GOALS_DETAILS_OPEN -> {
                    val employeeId = this.intent.extras!!.getString("company_user_id")

                    val args = Bundle().apply {
                        putString("goalId", id ?: "-1")
                        putString("employeeId", employeeId)
                    }

                    // The details live in the goals' own graph, entered first (its list under them).
                    navController.navigate(R.id.goals_navigation)
                    navController.navigate(
                        R.id.goalDetailsFragment,
                        args
                    )
                }

                NotificationType.NOTIFICATION_TYPE_PAYSLIPS_OPEN ->
                    navController.navigate(R.id.action_global_payslipsFragment)

                else -> {}
            }
        }
    }

    override fun onPause() {
        // Stored as epoch milliseconds before super.onPause; onResume reads it back through the
        // same preferences.
        preferences.pauseTimestamp = Calendar.getInstance().timeInMillis
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Example with the check not armed: paused at T and resumed at T+240000 ms, the gap is
        // within 300000 ms, so nothing happens. At T+360000 ms the lock screen opens. A gap of
        // exactly 300000 ms does not lock.
        val pauseTimestamp = preferences.pauseTimestamp
        val nowTimestamp = Calendar.getInstance().timeInMillis
        // An unknown status code falls back to NOT_ENABLE, which counts as disabled.
        val securityStatusInt = preferences.isSecurityStatusEnabled
        val securityStatus = IdentityVerificationStatus.entries
            .firstOrNull { it.code == securityStatusInt } ?: IdentityVerificationStatus.NOT_ENABLE
        val isSecurityEnabled = securityStatus == IdentityVerificationStatus.ENABLED
        val isSecurityAvailable = preferences.securityAvailability

        // Fresh launch or returning from background after more than five minutes
        if ((!lockCheckPending && nowTimestamp - pauseTimestamp <= 5 * 60 * 1000) || !isSecurityEnabled || !isSecurityAvailable) return
        // Reached only when security is enabled and available and either the check is armed or
        // more than five minutes have passed since onPause. Disarming here means later resumes
        // depend on elapsed time alone.
        lockCheckPending = false

        // singleTop stops a second lock screen from being stacked when one is already at the top
        // of the back stack.
        navController.navigate(
            R.id.action_global_lockFragment,
            bundleOf(),
            NavOptions.Builder().setLaunchSingleTop(true).build()
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is treated as back, so the dispatcher's registered callbacks decide what happens;
        // returning true reports the event as handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Updates the progress bar visibility
     * @param visibility visibility
     */
    override fun setProgressBarVisibility(visibility: Int) {
        binding.progressBar.setVisibility(visibility)
    }

    override fun showToast(type: CustomToastView.Type, align: CustomToastView.Align, message: String) {
        binding.customToast.showToast(type, align, message, true, true)
    }

    /**
     * Signs out of Google with a client built from these options, then clears push state. An empty
     * interest clears all device interests and restarts the push service, while any other value
     * removes just that interest. Intercom, stored account preferences and shown notifications are
     * then cleared, and a logout event is logged. The Task returned by signOut is not awaited.
     */
    fun logout2(pushInterest: String) {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        val googleSignInClient = GoogleSignIn.getClient(applicationContext, options)
        googleSignInClient.signOut()

        if (pushInterest.isEmpty()) {
            //remove interests for default
            PushNotifications.clearDeviceInterests()
            PushNotifications.stop()
            val pusherAppId: String = "YOUR_PUSHER_INSTANCE_ID"
            PushNotifications.start(applicationContext, pusherAppId)
        } else {
            PushNotifications.removeDeviceInterest(pushInterest)
        }

        Intercom.client().logout()
        userRepository.resetPreferences()
        val notificationManager =
            applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()

        getAnalytics().onBundleEnd(null, "user_track_logout")
    }

    /**
     * Called on every createButtonVisibility change; submitEvent turns the buttons back on.
     */
    fun disableActionBarButtons() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setHomeButtonEnabled(false)
    }

    /**
     * Called when connectivity reports true. Hides the bottom bar and makes the create button
     * INVISIBLE, which also fires the menu observer that disables the up button.
     */
    fun hideGlobalMessage() {
        binding.bottomNavView.setVisibility(View.GONE)
        menuViewModel.createButtonVisibility.value = View.INVISIBLE
    }

    /**
     * Called for any connectivity value other than true. Shows the bottom bar, and makes the
     * create button VISIBLE only if the navigator holds at least one of the six create or booking
     * permissions.
     */
    fun showGlobalMessage() {
        binding.bottomNavView.setVisibility(View.VISIBLE)

        val enabled = menuViewModel
            .navigator
            .hasAnyPermission(
                Permission.TIME_OFF_CREATE,
                Permission.EXPENSES_CREATE,
                Permission.QUICK_FEEDBACKS_CREATE,
                Permission.DOCUMENTS_CREATE,
                Permission.MEETINGS_BOOK_WITH_LEADER,
                Permission.MEETINGS_BOOK_WITH_SUBORDINATE,
            )
        // When the check fails, createButtonVisibility is left as it was and not set back to INVISIBLE.
        if (enabled) {
            menuViewModel.createButtonVisibility.value = View.VISIBLE
        }
    }

}
