package pa;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Typed readers take a descriptor plus an int index; the two Object readers also take a
 * deserialization strategy and an Object.
 */
public interface a_2 {
    byte A(SerialDescriptor p0, int p1);

    int B(SerialDescriptor p0, int p1);

    int a(SerialDescriptor p0);

    long e(SerialDescriptor p0, int p1);

    void g(SerialDescriptor p0);

    Object k(SerialDescriptor p0, int p1, DeserializationStrategy p2, Object p3);

    SerializersModule l();

    Decoder o(SerialDescriptor p0, int p1);

    char r(SerialDescriptor p0, int p1);

    short s(SerialDescriptor p0, int p1);

    boolean t(SerialDescriptor p0, int p1);

    double u(SerialDescriptor p0, int p1);

    Object w(SerialDescriptor p0, int p1, DeserializationStrategy p2, Object p3);

    String x(SerialDescriptor p0, int p1);

    float y(SerialDescriptor p0, int p1);
}
