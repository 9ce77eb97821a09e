/*
 * Builds a form for adding a vehicle, or for editing the vehicle whose id the hosting
 * ManageVehicles activity holds in selectedVehicleId. onCreateView binds the views and fills the
 * injected services. In edit mode it prefills the fields, then wires the vehicle type and feature
 * lists, the text watchers and the click listeners. showPickerDialog lists makes, models or years
 * from the activity's catalog in a dialog, and selectedMakeIndex decides which make's models the
 * model list offers. onSuccess handles the reply to a save: on success it replaces the activity's
 * vehicle list and goes back, otherwise it shows a message; onFailure passes its reply through it.
 */
package ph.zalvarex.driver.home.managevehicles

import callback.ApiCallback
import helpers.CollectionHelper
import app.vehicles.MakeAdapter
import app.vehicles.ModelAdapter
import app.vehicles.YearAdapter
import vehicleviews.ActionClickListener
import vehicleviews.FeaturesAdapter
import app.wellania.MakeSelectionCallback
import app.vehicles.VehicleTypeAdapter
import app.watchers.FieldTextWatcher
import listeners.ModelSelectionCallback
import ui.binding.AddVehicleLayoutBinding

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

import java.util.Calendar

import javax.inject.Inject

import ph.zalvarex.driver.R
import ph.zalvarex.driver.common.configs.SessionManager
import ph.zalvarex.driver.common.custompalette.FontButton
import ph.zalvarex.driver.common.custompalette.FontEditText
import ph.zalvarex.driver.common.custompalette.FontTextView
import ph.zalvarex.driver.common.model.JsonResponse
import ph.zalvarex.driver.common.network.AppController
import ph.zalvarex.driver.common.util.CommonMethods
import ph.zalvarex.driver.common.util.Enums
import ph.zalvarex.driver.home.datamodel.AddedVehiclesModel
import ph.zalvarex.driver.home.datamodel.Make
import ph.zalvarex.driver.home.datamodel.Model
import ph.zalvarex.driver.home.datamodel.VehicleTypes
import ph.zalvarex.driver.home.datamodel.VehiclesModel
import ph.zalvarex.driver.home.interfaces.ApiService

/**
 * Implements ApiCallback so a save request can report back through onSuccess and onFailure. Every
 * method reaches the host through a cast to ManageVehicles, so attaching this fragment to any
 * other activity makes those casts throw.
 */
class AddVehicleFragment : Fragment(),
    ApiCallback {
    /**
     * Set once in onCreateView. Most methods here read views through it, so none of them may run
     * before the view is created.
     */
    lateinit var binding: AddVehicleLayoutBinding
    lateinit var makeAdapter: MakeAdapter
    lateinit var modelAdapter: ModelAdapter
    lateinit var rvVehicleDesc: RecyclerView
    /**
     * Replaced by the parsed reply of each successful save in onSuccess; its vehicle list then
     * becomes the activity's vehicle list.
     */
    var addedVehiclesModel = AddedVehiclesModel()
    /**
     * Ids of the features already selected when the form opens in edit mode, filled by
     * loadFeatures. As a linked set it keeps the catalog's order and holds each id only once.
     */
    val selectedFeatures = LinkedHashSet<Int>()
    lateinit var pickerDialog: AlertDialog
    lateinit var yearAdapter: YearAdapter
    /**
     * Index into the catalog's make list. It stays 0 unless edit mode finds a make whose name
     * equals the prefilled make text. It picks the make whose models the model picker and
     * onSelectionChanged use, and it is passed to selectMakeAt after a save.
     */
    var selectedMakeIndex = 0
    /**
     * Shared by every year picker; showPickerDialog clears it before refilling it, so years never
     * pile up across opens.
     */
    val years = ArrayList<Int>()
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Filled from the edited vehicle in edit mode; left null when adding.
     */
    var make: Make? = null
    var model: Model? = null
    /**
     * Filled by AppController.appComponent.inject in onCreateView; as lateinit fields, reading any
     * of them before that call throws.
     */
    @Inject lateinit var commonMethods: CommonMethods
    @Inject lateinit var apiService: ApiService
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var gson: Gson
    /**
     * Built from commonMethods after injection; onSuccess shows offline and server messages in it.
     */
    lateinit var alertDialog: AlertDialog
    var textBuffer = ""

    /**
     * Called after a successful save, just before the fragment leaves through onBackPressed.
     */
    fun clearYearInput() {
        binding.tvYearType.text = ""
    }

    /**
     * Runs after a make or model is picked: a model that the picked make does not come in is
     * dropped.
     */
    fun onSelectionChanged() {
        // Example: if model has id 5 and this make's models have ids 3 and 4, none match and model
        // is cleared; if one of them has id 5, model is kept.
        val models = (activity as ManageVehicles).catalog.make[selectedMakeIndex].model
        if (models.none { it.id == model?.id }) model = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.add_vehicle_layout, container, false)

        // Look up every view of the layout; the first missing one is reported by its resource name
        var missingId = R.id.btnAddVehicle
        // The labelled run block returns null at the first view it cannot find, and the elvis
        // operator then throws. missingId is updated before each lookup, so the message names
        // exactly that view. Views that are looked up but not passed to the binding must still
        // exist.
        val viewBinding = run lookup@{
            val btnAddVehicle = ViewBindings.findChildViewById(view, R.id.btnAddVehicle) as FontButton? ?: return@lookup null
            missingId = R.id.img_make_arrow
            ViewBindings.findChildViewById(view, R.id.img_make_arrow) as ImageView? ?: return@lookup null
            missingId = R.id.img_model_arrow
            ViewBindings.findChildViewById(view, R.id.img_model_arrow) as ImageView? ?: return@lookup null
            missingId = R.id.img_year_arrow
            ViewBindings.findChildViewById(view, R.id.img_year_arrow) as ImageView? ?: return@lookup null
            missingId = R.id.rlt_license
            ViewBindings.findChildViewById(view, R.id.rlt_license) as RelativeLayout? ?: return@lookup null
            missingId = R.id.rlt_make
            val rltMake = ViewBindings.findChildViewById(view, R.id.rlt_make) as RelativeLayout? ?: return@lookup null
            missingId = R.id.rlt_model
            val rltModel = ViewBindings.findChildViewById(view, R.id.rlt_model) as RelativeLayout? ?: return@lookup null
            missingId = R.id.rlt_vehicle_color
            ViewBindings.findChildViewById(view, R.id.rlt_vehicle_color) as RelativeLayout? ?: return@lookup null
            missingId = R.id.rlt_vehicle_name
            ViewBindings.findChildViewById(view, R.id.rlt_vehicle_name) as RelativeLayout? ?: return@lookup null
            missingId = R.id.rlt_year
            val rltYear = ViewBindings.findChildViewById(view, R.id.rlt_year) as RelativeLayout? ?: return@lookup null
            missingId = R.id.rv_features_list
            val rvFeaturesList = ViewBindings.findChildViewById(view, R.id.rv_features_list) as RecyclerView? ?: return@lookup null
            missingId = R.id.rv_vehicle_type
            val rvVehicleType = ViewBindings.findChildViewById(view, R.id.rv_vehicle_type) as RecyclerView? ?: return@lookup null
            missingId = R.id.tv_license
            ViewBindings.findChildViewById(view, R.id.tv_license) as FontTextView? ?: return@lookup null
            missingId = R.id.tv_license_type
            val tvLicenseType = ViewBindings.findChildViewById(view, R.id.tv_license_type) as FontEditText? ?: return@lookup null
            missingId = R.id.tv_make
            ViewBindings.findChildViewById(view, R.id.tv_make) as FontTextView? ?: return@lookup null
            missingId = R.id.tv_make_type
            val tvMakeType = ViewBindings.findChildViewById(view, R.id.tv_make_type) as FontTextView? ?: return@lookup null
            missingId = R.id.tv_model
            ViewBindings.findChildViewById(view, R.id.tv_model) as FontTextView? ?: return@lookup null
            missingId = R.id.tv_model_type
            val tvModelType = ViewBindings.findChildViewById(view, R.id.tv_model_type) as FontTextView? ?: return@lookup null
            missingId = R.id.tv_vehicle_color
            val tvVehicleColor = ViewBindings.findChildViewById(view, R.id.tv_vehicle_color) as FontEditText? ?: return@lookup null
            missingId = R.id.tv_vehicle_color_header
            ViewBindings.findChildViewById(view, R.id.tv_vehicle_color_header) as FontTextView? ?: return@lookup null
            missingId = R.id.tv_vehicle_name
            val tvVehicleName = ViewBindings.findChildViewById(view, R.id.tv_vehicle_name) as FontEditText? ?: return@lookup null
            missingId = R.id.tv_vehicle__name_header
            ViewBindings.findChildViewById(view, R.id.tv_vehicle__name_header) as TextInputLayout? ?: return@lookup null
            missingId = R.id.tv_year
            ViewBindings.findChildViewById(view, R.id.tv_year) as FontTextView? ?: return@lookup null
            missingId = R.id.tv_year_type
            val tvYearType = ViewBindings.findChildViewById(view, R.id.tv_year_type) as FontTextView? ?: return@lookup null
            // Only the views used later are kept. The root must be a LinearLayout, or the cast
            // throws.
            AddVehicleLayoutBinding(
                view as LinearLayout, btnAddVehicle, rltMake, rltModel, rltYear, rvFeaturesList,
                rvVehicleType, tvLicenseType, tvMakeType, tvModelType, tvVehicleColor, tvVehicleName, tvYearType
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

        binding = viewBinding

        // Must come before the call to commonMethods a few steps later, which would otherwise fail
        // on an uninitialised lateinit field.
        AppController.appComponent.inject(this)

        // Both read the activity's catalog and, in edit mode, the selected vehicle. loadFeatures
        // also writes selection flags into the catalog.
        loadVehicleTypes()
        loadFeatures()

        alertDialog = commonMethods.getAlertDialog(context!!)


        // Edit mode fills each field from the vehicle that CollectionHelper.find returns for the
        // selected id in the activity's vehicle list, cast to VehiclesModel.
        if ((activity as ManageVehicles).selectedVehicleId != null) {

            binding.tvMakeType.setText((CollectionHelper.find((activity as ManageVehicles).selectedVehicleId,(activity as ManageVehicles).vehicleList
                ) as VehiclesModel).make?.name)

            binding.tvModelType.setText((CollectionHelper.find((activity as ManageVehicles).selectedVehicleId,(activity as ManageVehicles).vehicleList
                ) as VehiclesModel).model?.name)
            binding.tvYearType.setText((CollectionHelper.find((activity as ManageVehicles).selectedVehicleId,(activity as ManageVehicles).vehicleList
                ) as VehiclesModel).year)
            binding.tvLicenseType.setText((CollectionHelper.find((activity as ManageVehicles).selectedVehicleId,(activity as ManageVehicles).vehicleList
                ) as VehiclesModel).licenseNumber)
            binding.tvVehicleColor.setText((CollectionHelper.find((activity as ManageVehicles).selectedVehicleId,(activity as ManageVehicles).vehicleList
                ) as VehiclesModel).vehicleColor)
            binding.tvVehicleName.setText((CollectionHelper.find((activity as ManageVehicles).selectedVehicleId,(activity as ManageVehicles).vehicleList
                ) as VehiclesModel).vehicleName)

            (activity as ManageVehicles).showTitle(getString(R.string.update_vehicles))
            binding.btnAddVehicle.setText(getString(R.string.update_vehicle))

            // Compares catalog make names against the text just set, so selectedMakeIndex points
            // at the edited vehicle's make. With no match it stays 0, and the model picker then
            // offers the first make's models.
            for (i in 0 until (activity as ManageVehicles).catalog.make.size) {
                if ((activity as ManageVehicles).catalog.make[i].name == binding.tvMakeType.text.toString()) {
                    selectedMakeIndex = i
                    break
                }
            }

            make = (CollectionHelper.find((activity as ManageVehicles).selectedVehicleId,(activity as ManageVehicles).vehicleList
                ) as VehiclesModel).make
            model = (CollectionHelper.find((activity as ManageVehicles).selectedVehicleId,(activity as ManageVehicles).vehicleList
                ) as VehiclesModel).model

        } else {
            (activity as ManageVehicles).showTitle(getString(R.string.add_vehicles))
            binding.btnAddVehicle.setText(getString(R.string.add_vehicles))

        }


        (activity as ManageVehicles).binding.content.imageView.visibility = View.GONE

        binding.apply {
            tvModelType.addTextChangedListener(FieldTextWatcher(this.tvModelType, 2))
            tvMakeType.addTextChangedListener(FieldTextWatcher(this.tvMakeType, 2))
            tvYearType.addTextChangedListener(FieldTextWatcher(this.tvYearType, 2))
            tvVehicleColor.addTextChangedListener(FieldTextWatcher(this.tvVehicleColor, 2))
            tvVehicleName.addTextChangedListener(FieldTextWatcher(this.tvVehicleName, 2))

            // Each row gets its own tag: 0 for make, 1 for model, 2 for year and 3 for the save
            // button. Tags 0 to 2 are the same numbers that showPickerDialog switches on.
            rltMake.setOnClickListener(ActionClickListener(this@AddVehicleFragment, 0))
            rltModel.setOnClickListener(ActionClickListener(this@AddVehicleFragment, 1))
            rltYear.setOnClickListener(ActionClickListener(this@AddVehicleFragment, 2))
            btnAddVehicle.setOnClickListener(ActionClickListener(this@AddVehicleFragment, 3))
        }


        return binding.root

    }

     fun loadVehicleTypes() {
        // Empty when adding. In edit mode it holds the edited vehicle's types, which the adapter
        // receives alongside the catalog's full type list.
        var selectedTypes = ArrayList<VehicleTypes>()
         if ((activity as ManageVehicles).selectedVehicleId != null) {

             selectedTypes = (CollectionHelper.find((activity as ManageVehicles).selectedVehicleId,(activity as ManageVehicles).vehicleList
                 ) as VehiclesModel).vehicleTypes

         }


        val vehicleTypesAdapter = VehicleTypeAdapter(
            requireContext(),
            selectedTypes,
            (activity as ManageVehicles).catalog.vehicleTypes,
            this
        )
        binding.rvVehicleType.adapter = vehicleTypesAdapter
    }

    /**
     * Shows the catalog's request options as features after setting their isSelected flags. The
     * flags sit on the catalog objects held by the activity, so these writes change the activity's
     * catalog itself.
     */
    fun loadFeatures() {
        // True only when adding with a non-empty catalog. It is handed to the adapter and skips
        // the id collection at the end.
        var setProperty = false
        if ((activity as ManageVehicles).catalog.requestOptions.isNotEmpty()){
            // Copies the flag index by index from the saved vehicle's options, so position i in
            // the saved list must describe the same option as position i in the catalog. Catalog
            // options past the end of the saved list keep whatever flag they already had.
            if ((activity as ManageVehicles).selectedVehicleId != null) {
                // Preselect items based on saved data
                for (i in 0 until (CollectionHelper.find((activity as ManageVehicles).selectedVehicleId,
                    (activity as ManageVehicles).vehicleList
                ) as VehiclesModel).requestOptions.size) {
                    (activity as ManageVehicles).catalog.requestOptions[i].isSelected =
                        (CollectionHelper.find(
                            (activity as ManageVehicles).selectedVehicleId,
                            (activity as ManageVehicles).vehicleList
                        ) as VehiclesModel).requestOptions[i].isSelected
                }
            } else {
                // initialize all
                (activity as ManageVehicles).catalog.requestOptions.forEach { it.isSelected = false }
                setProperty = true
            }

            val featuresAdapter = FeaturesAdapter(
                setProperty,
                (activity as ManageVehicles).catalog.requestOptions,
                this
            )
            binding.rvFeaturesList.adapter = featuresAdapter
            binding.rvFeaturesList.visibility = View.VISIBLE
        } else {
            // With no options the list is hidden and no adapter is set.
            binding.rvFeaturesList.visibility = View.GONE
        }

        // Runs in edit mode, and also when the catalog is empty, where the loop does nothing.
        // Example: catalog options with ids 7, 8 and 9, where the saved vehicle marks its first
        // and third entries, give selectedFeatures {7, 9}.
        if (!setProperty){
            for (i in 0 until (activity as ManageVehicles).catalog.requestOptions.size) {

                if ((activity as ManageVehicles).catalog.requestOptions[i].isSelected){
                    selectedFeatures.add((activity as ManageVehicles).catalog.requestOptions[i].id)
                }
            }

        }

    }

    /**
     * Handles the API response; a successful add or update refreshes the vehicle list of the activity.
     *
     * @param jsonResp :JSON object holding the response of the API
     */
    override fun onSuccess(jsonResp: JsonResponse, data: String) {
        // Hidden first so the progress dialog goes away on every path, including offline and
        // refused replies.
        commonMethods.hideProgressDialog()
        // When offline only the passed text is shown, and only if it is non-empty.
        if (!jsonResp.isOnline) {
            if (!TextUtils.isEmpty(data)) commonMethods.showMessage(context, alertDialog, data)
        } else {
            // Replies to any other request code are ignored.
            if (jsonResp.requestCode == Enums.ADD_UPDATE_VEHICLE) {
                if (jsonResp.isSuccess) {
                    // The parsed reply's vehicle list replaces the activity's list entirely. The
                    // activity then refreshes and reselects the make at selectedMakeIndex before
                    // the fragment goes back.
                    addedVehiclesModel = gson.fromJson(jsonResp.strResponse, AddedVehiclesModel::class.java)

                    (activity as ManageVehicles).vehicleList.clear()
                    (activity as ManageVehicles).vehicleList.addAll(addedVehiclesModel.vehicle)
                    (activity as ManageVehicles).refreshList()
                    (activity as ManageVehicles).refreshViews()
                    (activity as ManageVehicles).selectMakeAt(selectedMakeIndex)

                    clearYearInput()

                    (activity as ManageVehicles).onBackPressed()
                } else {
                    // A refused save leaves the form open and shows the server's status message
                    // when there is one.
                    if (!TextUtils.isEmpty(jsonResp.statusMsg))
                        commonMethods.showMessage(context, alertDialog, jsonResp.statusMsg)
                }
            }
        }
    }

    /**
     * RequestCallback hands a refused save here; onSuccess shows its message.
     *
     * @param jsonResp :JSON object holding the response of the API
     */
    override fun onFailure(jsonResp: JsonResponse, strMessage: String) {
        // The same branches then apply. Offline, strMessage is shown as the data text; online, a
        // refused save shows statusMsg instead.
        onSuccess(jsonResp, strMessage)
    }

    /**
     * Builds a fresh RecyclerView and header on every call and shows them in a cancellable dialog
     * kept in pickerDialog. Any tag other than 0, 1 or 2 shows a dialog with no adapter and the
     * header text left as inflated.
     */
    fun showPickerDialog(itemTag: Int) {
        // Create RecyclerView for the dialog
        rvVehicleDesc = RecyclerView(activity as ManageVehicles)

        // Inflate the header view
        val headerView = LayoutInflater.from(context).inflate(R.layout.header, null)
        val headerTextView = headerView.findViewById<TextView>(R.id.header)

        when (itemTag) {
            0 -> {
                // Setup Make list
                makeAdapter = MakeAdapter().apply {
                    AppController.appComponent.inject(this)
                    currentMake = ""
                    makes = (activity as ManageVehicles).catalog.make
                }
                linearLayoutManager = LinearLayoutManager(context)
                // Switch the manager's layout flag on and request a new layout when it changes
                linearLayoutManager.assertNotInLayoutOrScroll(null)
                if (true != linearLayoutManager.mReverseLayout) {
                    linearLayoutManager.mReverseLayout = true
                    linearLayoutManager.requestLayout()
                }
                rvVehicleDesc.layoutManager = linearLayoutManager
                rvVehicleDesc.setHasFixedSize(true)
                rvVehicleDesc.scrollToPosition(0)
                rvVehicleDesc.adapter = makeAdapter
                makeAdapter.currentMake = binding.tvMakeType.text.toString()
                makeAdapter.listener = MakeSelectionCallback(this)

                headerTextView.text = getString(R.string.choose_make)
            }

            1 -> {
                // Setup Model list
                modelAdapter = ModelAdapter().apply {
                    AppController.appComponent.inject(this)
                    currentModel = ""
                    // Takes the models of the make at selectedMakeIndex, so the list follows the
                    // last make that index points to.
                    models = (activity as ManageVehicles).catalog.make[selectedMakeIndex].model
                }
                linearLayoutManager = LinearLayoutManager(context)
                rvVehicleDesc.layoutManager = linearLayoutManager
                rvVehicleDesc.setHasFixedSize(true)
                rvVehicleDesc.scrollToPosition(0)
                rvVehicleDesc.adapter = modelAdapter
                modelAdapter.currentModel = binding.tvModelType.text.toString()
                modelAdapter.listener = ModelSelectionCallback(this, 21)

                headerTextView.text = getString(R.string.choose_model)
            }

            2 -> {
                // Setup Year list
                var startYear = (activity as ManageVehicles).catalog.year
                years.clear()
                while (startYear <= Calendar.getInstance().get(Calendar.YEAR)) {
                    years.add(startYear)
                    startYear++
                }

                yearAdapter = YearAdapter().apply {
                    this.currentYear = ""
                    AppController.appComponent.inject(this)
                }
                yearAdapter.years = years
                yearAdapter.currentYear = binding.tvYearType.text.toString()
                linearLayoutManager = LinearLayoutManager(context)
                rvVehicleDesc.layoutManager = linearLayoutManager
                rvVehicleDesc.adapter = yearAdapter
                // Year picks are reported through the same callback type as make picks.
                yearAdapter.listener = MakeSelectionCallback(this)

                headerTextView.text = getString(R.string.choose_year)
            }

            else -> {
            }
        }

        // Build and show dialog
        val dialogBuilder = AlertDialog.Builder(context)
            .setCustomTitle(headerView)
            .setView(rvVehicleDesc)
            .setCancelable(true)
        // show() builds and displays the dialog in one step; the returned dialog is kept in
        // pickerDialog.
        pickerDialog = dialogBuilder.show()
    }

}
