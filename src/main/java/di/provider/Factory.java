/*
 * Marker subtype of Provider, adding no methods, that the factories here implement.
 */
package di.provider;

public interface Factory extends Provider {}
