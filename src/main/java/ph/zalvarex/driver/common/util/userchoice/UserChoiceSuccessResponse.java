package ph.zalvarex.driver.common.util.userchoice;

/**
 * Callback that receives the value selected by the user.
 */
public interface UserChoiceSuccessResponse {

    /**
     * All three values arrive as strings, in this parameter order.
     */
    public void onSuccessUserSelected(String first_selected_data, String selection_from, String random_id);

}
