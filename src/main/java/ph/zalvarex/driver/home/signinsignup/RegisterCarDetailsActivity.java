package ph.zalvarex.driver.home.signinsignup;

import kotlin.NotImplementedError;

import callback.ApiCallback;

import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.views.CommonActivity;

/**
 * Receives API results through ApiCallback. Each callback gets the parsed JsonResponse plus an
 * accompanying string.
 */
public final class RegisterCarDetailsActivity extends CommonActivity implements ApiCallback {

    @Override
    public final void onSuccess(JsonResponse jsonResponse, String str) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onFailure(JsonResponse jsonResponse, String str) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
