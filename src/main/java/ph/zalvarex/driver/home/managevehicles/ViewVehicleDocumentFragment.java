package ph.zalvarex.driver.home.managevehicles;

import android.os.Bundle;
import android.view.View;

import app.wellania.VehicleDocumentSourceClickListener;
import app.wellania.ViewVehicleDocumentClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.home.datamodel.DocumentsModel;

/**
 * One document of a vehicle in manage vehicles: the one that the vehicle at vehicleKeys has
 * opened among the screen's documents.
 */
public class ViewVehicleDocumentFragment extends ViewDocumentFragment {
    /** Whether the vehicle form was last opened to add a vehicle: its documents are then asked for. */
    public boolean isAddingVehicle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
        isAddingVehicle = ((ManageVehicles) getActivity()).isAddVehicle;
    }

    /** Whether the driver chose a photo or an expiry date since the document was shown. */
    public boolean isEditingVehicle() {
        return isUploading || !imagePath.isEmpty();
    }

    /** The address of the document's uploaded image; empty while there is none. */
    public String getSelectedDocument() {
        return document().getDocumentUrl();
    }

    @Override
    protected DocumentsModel document() {
        ManageVehicles activity = (ManageVehicles) getActivity();
        return activity.documents.get(activity.vehicleList.get(activity.vehicleKeys).getDocument());
    }

    @Override
    protected View.OnClickListener clickListener(int id) {
        return new ViewVehicleDocumentClickListener(this, id);
    }

    @Override
    protected View.OnClickListener sourceListener(BottomSheetDialog sheet, int kind) {
        return new VehicleDocumentSourceClickListener(this, sheet, kind);
    }

    /** Back to the vehicle's documents, as the server now has them. */
    @Override
    protected void showUploaded(String answer) {
        ManageVehicles activity = (ManageVehicles) getActivity();
        activity.documents.clear();
        activity.documents.addAll(DocumentsModel.listIn(gson, answer, "vehicle_documents"));
        activity.onBackPressed();
    }
}
