/*
 * Holds three float constants, 20, 16 and 24, fixed in a static initializer.
 */
package app.ui.buttons;

public abstract class t_2 {
    public static final float a;
    public static final float b;
    public static final float c;

    static {
        a = 20;
        b = 16;
        c = 24;
    }
}
