package ph.zalvarex.driver.home.signinsignup;

import android.content.Intent;

import callback.ApiCallback;

import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.util.RequestCallback;
import ph.zalvarex.driver.home.datamodel.AddedVehiclesModel;
import ph.zalvarex.driver.home.managevehicles.AddVehicleFragment;
import ph.zalvarex.driver.home.managevehicles.ManageVehicles;

/**
 * A new driver's car details (status Car_details): the vehicle form for their first vehicle, which
 * opens once the vehicle catalogue has come. Saving it moves the driver on to the screen for the
 * status the server answers.
 */
public final class RegisterCarDetailsActivity extends ManageVehicles implements ApiCallback {
    private AddVehicleFragment form;

    @Override
    protected void showStartScreen() {
        commonMethods.showProgressDialog(this);
        apiService.vehicleDetails().enqueue(new RequestCallback(this));
    }

    @Override
    public final void onSuccess(JsonResponse jsonResponse, String str) {
        commonMethods.hideProgressDialog();
        showVehicleDetails(jsonResponse.getStrResponse());
        form = new AddVehicleFragment();
        navController.setStartDestination(form);
    }

    @Override
    public final void onFailure(JsonResponse jsonResponse, String str) {
        commonMethods.showFailure(this, dialog, jsonResponse);
    }

    /** The form goes back once the vehicle is saved: on to the next screen. */
    @Override
    public void onBackPressed() {
        AddedVehiclesModel saved = form == null ? null : form.getAddedVehiclesModel();
        if (saved == null || saved.getDriverStatus() == null) {
            super.onBackPressed();
            return;
        }
        sessionManager.setDriverStatus(saved.getDriverStatus());
        startActivity(new Intent(this, SigninActivity.Companion.screenFor(saved.getDriverStatus())));
        finishAffinity();
    }
}
