package charts

import androidx.lifecycle.Observer
import app.ui.progress.setGoalProgressChart
import com.github.mikephil.charting.charts.PieChart
import com.zenvonor.hr.model.GoalsItemModel

/**
 * Observes a goal for a data binding: each new value redraws the goal's progress ring on the chart
 * (the binding adapter setGoalProgressChart). variant is the id the binding gives it.
 */
class PieChartObserver(@JvmField val chart: PieChart, @JvmField val variant: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        chart.setGoalProgressChart(value as GoalsItemModel?)
    }
}
