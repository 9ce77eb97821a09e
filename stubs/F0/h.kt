// Stand-in for Compose UI's view translation helper calls (API 31), under the names the code uses:
// the text value of a response, and a request builder with its text value.
package F0

import android.view.autofill.AutofillId
import android.view.translation.TranslationRequestValue
import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse

object h {
    @JvmStatic fun i(response: ViewTranslationResponse): TranslationResponseValue? = response.getValue(ViewTranslationRequest.ID_TEXT)

    @JvmStatic fun o() {}

    @JvmStatic fun j(autofillId: AutofillId?, virtualId: Int) = ViewTranslationRequest.Builder(autofillId!!, virtualId.toLong())

    @JvmStatic fun x(builder: ViewTranslationRequest.Builder, value: TranslationRequestValue) {
        builder.setValue(ViewTranslationRequest.ID_TEXT, value)
    }
}
