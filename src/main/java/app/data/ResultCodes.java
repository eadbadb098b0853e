/*
 * Singleton that holds fixed one-letter string codes in static fields and returns some of them
 * through instance getters. It has no mutable state, and only the shared INSTANCE can exist.
 */
package app.data;

public final class ResultCodes {
    public static final ResultCodes INSTANCE = new ResultCodes();
    private static final String valueC;
    private static final String valueD;
    private static final String valueF;
    private static final String valueH;
    private static final String valueJ;
    private static final String valueM;
    private static final String valueN = "N";

    private static final String valueN2 = "N";

    private ResultCodes() {
    }

    static {
        // INSTANCE is built before this block runs, but its empty constructor reads no field, so
        // outside callers see these values once class loading has finished.
        valueM = "M";
        valueD = "D";
        valueJ = "J";
        valueC = "C";
        valueH = "H";
        valueF = "F";
    }

    public final String getValueD() {
        return valueD;
    }

    public final String getValueN2() {
        return valueN2;
    }

    public final String getValueF() {
        return valueF;
    }

    public final String getValueJ() {
        return valueJ;
    }

    public final String getValueM() {
        return valueM;
    }

    public final String getValueN() {
        return valueN;
    }
}
