package pa;

import i3.e_2;

import oa.g_2;

import qa.T_2;

/**
 * Typed readers take a T_2 plus an int index; the two Object readers also take an ma.a_2 and an
 * Object.
 */
public interface a_2 {
    byte A(T_2 p0, int p1);

    int B(g_2 p0, int p1);

    int a(g_2 p0);

    long e(g_2 p0, int p1);

    void g(g_2 p0);

    Object k(g_2 p0, int p1, ma.a_2 p2, Object p3);

    e_2 l();

    b_2 o(T_2 p0, int p1);

    char r(T_2 p0, int p1);

    short s(T_2 p0, int p1);

    boolean t(g_2 p0, int p1);

    double u(T_2 p0, int p1);

    Object w(g_2 p0, int p1, ma.a_2 p2, Object p3);

    String x(g_2 p0, int p1);

    float y(T_2 p0, int p1);
}
