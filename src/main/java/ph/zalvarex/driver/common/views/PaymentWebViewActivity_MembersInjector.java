/*
 * Fills four fields of a PaymentWebViewActivity after construction. Each provider is queried once
 * per injectMembers call, and the result is assigned through a static setter. The inherited field
 * is set through CommonActivity's injector and the three own fields through the setters here.
 */
package ph.zalvarex.driver.common.views;

import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.helper.CustomDialog;
import ph.zalvarex.driver.common.util.CommonMethods;

import dagger.MembersInjector;
import di.provider.Provider;

@SuppressWarnings("all")
public final class PaymentWebViewActivity_MembersInjector implements MembersInjector<PaymentWebViewActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CommonMethods> commonMethodsProvider;

  private final Provider<CustomDialog> customDialogProvider;

  /**
   * Separate from sessionManagerProvider although both supply SessionManager, because the two fill
   * different fields. Whether they share one instance depends only on what each provider returns.
   */
  private final Provider<SessionManager> localProvider;

  /**
   * The parameter order here and in create is local, session, common methods, dialog. Callers must
   * keep that order, since the two SessionManager providers cannot be told apart by type.
   */
  public PaymentWebViewActivity_MembersInjector(Provider<SessionManager> localProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<CustomDialog> customDialogProvider) {
    this.localProvider = localProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonMethodsProvider = commonMethodsProvider;
    this.customDialogProvider = customDialogProvider;
  }

  public static MembersInjector<PaymentWebViewActivity> create(
      Provider<SessionManager> localProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<CommonMethods> commonMethodsProvider, Provider<CustomDialog> customDialogProvider) {
    return new PaymentWebViewActivity_MembersInjector(localProvider, 
        sessionManagerProvider, 
        commonMethodsProvider, 
        customDialogProvider);
  }

  public static void injectSessionManager(PaymentWebViewActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCommonMethods(PaymentWebViewActivity instance,
      CommonMethods commonMethods) {
    instance.commonMethods = commonMethods;
  }

  public static void injectCustomDialog(PaymentWebViewActivity instance,
      CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }
  public void injectMembers(PaymentWebViewActivity instance) {
    // Sets the superclass field first through CommonActivity's injector, then the fields declared
    // on this activity. Dropping this line would leave the inherited field unset.
    CommonActivity_MembersInjector.injectLocal(instance, localProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCommonMethods(instance, commonMethodsProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
  }

}
