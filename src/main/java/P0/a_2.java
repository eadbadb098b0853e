/*
 * Declares E0, a suspending call taking a p_2 target and a Function0 provider.
 */
package P0;

import J0.p_2;

import L0.g_2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

public interface a_2 extends g_2 {
    Object E0(p_2 target, Function0 provider, Continuation continuation);
}
