/*
 * Static helper g returns the COROUTINE_SUSPENDED constant of a_2, typed as a plain Object.
 */
package F6;

abstract class d_2 extends c_2 {
    public static Object g() {
        return a_2.COROUTINE_SUSPENDED;
    }
}
