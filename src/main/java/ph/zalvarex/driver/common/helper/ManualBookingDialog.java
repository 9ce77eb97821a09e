package ph.zalvarex.driver.common.helper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.views.CommonActivity;

/**
 * Tells the driver of a trip booked for them by hand, as its push says (EXTRA_MESSAGE), over
 * whatever is on screen: OK closes it, Call rider dials the rider (EXTRA_RIDER_MOBILE).
 */
public class ManualBookingDialog extends CommonActivity {
  public static final String EXTRA_MESSAGE = "message";
  public static final String EXTRA_RIDER_MOBILE = "rider_mobile";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(R.string.manual_booking);
    setContentView(R.layout.app_dialog_custom);
    ((TextView) findViewById(R.id.tv_message)).setText(getIntent().getStringExtra(EXTRA_MESSAGE));
    TextView ok = findViewById(R.id.btn_first);
    ok.setText(R.string.ok);
    ok.setOnClickListener(new ManualBookingClickListener(this, 0));
    TextView call = findViewById(R.id.btn_second);
    call.setText(R.string.call_rider);
    call.setOnClickListener(new ManualBookingClickListener(this, 1));
  }

  public static void onFirstButtonClick(ManualBookingDialog dialog, View view) {
    dialog.finish();
  }

  public static void onSecondButtonClick(ManualBookingDialog dialog, View view) {
    String mobile = dialog.getIntent().getStringExtra(EXTRA_RIDER_MOBILE);
    dialog.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
    dialog.finish();
  }
}
