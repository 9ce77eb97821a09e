// Stand-in for the Stripe SDK's embedded form screen: a plain activity that keeps the result it is
// given (o). No payment is made here.
package com.stripe.android.paymentelement.embedded.form;

import android.app.Activity;

public class FormActivity extends Activity {
  public Object result;

  public final void o(Object result) {
    this.result = result;
  }
}
