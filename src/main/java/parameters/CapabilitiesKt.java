package parameters;

import util.ArrayUtils;

public abstract class CapabilitiesKt {
    /**
     * Returns empty [ParametersHolder].
     */
    public static final ParametersHolder empty() {
        // No list is passed here, unlike of(), which always passes the converted arguments.
        return new ParametersHolder(null, null, 3, null);
    }

    /**
     * Returns [ParametersHolder] with provided list of parameters.
     */
    public static final ParametersHolder of(Object... parameters) {
        return new ParametersHolder(ArrayUtils.toList(parameters), null, 2, null);
    }
}
