/*
 * Shows the documents that ManageVehicles already holds, without a request of its own. A tap
 * stores the tapped position on the vehicle at vehicleKeys through setDocument.
 * ViewVehicleDocumentFragment later reads documents at that vehicle's getDocument(), so the two
 * fragments meet through that vehicle.
 */
package ph.zalvarex.driver.home.managevehicles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.vehicles.ManageDocumentsAdapter;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.home.datamodel.VehiclesModel;
import ui.binding.DocumentsFragmentBinding;

/** The documents of the vehicle at vehicleKeys in manage vehicles, as the vehicle list came. */
public class ManageVehicleDocumentFragment extends Fragment {
    public SessionManager sessionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ManageVehicles activity = (ManageVehicles) getActivity();
        // The vehicle is looked up once, when the view is made, and the click listener writes to
        // this same object.
        VehiclesModel vehicle = activity.vehicleList.get(activity.vehicleKeys);
        DocumentsFragmentBinding binding = DocumentsFragmentBinding.inflate(inflater, container);
        binding.documentsList.setAdapter(new ManageDocumentsAdapter(activity.documents, position -> {
            vehicle.setDocument(position);
            activity.navController.navigate(R.id.action_documents_to_viewDocument);
        }));
        binding.emptyText.setVisibility(activity.documents.isEmpty() ? View.VISIBLE : View.GONE);
        activity.showTitle(getString(R.string.documents));
        // The add image is hidden here, and refreshViews shows it again when the vehicle list
        // opens.
        activity.binding.content.imageView.setVisibility(View.GONE);
        return binding.root;
    }
}
