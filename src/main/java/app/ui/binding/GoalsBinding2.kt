/*
 * A binding with no variables whose only dirty sources are invalidateAll, which sets bit 4, and a
 * change of the LiveData in slot 0, which sets bit 1. Whenever any of bits 1, 2 or 4 is set,
 * executeBindings drops the slot 0 LiveData registration and calls findActivity on the root
 * layout.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.databinding.DataBindingComponent
import com.zenvonor.hr.R
import app.support.findActivity

class GoalsBinding2(
    component: DataBindingComponent?,
    view: View,
    leftSpace: View,
    rightSpace: View,
    container: ConstraintLayout,
) : DividerPairBaseBinding(component, view, leftSpace, rightSpace, container) {

    // ======================
    // 状态字段
    // ======================

    @JvmField
    var mDirtyFlags: Long = 0L

    // ======================
    // 数据绑定方法
    // ======================

    override fun executeBindings() {

        // 本地快照
        var dirty: Long

        // 锁定脏标记
        synchronized(this) {

            // The flags are snapshotted and reset under the lock, so a change arriving during the
            // pass sets a new bit instead of being cleared unseen.
            dirty = mDirtyFlags

            mDirtyFlags = 0L
        }

        // flags = 7L
        if ((dirty and 7L) != 0L) {
            updateLiveDataRegistration(0, null)
        }

        // flags = 7L
        if ((dirty and 7L) != 0L) {
            rootLayout.findActivity()
        }
    }

    // ======================
    // 脏标记控制
    // ======================

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags == 0L) {
                false
            } else {
                true
            }
        }
    }

    override fun invalidateAll() {

        synchronized(this) {
            // The flags start at 0, so hasPendingBindings stays false until this call or a slot 0
            // change.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        // Only slot 0 with field id 0 marks the binding dirty. Any other slot or field returns
        // false and triggers no rebind.
        when (localFieldId) {

            0 -> {

                val viewModel = obj as LiveData<Boolean>?

                if (fieldId == 0) {

                    synchronized(this) {

                        mDirtyFlags = mDirtyFlags or 1L

                        return true
                    }
                }
            }
        }
        return false
    }

    // ======================
    // 静态 ViewId Map
    // ======================

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    companion object {

        /**
         * Maps five view ids to binding slots 2 through 6.
         */
        @JvmField
        val goalViewIds = SparseIntArray()

        init {

            goalViewIds.put(R.id.goals_card, 2)

            goalViewIds.put(R.id.goal_background_circle, 3)

            goalViewIds.put(R.id.linear_layout, 4)

            goalViewIds.put(R.id.goals_sub_due, 5)

            goalViewIds.put(R.id.goal_status, 6)
        }

    }
}
