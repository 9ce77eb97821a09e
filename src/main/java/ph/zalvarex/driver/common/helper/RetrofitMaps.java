/*
 * Declares an empty interface with no methods to implement.
 */
package ph.zalvarex.driver.common.helper;

public interface RetrofitMaps {}
