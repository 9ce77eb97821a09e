/*
 * Provides twelve shared instances with no state, told apart only by reference. b_2 and c_2 take
 * one of them as their parameters argument.
 */
package db;

public final class a_2 {

    public static final a_2 a = new a_2();
    public static final a_2 b = new a_2();
    public static final a_2 c = new a_2();
    public static final a_2 d = new a_2();
    public static final a_2 e = new a_2();
    public static final a_2 f = new a_2();
    public static final a_2 g = new a_2();
    public static final a_2 h = new a_2();
    public static final a_2 i = new a_2();
    public static final a_2 j = new a_2();
    public static final a_2 k = new a_2();
    public static final a_2 l = new a_2();
}
