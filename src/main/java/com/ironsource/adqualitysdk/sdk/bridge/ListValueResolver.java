package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** Hands the argument list to [ValueProvider.evaluate] with the held provider. */
public final class ListValueResolver implements ValueResolver {

    public ValueProvider provider;

    @Override
    public final Object resolve(List arguments) {
        return ValueProvider.evaluate(provider, arguments);
    }
}
