/*
 * Loads the vehicle details when the fragment is created and deletes a vehicle when asked. Both
 * requests answer with the vehicle details, so onSuccess passes either answer to
 * ManageVehicles.showVehicleDetails, which replaces the catalogue and refills vehicleList. The
 * adapter built in onCreateView is given vehicleList and is kept on the activity, so refreshList
 * can notify it.
 */
package ph.zalvarex.driver.home.managevehicles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicles.ManageVehicleAdapter;
import callback.ApiCallback;
import com.google.gson.Gson;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.util.RequestCallback;
import ph.zalvarex.driver.home.datamodel.VehiclesModel;
import ph.zalvarex.driver.home.interfaces.ApiService;

/**
 * The driver's vehicles in manage vehicles: loads them with the vehicle catalogue from the server
 * when it opens, and deletes one on its row's delete button.
 */
public class ManageVehicleFragment extends Fragment implements ApiCallback {
    public CommonMethods commonMethods;
    public ApiService apiService;
    public SessionManager sessionManager;
    public Gson gson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
        commonMethods.showProgressDialog(getActivity());
        // If the answer arrives before onCreateView runs, refreshList finds no adapter and skips
        // it, and the adapter made later reads the list already filled.
        apiService.vehicleDetails().enqueue(new RequestCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ManageVehicles activity = (ManageVehicles) getActivity();
        RecyclerView list = new RecyclerView(activity);
        activity.vehicleAdapter = new ManageVehicleAdapter(this, activity.vehicleList);
        list.setAdapter(activity.vehicleAdapter);
        activity.showTitle(getString(R.string.manage_vehicles));
        // refreshViews shows the add image again, which the documents screen hid.
        activity.refreshViews();
        return list;
    }

    public void deleteVehicle(VehiclesModel vehicle) {
        commonMethods.showProgressDialog(getActivity());
        // The id is sent as text, so id 42 goes as "42"; the progress dialog stays up until
        // onSuccess.
        apiService.deleteVehicle(String.valueOf(vehicle.getId())).enqueue(new RequestCallback(this));
    }

    /** The server answers the vehicle details after loading and after a delete alike. */
    @Override
    public void onSuccess(JsonResponse jsonResp, String data) {
        commonMethods.hideProgressDialog();
        ((ManageVehicles) getActivity()).showVehicleDetails(jsonResp.getStrResponse());
    }

    @Override
    public void onFailure(JsonResponse jsonResp, String data) {
        // Failures go to the activity's one alert dialog rather than to a new one for each call.
        commonMethods.showFailure(getActivity(), ((ManageVehicles) getActivity()).dialog, jsonResp);
    }
}
