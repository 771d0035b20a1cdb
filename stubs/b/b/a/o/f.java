package b.b.a.o;

import java.util.Random;

/** Stand-in for libGDX's MathUtils. Angles in degrees run clockwise from +y where noted. */
public class f {
    public static final float PI = (float) Math.PI;
    /** The shared random generator. */
    public static Random a = new Random();

    /** random(start, end), both inclusive */
    public static int a(int start, int end) {
        return start + a.nextInt(end - start + 1);
    }

    /** random(start, end) */
    public static float c(float start, float end) {
        return start + a.nextFloat() * (end - start);
    }

    /** cos */
    public static float a(float radians) {
        return (float) Math.cos(radians);
    }

    /** sin */
    public static float e(float radians) {
        return (float) Math.sin(radians);
    }

    /** sinDeg */
    public static float f(float degrees) {
        return (float) Math.sin(Math.toRadians(degrees));
    }

    /** cosDeg */
    public static float b(float degrees) {
        return (float) Math.cos(Math.toRadians(degrees));
    }

    /** round */
    public static int d(float value) {
        return Math.round(value);
    }

    /** floor */
    public static int c(float value) {
        return (int) Math.floor(value);
    }

    /** atan2(y, x), in radians */
    public static float a(float y, float x) {
        return (float) Math.atan2(y, x);
    }
}
