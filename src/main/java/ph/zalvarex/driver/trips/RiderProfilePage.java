/*
 * Reads the trip and the rider's index from the intent, fills the name, number and photo of that
 * rider, and attaches the three buttons to RiderProfileClickListener. getRideData exposes the trip
 * that was read here.
 */
package ph.zalvarex.driver.trips;

import android.os.Bundle;

import app.trips.callbacks.RiderProfileClickListener;
import header.ToolbarBinding;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.datamodel.RiderDetailsModelList;
import ph.zalvarex.driver.home.datamodel.TripDetailsModel;
import ui.binding.ContactRowBinding;

/**
 * A rider's profile, opened from the trip screen with the trip (riderDetails) and the rider's
 * place in it (currentRiderPosition): their photo, name and number, and the buttons that call them
 * and cancel the trip (RiderProfileClickListener 1 and 0; the header's back button, 2).
 */
public class RiderProfilePage extends CommonActivity {
    public SessionManager sessionManager;
    public CommonMethods commonMethods;
    public int riderIndex;
    public ContactRowBinding binding;
    private TripDetailsModel rideData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
        setContentView(R.layout.rider_profile);
        // Without the extra the index is 0, the trip's first rider.
        riderIndex = getIntent().getIntExtra("currentRiderPosition", 0);
        // The extra must be present and the index in range, or the lookup below fails.
        rideData = (TripDetailsModel) getIntent().getSerializableExtra("riderDetails");
        // The header is bound through ToolbarBinding, so avatarSection.backButton is ready when
        // the back listener is attached below.
        binding = new ContactRowBinding(findViewById(R.id.rider_profile), findViewById(R.id.rider_photo_layout),
            ToolbarBinding.bind(findViewById(R.id.common_header)), findViewById(R.id.rider_text_layout),
            findViewById(R.id.rider_name), findViewById(R.id.rider_number));
        RiderDetailsModelList rider = rideData.getRiderDetails().get(riderIndex);
        binding.nameText.setText(rider.getName());
        binding.numberText.setText(rider.getMobile_number());
        // The photo is loaded into rider_photo from the rider's profile image address.
        RiderDetailsModelList.loadImage(findViewById(R.id.rider_photo), rider.getProfileImage());
        binding.avatarSection.backButton.setOnClickListener(new RiderProfileClickListener(this, 2));
        findViewById(R.id.call_rider).setOnClickListener(new RiderProfileClickListener(this, 1));
        findViewById(R.id.cancel_trip).setOnClickListener(new RiderProfileClickListener(this, 0));
    }

    public TripDetailsModel getRideData() {
        return rideData;
    }
}
