/*
 * Holds fixed ad unit id strings behind one shared instance; getters expose three of them, and the
 * private constructor keeps INSTANCE the only object.
 */
package ads;

public final class AdUnitIds {

    public static final AdUnitIds INSTANCE = new AdUnitIds();

    // Test ad units, not read anywhere in this class
    private static final String testAdUnitFirst = "ca-app-pub-3940256099942544/1033173712";
    private static final String testAdUnitSecond = "ca-app-pub-3940256099942544/2247696110";

    private static final String adUnitFirst = "ca-app-pub-0000000000000000/0000000001";
    private static final String adUnitSecond = "ca-app-pub-0000000000000000/0000000002";
    private static final String adUnitThird = "ca-app-pub-0000000000000000/0000000003";
    private static final String adUnitFourth = "ca-app-pub-0000000000000000/0000000004";

    private AdUnitIds() {
    }

    /**
     * Each getter returns a compile-time constant, so callers get the same string on every call.
     */
    public final String getAdUnitFourth() {
        return adUnitFourth;
    }

    public final String getAdUnitSecond() {
        return adUnitSecond;
    }

    public final String getAdUnitThird() {
        return adUnitThird;
    }


}
