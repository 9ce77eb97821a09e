package di.provider;

import inject.ProviderBase;

// Class: Provider
public interface Provider extends ProviderBase {}
