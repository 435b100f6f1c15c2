/*
 * Wraps a RecyclerView in a FrameLayout together with four overlay containers for loading, error,
 * empty and empty-filtered content, and switches which one is shown through state. Construction
 * inflates the shared layout and looks up all five children, failing fast if any is absent. It
 * then builds the binding the state setter relies on and fills the overlays with any layouts named
 * in the view's XML attributes. Paging bookkeeping lives in public fields: ScrolledToTopAction and
 * ScrolledToBottomAction clear isLoadingTop and isLoadingBottom, and infiniteScrollListener is
 * created with a reference to this view.
 */
package com.zenvonor.hr.ui.views.recyclerviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenvonor.hr.R
import androidx.viewbinding.ViewBindings

/**
 * This wrapper adds the following functionality to [RecyclerView]:
 * - Infinite scrolling
 * - Layout state management when loading, showing no data etc.
 */
class ExtendedRecyclerView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0) {

    /**
     * Being lateinit, reading this or postScrollAction before anything assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preScrollAction: (Any?) -> Unit

    lateinit var postScrollAction: (Any?) -> Unit

    /**
     * ScrolledToBottomAction sets this back to false; ScrolledToTopAction does the same for
     * isLoadingTop.
     */
    var isLoadingBottom = false

    // The algorithm needs to know if it's already loading data
    var isLoadingTop = false

    // Keep track of the number of items scrolled when scrolling up
    var pastVisibleItems: Int = 0

    // The total number of visible items inside the RecyclerView's viewport
    var visibleItemCount: Int = 0

    // The total number of items in the dataset after the last load
    var totalItemCount: Int = 0

    // Position of the last visible item
    var lastVisiblePosition: Int = 0

    /**
     * Notified about the first visible position while scrolling.
     */
    var firstVisiblePositionListener: FirstVisiblePositionListener? = null

    /**
     * The initializer stores LOADING without running this setter, so the visibilities right after
     * construction come from the layout XML, not from the LOADING branch. Every assignment, even
     * of the current value, rewrites all five visibilities, so exactly one child ends up VISIBLE
     * and the other four GONE.
     */
    var state: State = State.LOADING
        set(value) {
            field = value
            when (field) {
                State.NORMAL -> {
                    (binding.loadingView as FrameLayout).visibility = View.GONE
                    (binding.errorView as FrameLayout).visibility = View.GONE
                    (binding.emptyView as FrameLayout).visibility = View.GONE
                    (binding.emptyFilteredView as FrameLayout).visibility = View.GONE
                    (binding.extendedRecyclerView as RecyclerView).visibility = View.VISIBLE
                }

                // The list itself is GONE here too, so a reload hides any rows already shown
                // behind the loading overlay.
                State.LOADING -> {
                    (binding.loadingView as FrameLayout).visibility = View.VISIBLE
                    (binding.emptyFilteredView as FrameLayout).visibility = View.GONE
                    (binding.emptyView as FrameLayout).visibility = View.GONE
                    (binding.errorView as FrameLayout).visibility = View.GONE
                    (binding.extendedRecyclerView as RecyclerView).visibility = View.GONE
                }

                State.EMPTY -> {
                    (binding.loadingView as FrameLayout).visibility = View.GONE
                    (binding.errorView as FrameLayout).visibility = View.GONE
                    (binding.emptyView as FrameLayout).visibility = View.VISIBLE
                    (binding.emptyFilteredView as FrameLayout).visibility = View.GONE
                    (binding.extendedRecyclerView as RecyclerView).visibility = View.GONE
                }

                State.EMPTY_FILTERED -> {
                    (binding.loadingView as FrameLayout).visibility = View.GONE
                    (binding.errorView as FrameLayout).visibility = View.GONE
                    (binding.emptyView as FrameLayout).visibility = View.GONE
                    (binding.emptyFilteredView as FrameLayout).visibility = View.VISIBLE
                    (binding.extendedRecyclerView as RecyclerView).visibility = View.GONE
                }

                State.ERROR -> {
                    (binding.errorView as FrameLayout).visibility = View.VISIBLE
                    (binding.emptyFilteredView as FrameLayout).visibility = View.GONE
                    (binding.loadingView as FrameLayout).visibility = View.GONE
                    (binding.emptyView as FrameLayout).visibility = View.GONE
                    (binding.extendedRecyclerView as RecyclerView).visibility = View.GONE
                }
            }
        }

    private val binding: ExtendedRecyclerViewBinding

    private val emptyView: FrameLayout

    private var isInitialized: Boolean

    /**
     * Holds a reference back to this view; init registers it on the recycler only in the
     * disableNestedScrolling branch.
     */
    val infiniteScrollListener: RecyclerView.OnScrollListener

    init {
        // Attaching to this makes the inflated children descendants of this view, which the
        // findChildViewById lookups below depend on.
        LayoutInflater.from(context).inflate(R.layout.extended_recycler_view_layout, this)
        // Each lookup throws NullPointerException naming the missing ID, so a layout lacking any
        // of the five children fails at construction rather than on the first state change.
        val recycler = ViewBindings.findChildViewById<View>(this, R.id.extended_recycler_view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.extended_recycler_view))
        val emptyLayout = ViewBindings.findChildViewById<View>(this, R.id.extended_recycler_view_empty) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.extended_recycler_view_empty))
        val emptyFilteredLayout = ViewBindings.findChildViewById<View>(this, R.id.extended_recycler_view_empty_filtered) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.extended_recycler_view_empty_filtered))
        val errorLayout = ViewBindings.findChildViewById<View>(this, R.id.extended_recycler_view_error) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.extended_recycler_view_error))
        val loadingLayout = ViewBindings.findChildViewById<View>(this, R.id.extended_recycler_view_loading) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.extended_recycler_view_loading))

        binding = ExtendedRecyclerViewBinding(recycler, emptyLayout, emptyFilteredLayout, errorLayout, loadingLayout, 9)
        emptyView = emptyLayout
        isInitialized = true
        infiniteScrollListener = InfiniteScrollListener(this)

        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ExtendedRecyclerView, 0, 0)
        try {
            // The indices are positions within the R.styleable.ExtendedRecyclerView array and must
            // match its attribute order; -1 is returned when the attribute is not set.
            val loading = a.getResourceId(4, -1)
            val error = a.getResourceId(2, -1)
            val empty = a.getResourceId(1, -1)
            val emptyFiltered = a.getResourceId(0, -1)
            val disableNestedScrolling = a.getBoolean(3, false)

            // With attachToRoot true the custom layout becomes content of the matching overlay;
            // when the attribute is unset, that overlay keeps only what the base layout gives it.
            if (error != -1) LayoutInflater.from(context).inflate(error, errorLayout, true)
            if (empty != -1) LayoutInflater.from(context).inflate(empty, emptyView, true)
            if (emptyFiltered != -1) LayoutInflater.from(context).inflate(emptyFiltered, emptyFilteredLayout, true)
            if (loading != -1) LayoutInflater.from(context).inflate(loading, loadingLayout, true)

            if (disableNestedScrolling) {
                recycler.isNestedScrollingEnabled = false
                recycler.addOnScrollListener(infiniteScrollListener)
            }
        } finally {
            // Sits in finally so the TypedArray is recycled even if one of the inflations above
            // throws.
            a.recycle()
        }
    }

    /**
     * Casts the binding's recycler on each read, returning the same instance that init found and
     * checked.
     */
    val recyclerView: RecyclerView
        get() = binding.extendedRecyclerView as RecyclerView

    /**
     * States that the [ExtendedRecyclerView] can be in
     */
    enum class State {
        NORMAL,
        LOADING,
        EMPTY,
        EMPTY_FILTERED,
        ERROR
    }
}
