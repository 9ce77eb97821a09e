package ph.zalvarex.driver.home.managevehicles;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import java.util.ArrayList;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.database.Sqlite;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.datamodel.VehicleCatalog;
import ph.zalvarex.driver.home.datamodel.VehiclesModel;
import ph.zalvarex.driver.home.interfaces.ApiService;
import ui.binding.ManageVehiclesBinding;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class ManageVehicles extends CommonActivity {
    public Sqlite sqlite;
    public CommonMethods commonMethods;
    public ApiService apiService;
    public SessionManager sessionManager;
    public Gson gson;

    /** Position in vehicleList of the vehicle being edited; null while adding one. */
    public Integer selectedVehicleId;
    public ArrayList<VehiclesModel> vehicleList = new ArrayList<>();
    public VehicleCatalog catalog = new VehicleCatalog();
    public ManageVehiclesBinding binding;
    /** Index into catalog.make of the make picked last. */
    public int selectedMakeIndex;

    public void showTitle(String title) {
        setTitle(title);
    }

    /** Shows vehicleList again after it changed. */
    public void refreshList() {
        RecyclerView.Adapter adapter = binding.content.vehicleList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Shows the add image again, which the add vehicle form hides. */
    public void refreshViews() {
        binding.content.imageView.setVisibility(View.VISIBLE);
    }

    public void selectMakeAt(int index) {
        selectedMakeIndex = index;
    }
}
