/*
 * A pager page that shows live power readings as text values and two line charts, one for power
 * per phase plus a total and one for current per phase. Data is subscribed to only while the page
 * is displayed: the helper's Displayed event starts the view model stream and Hide disposes it.
 * Each emission updates the text views. When its total series holds more than one point, the
 * charts are rebuilt and each line's position is recorded in the index fields. A single point
 * instead slides every recorded line by dropping its first entry and appending the new one.
 */
package nl.garleza.app.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import nl.garleza.app.R
import nl.garleza.app.app.ApplicationComponent
import nl.garleza.app.common.SchedulersProvider
import nl.garleza.app.ui.PagerFragment
import nl.garleza.app.ui.fragments.BaseFragment
import nl.garleza.app.ui.fragments.PagerFragmentHelper
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

/**
 * The helper serves two roles: it receives the PagerFragment calls through delegation and it emits
 * the Displayed and Hide events handled in onViewCreated.
 */
class LiveFragment private constructor(private val fragmentHelper: PagerFragmentHelper) :
	BaseFragment(), PagerFragment by fragmentHelper {

	/**
	 * Fragments are re-created by the framework through a no-argument constructor, so this one
	 * builds its own helper.
	 */
	constructor() : this(PagerFragmentHelper())

	companion object {
		@JvmStatic
		fun newInstance() = LiveFragment()
	}

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	@Inject
	lateinit var schedulersProviders: SchedulersProvider

	private var disposable: Disposable? = null
	private var eventsDisposable: Disposable? = null
	private var measuredAt: TextView? = null
	private var minPowerTextView: TextView? = null
	private var maxPowerTextView: TextView? = null
	private var pricePerHour: TextView? = null
	private var totalPower: TextView? = null
	private var powerDelta: TextView? = null
	private var totalSpanning: TextView? = null
	private var powerChart: LineChart? = null
	private var ampereChart: LineChart? = null
	private var noAmpereChartError: TextView? = null
	private var ampereLayout: View? = null
	/**
	 * Two seconds converted to 2000 milliseconds, as the Int that animateX expects.
	 */
	private val animationDuration = TimeUnit.SECONDS.toMillis(2).toInt()
	/**
	 * Each index holds the position of a line inside its chart's LineData, or -1 when setGraph did
	 * not draw that line; updateGraph skips lines whose index is -1.
	 */
	private var totalIndex = -1
	private var powerOneIndex = -1
	private var powerTwoIndex = -1
	private var powerThreeIndex = -1
	private var ampereOneIndex = -1
	private var ampereTwoIndex = -1
	private var ampereThreeIndex = -1
	/**
	 * Prints times such as 14:05:30, adding fractional seconds only when they are nonzero.
	 */
	private val timeFormatter = DateTimeFormatter.ISO_LOCAL_TIME

	/**
	 * Built lazily, so the injected factory is first read in startObserveData, after onInject has
	 * run.
	 */
	private val liveViewModel by lazy {
		ViewModelProvider(this, viewModelFactory)[LiveViewModel::class.java]
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		return inflater.inflate(R.layout.fragment_live, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		measuredAt = view.findViewById(R.id.live_fragment_measured_at)
		pricePerHour = view.findViewById(R.id.live_fragment_price_per_hour)
		totalPower = view.findViewById(R.id.live_fragment_total_power)
		powerDelta = view.findViewById(R.id.live_fragment_total_power_delta)
		totalSpanning = view.findViewById(R.id.live_fragment_total_spanning)
		maxPowerTextView = view.findViewById(R.id.live_fragment_power_max_value)
		minPowerTextView = view.findViewById(R.id.live_fragment_power_min_value)
		powerChart = view.findViewById(R.id.live_fragment_power_chart)
		ampereChart = view.findViewById(R.id.live_fragment_ampere_chart)
		noAmpereChartError = view.findViewById(R.id.live_fragment_no_ampere_error)
		ampereLayout = view.findViewById(R.id.live_fragment_ampere_layout)
		powerChart?.apply { setUpChart(this, "") }
		ampereChart?.apply {
			setUpChart(this, "")
			// The current axes step by at least one unit between labels.
			axisLeft.granularity = 1f
			axisRight.granularity = 1f
		}

		eventsDisposable =
			fragmentHelper.eventsStream().subscribe(
				{
					when (it) {
						PagerFragmentHelper.Event.Displayed -> {
							requestData()
						}
						PagerFragmentHelper.Event.Hide -> stopObserveData()
					}
				},
				Timber::e,
			)

		lifecycle.addObserver(fragmentHelper)
	}

	override fun onDestroyView() {
		eventsDisposable?.dispose()
		super.onDestroyView()
	}

	private fun requestData() {
		// A new subscription starts only when none exists or the last one was disposed, so
		// repeated Displayed events do not stack subscriptions.
		disposable
			.let { disposable ->
				if (disposable == null || disposable.isDisposed) {
					startObserveData()
				}
			}
	}

	private fun stopObserveData() {
		// The reference is kept after disposal; requestData sees isDisposed and subscribes again
		// on the next Displayed event.
		disposable?.dispose()
	}

	private fun startObserveData() {
		// Results are moved to the main scheduler because the subscriber writes to views.
		disposable = liveViewModel.getDataStream()
			.observeOn(schedulersProviders.mainScheduler)
			.subscribe(
				{ liveData ->
					maxPowerTextView?.text = getString(R.string.live_power_value, liveData.max)
					minPowerTextView?.text = getString(R.string.live_power_value, liveData.min)
					measuredAt?.text = liveData.measuredAt?.format(timeFormatter)
					pricePerHour?.text =
						getString(R.string.live_price_per_hour_value, liveData.pricePerHour)
					totalPower?.text =
						getString(R.string.live_power_value, liveData.totalPower)
					powerDelta?.text =
						getString(R.string.live_power_delta_value, liveData.powerDelta)
					totalSpanning?.text =
						getString(R.string.live_total_spanning_value, liveData.totalSpanning)

					// An empty total series changes only the text. More than one point rebuilds
					// both charts, for example a first emission with 60 points. Exactly one point
					// slides the existing lines by one entry.
					if (liveData.powerTotal.isNotEmpty()) {
						if (liveData.powerTotal.size > 1) {
							setGraph(liveData)
						} else {
							updateGraph(liveData)
						}
					}
				},
				Timber::e,
			)
	}

	/**
	 * Slides one line forward: its oldest entry is removed and the first value of updatedData is
	 * appended. For example, 14:00:05 becomes x = 50405. The line keeps its length unless
	 * updatedData is empty, in which case it shrinks by one.
	 */
	private fun updatePowerDataSetIfItHadData(
		dataSetIndex: Int,
		updatedData: List<Pair<LocalTime, Float>>,
		chartData: LineData?,
	) {
		if (dataSetIndex >= 0) {
			chartData?.let { lineData ->
				val powerDataSet = lineData.dataSets[dataSetIndex] as ILineDataSet
				powerDataSet.removeFirst()
				if (updatedData.isNotEmpty()) {
					val (instant, power) = updatedData.first()
					powerDataSet.addEntry(
						Entry(
							instant.toSecondOfDay().toFloat(),
							power,
						),
					)
				}
			}
		}
	}

	private fun updateGraph(liveData: LiveViewModelData) {
		powerChart?.apply {
			updatePowerDataSetIfItHadData(totalIndex, liveData.powerTotal, data)
			updatePowerDataSetIfItHadData(powerOneIndex, liveData.powerPhaseOne, data)
			updatePowerDataSetIfItHadData(powerTwoIndex, liveData.powerPhaseTwo, data)
			updatePowerDataSetIfItHadData(powerThreeIndex, liveData.powerPhaseThree, data)

			// The data is notified first, then the chart recalculates, then invalidate redraws it.
			data?.notifyDataChanged()
			notifyDataSetChanged()
			invalidate()
		}

		// The same sliding update is reused for the current lines, using their own indices.
		ampereChart?.apply {
			updatePowerDataSetIfItHadData(ampereOneIndex, liveData.ampereOne, data)
			updatePowerDataSetIfItHadData(ampereTwoIndex, liveData.ampereTwo, data)
			updatePowerDataSetIfItHadData(ampereThreeIndex, liveData.ampereThree, data)

			data?.notifyDataChanged()
			notifyDataSetChanged()
			invalidate()
		}
	}

	private fun configureDataSet(lineDataSet: LineDataSet, @ColorInt color: Int) {
		lineDataSet.apply {
			setDrawCircles(false)
			setDrawValues(false)
			this.color = color
		}
	}

	private fun convertToDataSet(
		data: List<Pair<LocalTime, Float>>,
		color: Int,
		labelResId: Int,
	): LineDataSet {
		// The x value is seconds since midnight, so 00:01:30 maps to 90. Reversing makes the
		// list's last element the set's first entry, which is the end that updates remove from.
		val entries = data.map { (instant, power) ->
			Entry(
				instant.toSecondOfDay().toFloat(),
				power,
			)
		}.reversed()
		return LineDataSet(
			entries,
			getString(labelResId),
		).apply {
			// The color argument is a resource id and is resolved to a color int here.
			configureDataSet(this, ContextCompat.getColor(requireContext(), color))
		}
	}

	private fun setGraph(data: LiveViewModelData) {
		// A rebuild starts with no sets, so a line it leaves out is skipped by the updates.
		totalIndex = -1
		powerOneIndex = -1
		powerTwoIndex = -1
		powerThreeIndex = -1
		ampereOneIndex = -1
		ampereTwoIndex = -1
		ampereThreeIndex = -1
		// Room for the total line plus three phase lines.
		val powerDataSets = ArrayList<ILineDataSet>(4)
		// Counts the phases that have power data; the total line is added only when more than one
		// phase is present.
		var phaseCount = 0

		if (data.powerPhaseOne.isNotEmpty()) {
			phaseCount++
		}
		if (data.powerPhaseTwo.isNotEmpty()) {
			phaseCount++
		}
		if (data.powerPhaseThree.isNotEmpty()) {
			phaseCount++
		}

		// Draw total if data has more than one phase recorded
		if (phaseCount > 1) {
			powerDataSets.add(
				convertToDataSet(
					data = data.powerTotal,
					color = R.color.powerTotal,
					R.string.live_graph_total_label,
				).apply {
					// The total line is drawn thicker than the phase lines.
					lineWidth = 3f
				},
			)
			// The position is read right after the add. With the total and all three phases
			// present, the indices are 0, 1, 2 and 3. Without the total, phase one takes 0.
			totalIndex = powerDataSets.size - 1
		}

		if (data.powerPhaseOne.isNotEmpty()) {
			powerDataSets.add(
				convertToDataSet(
					data = data.powerPhaseOne,
					color = R.color.powerL1,
					R.string.live_graph_phase_one_label,
				),
			)
			powerOneIndex = powerDataSets.size - 1
		}
		if (data.powerPhaseTwo.isNotEmpty()) {
			powerDataSets.add(
				convertToDataSet(
					data = data.powerPhaseTwo,
					color = R.color.powerL2,
					R.string.live_graph_phase_two_label,
				),
			)
			powerTwoIndex = powerDataSets.size - 1
		}
		if (data.powerPhaseThree.isNotEmpty()) {
			powerDataSets.add(
				convertToDataSet(
					data = data.powerPhaseThree,
					color = R.color.powerL3,
					R.string.live_graph_phase_three_label,
				),
			)
			powerThreeIndex = powerDataSets.size - 1
		}

		powerChart?.data = LineData(
			powerDataSets.toList(),
		)
		powerChart?.animateX(animationDuration)

		val ampereDataSets = ArrayList<ILineDataSet>(3)
		// The current chart appears only when phase one has current data. Phases two and three are
		// considered only inside that branch, so current data for phase two alone shows the error
		// view and leaves all current indices at -1.
		when {
			data.ampereOne.isNotEmpty() -> {
				ampereDataSets.add(
					convertToDataSet(
						data = data.ampereOne,
						color = R.color.powerL1,
						R.string.live_graph_phase_one_label,
					),
				)
				ampereOneIndex = ampereDataSets.size - 1
				if (data.ampereTwo.isNotEmpty()) {
					ampereDataSets.add(
						convertToDataSet(
							data = data.ampereTwo,
							color = R.color.powerL2,
							R.string.live_graph_phase_two_label,
						),
					)
					ampereTwoIndex = ampereDataSets.size - 1
				}
				if (data.ampereThree.isNotEmpty()) {
					ampereDataSets.add(
						convertToDataSet(
							data = data.ampereThree,
							color = R.color.powerL3,
							R.string.live_graph_phase_three_label,
						),
					)
					ampereThreeIndex = ampereDataSets.size - 1
				}

				// The chart gets a new LineData on every rebuild, so indices from earlier builds
				// are replaced along with their sets.
				ampereChart?.data = LineData(
					ampereDataSets.toList(),
				)

				ampereChart?.animateX(animationDuration)
				ampereLayout?.visibility = View.VISIBLE
				noAmpereChartError?.visibility = View.GONE
			}
			else -> {
				ampereLayout?.visibility = View.GONE
				noAmpereChartError?.visibility = View.VISIBLE
			}
		}
	}

	/**
	 * Shared styling for both charts: the chart ignores touch, the legend sits top centre, and the
	 * legend and all three axes use the secondary text color.
	 */
	private fun setUpChart(chart: LineChart, label: String) {
		chart.run {
			description = Description()
				.apply {
					text = label
				}
			legend.apply {
				horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
				verticalAlignment = Legend.LegendVerticalAlignment.TOP
			}
			setTouchEnabled(false)
			// The x axis labels come from InstantAxisFormatter, applied to the seconds-of-day
			// values stored as x.
			xAxis.valueFormatter = InstantAxisFormatter()
			val textColor = ContextCompat.getColor(requireContext(), R.color.textColorSecondary)
			legend.textColor = textColor
			axisLeft.textColor = textColor
			axisRight.textColor = textColor
			xAxis.textColor = textColor
		}
	}

	/**
	 * Fills the injected fields; this must happen before liveViewModel or the schedulers are first
	 * used.
	 */
	override fun onInject(applicationComponent: ApplicationComponent) {
		applicationComponent.inject(this)
	}
}
