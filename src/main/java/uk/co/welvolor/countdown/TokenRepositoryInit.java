/*
 * Supplies the TokenRepository for ApplicationClass's synchronized lazy: invoke asks the object
 * a_2.a returns for the owner to get that type with the stored qualifier and parameters, both of
 * which ApplicationClass passes as null.
 */
package uk.co.welvolor.countdown;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import domain.TokenRepository;

import android.content.ComponentCallbacks;

import F7.a_2;

import org.koin.core.qualifier.Qualifier;

public final class TokenRepositoryInit implements Function0 {
    final ComponentCallbacks owner;
    final Qualifier qualifier;
    final Function0 parameters;

    public TokenRepositoryInit(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return a_2.a(this.owner).get(Reflection.getOrCreateKotlinClass(TokenRepository.class), this.qualifier, this.parameters);
    }
}
