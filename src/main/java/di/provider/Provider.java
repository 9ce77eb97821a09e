package di.provider;

// Class: Provider
public interface Provider<T> extends javax.inject.Provider<T> {}
