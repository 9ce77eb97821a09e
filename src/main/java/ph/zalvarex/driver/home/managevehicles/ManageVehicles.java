package ph.zalvarex.driver.home.managevehicles;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.wellania.ManageVehiclesClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import java.util.ArrayList;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.database.Sqlite;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.datamodel.AddedVehiclesModel;
import ph.zalvarex.driver.home.datamodel.DocumentsModel;
import ph.zalvarex.driver.home.datamodel.Make;
import ph.zalvarex.driver.home.datamodel.Model;
import ph.zalvarex.driver.home.datamodel.VehicleCatalog;
import ph.zalvarex.driver.home.datamodel.VehiclesModel;
import ph.zalvarex.driver.home.interfaces.ApiService;
import ui.binding.ManageVehiclesBinding;
import ui.binding.ManageVehiclesContentBinding;

/**
 * Manage vehicles: the driver's vehicles (ManageVehicleFragment), from which the add button and a
 * vehicle's edit button open the vehicle form (AddVehicleFragment), and a vehicle's documents
 * button its documents (ManageVehicleDocumentFragment, then ViewVehicleDocumentFragment). The
 * screen keeps the vehicle catalogue and the list that the fragments show.
 */
public class ManageVehicles extends CommonActivity {
    public Sqlite sqlite;
    public CommonMethods commonMethods;
    public ApiService apiService;
    public SessionManager sessionManager;
    public Gson gson;

    /** Position in vehicleList of the vehicle being edited; null while adding one. */
    public Integer selectedVehicleId;
    /** Whether the form was opened to add a vehicle rather than edit one. */
    public boolean isAddVehicle;
    public ArrayList<VehiclesModel> vehicleList = new ArrayList<>();
    /** Position in vehicleList of the vehicle whose documents are shown, and its documents. */
    public int vehicleKeys;
    public ArrayList<DocumentsModel> documents = new ArrayList<>();
    public VehicleCatalog catalog = new VehicleCatalog();
    public ManageVehiclesBinding binding;
    public NavController navController;
    /** The list's adapter once the list is shown. */
    public RecyclerView.Adapter<?> vehicleAdapter;
    public AlertDialog dialog;
    /** Index into catalog.make of the make picked last. */
    public int selectedMakeIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
        View root = getLayoutInflater().inflate(R.layout.manage_vehicles, null);
        binding = new ManageVehiclesBinding(root, new ManageVehiclesContentBinding(
                root.findViewById(R.id.header), root.findViewById(R.id.iv_add)));
        setContentView(root);
        dialog = commonMethods.getAlertDialog(this);
        root.findViewById(R.id.back).setOnClickListener(new ManageVehiclesClickListener(this, 1));
        binding.content.imageView.setOnClickListener(new ManageVehiclesClickListener(this, 0));
        navController = new NavController(this, R.id.vehicles_container);
        navController.addAction(R.id.action_vehicleFragment_to_addVehicle, AddVehicleFragment::new);
        navController.addAction(R.id.action_vehicleFragment_to_documents, ManageVehicleDocumentFragment::new);
        navController.addAction(R.id.action_documents_to_viewDocument, ViewVehicleDocumentFragment::new);
        if (savedInstanceState == null) {
            showStartScreen();
        }
    }

    /** The driver's vehicles, which load as the list opens. */
    protected void showStartScreen() {
        navController.setStartDestination(new ManageVehicleFragment());
    }

    /** Takes the server's vehicle details: the catalogue and the driver's vehicles. */
    public void showVehicleDetails(String answer) {
        catalog = gson.fromJson(answer, VehicleCatalog.class);
        vehicleList.clear();
        vehicleList.addAll(gson.fromJson(answer, AddedVehiclesModel.class).getVehicle());
        refreshList();
    }

    public void showTitle(String title) {
        binding.content.title.setText(title);
    }

    /** Shows vehicleList again after it changed. */
    public void refreshList() {
        if (vehicleAdapter != null) {
            vehicleAdapter.notifyDataSetChanged();
        }
    }

    /** Shows the add image again, which the add vehicle form hides. */
    public void refreshViews() {
        binding.content.imageView.setVisibility(View.VISIBLE);
    }

    public void selectMakeAt(int index) {
        selectedMakeIndex = index;
    }

    /** Clears every make's mark, for the make picked now to be marked. */
    public void onMakeSelected() {
        for (Make make : catalog.getMake()) {
            make.setSelected(false);
        }
    }

    /** Clears the marks of the models of the make at makeIndex, for the model picked now. */
    public void onModelSelected(int makeIndex) {
        for (Model model : catalog.getMake().get(makeIndex).getModel()) {
            model.setSelected(false);
        }
    }

    /** A bottom sheet's item that leads to the vehicle form: closes the sheet and shows the form. */
    public static void onSheetItemClick(ManageVehicles activity, BottomSheetDialog sheet, AddVehicleFragment form) {
        sheet.dismiss();
        activity.getFragmentManager().beginTransaction()
                .replace(R.id.vehicles_container, form).addToBackStack(null).commit();
    }
}
