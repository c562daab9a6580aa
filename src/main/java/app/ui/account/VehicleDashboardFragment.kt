/*
 * Hosts the multi-vehicle dashboard screen, wiring Hilt into the fragment by hand and then
 * building the vehicle list, search box and observers once the view exists. Dashboard and odometer
 * responses arrive through the main view model's LiveData, observed for the view's lifetime.
 * submitFilteredList pushes the subset for a filter into the adapter, and selectedFilter holds the
 * filter the screen currently shows. The adapter and binding are lateinit, so onCreateView and
 * onViewCreated must set them before any response or unit change is handled.
 */
package app.ui.account

import app.alerts.ui.VehicleListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbedex.plus.domain.dto.multiVehicleDashboard.MultiVehicleDashboardResponse
import com.dorbedex.plus.ui.viewmodels.MainViewModel
import com.dorbedex.plus.ui.viewmodels.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import dashboard.DashboardscreenBinding as SignUpBinding
import app.ui.handlers.LambdaObserver
import handlers.SearchTextWatcher
import kotlinx.coroutines.launch
import app.di.VehicleStatusFilter
import app.support.ViewUtils
import app.ui.account.DashboardResultHandler as DashboardCallback
import app.ui.account.DashboardResultHandler as VehicleItemCallback

@AndroidEntryPoint
class VehicleDashboardFragment : Fragment(), dagger.hilt.internal.GeneratedComponentManager<Any> {

    val mainViewModel: MainViewModel by viewModels()
    @JvmField
    val settingViewModelLazy = viewModels<SettingViewModel>()
    val settingViewModel: SettingViewModel by settingViewModelLazy

    // Hilt's fragment plumbing, as in VehicleMapFragment: the component-aware context and the
    // fragment's view-model factory.
    private var componentManager: android.content.ContextWrapper? = null
    /**
     * Set from Hilt's getContext-fix flag; when true, getContext keeps returning the stored
     * wrapper even after the base context is gone.
     */
    private var componentInjected = false
    private val lock = Any()
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads and creates it only once.
     */
    @Volatile
    private var componentManagerInstance: dagger.hilt.android.internal.managers.FragmentComponentManager? = null

    override fun generatedComponent(): Any {
        if (componentManagerInstance == null) {
            synchronized(lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = dagger.hilt.android.internal.managers.FragmentComponentManager(this)
                }
            }
        }
        return componentManagerInstance!!.generatedComponent()
    }

    /**
     * Returns the Hilt wrapper instead of the raw context, so code resolving dependencies from
     * getContext sees the fragment's component; with no base context it returns null unless the
     * flag above is set.
     */
    override fun getContext(): android.content.Context? {
        if (super.getContext() == null && !componentInjected) {
            return null
        }
        ensureComponentManager()
        return componentManager
    }

    /**
     * Builds the wrapper once, from onAttach or the first getContext call, and reads the flag from
     * the same base context.
     */
    private fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this)
            componentInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        ensureComponentManager()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater into a Hilt context wrapper lets views inflated by this fragment
        // find the fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Hilt's factory wraps the default one, so the by viewModels() delegates above receive
     * injected view models.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    lateinit var adapter: VehicleListAdapter
    lateinit var binding: SignUpBinding
    @JvmField
    var selectedFilter: VehicleStatusFilter = VehicleStatusFilter.TOTAL

    /** The dashboard's MainViewModel, as the screen's listeners read it. */
    val viewModel: MainViewModel get() = mainViewModel

    /** The list's poll interval in ms: the stored refresh rate. */
    val refreshInterval: Long get() = settingViewModel.appStorage.refreshRate

    /** The selected filter for the Java callers that read it through a getter (the search box). */
    fun getSelectedFilter(): VehicleStatusFilter = selectedFilter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's own layoutInflater, which has passed through onGetLayoutInflater,
        // and does not attach to the container; binding must be set here because onViewCreated and
        // the result handlers all read it.
        binding = SignUpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pulling to refresh only hides the loader in this listener; no request is made from here.
        binding.swipeRefresh.setOnRefreshListener {
            ViewUtils.hide(binding.loader)
        }

        // The adapter must exist before the unit collector and the first response, since both use
        // the lateinit adapter.
        adapter = VehicleListAdapter(requireContext(),
            AddressAndDistanceLoader(this, 0),
            AddressAndDistanceLoader(this, 1),
            VehicleItemCallback(this, 0),
            VehicleItemCallback(this, 1)
        )

        binding.rvVehicles.layoutManager = LinearLayoutManager(requireContext())
        binding.rvVehicles.adapter = adapter

        // The same watcher type is also run directly after each load, so typed text and reloads
        // filter the list the same way.
        binding.etSearch.addTextChangedListener(SearchTextWatcher(1, this))

        // The request starts before observe(); a LiveData still gives a newly active observer its
        // latest value, so a response that is already set is not lost.
        mainViewModel.getMultiVehicleDashboard()
        // Redraw the list whenever the distance unit changes
        lifecycleScope.launch {
            // Collects in the fragment's lifecycleScope, not the view's, so it runs until the
            // fragment is destroyed, while the poll below is tied to the view.
            settingViewModel.selectedUnit.collect {
                adapter.notifyDataSetChanged()
            }
        }
        observe()
        // The list is fetched again every refresh interval while this tab is resumed.
        viewLifecycleOwner.lifecycleScope.launch { startDashboardPoll() }
    }

    /**
     * Every listed case passes the same filter that the else branch would, so each value ends in
     * getTypedResponse(filter) replacing the adapter's items.
     */
    fun submitFilteredList(filter: VehicleStatusFilter, response: MultiVehicleDashboardResponse) {
        when (filter) {
            VehicleStatusFilter.STOP -> adapter.updateItems(response.getTypedResponse(VehicleStatusFilter.STOP))
            VehicleStatusFilter.IDLE -> adapter.updateItems(response.getTypedResponse(VehicleStatusFilter.IDLE))
            VehicleStatusFilter.IN_ACTIVE -> adapter.updateItems(response.getTypedResponse(VehicleStatusFilter.IN_ACTIVE))
            VehicleStatusFilter.RUNNING -> adapter.updateItems(response.getTypedResponse(VehicleStatusFilter.RUNNING))
            VehicleStatusFilter.TOTAL -> adapter.updateItems(response.getTypedResponse(VehicleStatusFilter.TOTAL))
            VehicleStatusFilter.NO_DATA -> adapter.updateItems(response.getTypedResponse(VehicleStatusFilter.NO_DATA))
            VehicleStatusFilter.EXPIRED -> adapter.updateItems(response.getTypedResponse(VehicleStatusFilter.EXPIRED))
            VehicleStatusFilter.EXPIRED_SOON -> adapter.updateItems(response.getTypedResponse(VehicleStatusFilter.EXPIRED_SOON))
            else -> adapter.updateItems(response.getTypedResponse(filter))
        }
    }

    private fun observe() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view registers fresh ones without duplicates.
        mainViewModel.multiVehicleDashboardResponse.observe(
            viewLifecycleOwner,
            LambdaObserver(19, DashboardCallback(this, 2))
        )

        mainViewModel.configOdometerResponse.observe(
            viewLifecycleOwner,
            LambdaObserver(19, DashboardCallback(this, 3))
        )
    }
}
