package ph.zalvarex.driver.common.helper;

/** The app's shared dialog helper, injected where screens show one. */
public class CustomDialog {
}
