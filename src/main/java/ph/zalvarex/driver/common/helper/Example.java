/*
 * Declares an empty final class with no fields or methods.
 */
package ph.zalvarex.driver.common.helper;

public final class Example {}
