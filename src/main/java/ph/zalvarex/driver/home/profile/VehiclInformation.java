/*
 * Activity that adds nothing to the CommonActivity base.
 */
package ph.zalvarex.driver.home.profile;

import ph.zalvarex.driver.common.views.CommonActivity;

public final class VehiclInformation extends CommonActivity {
}
