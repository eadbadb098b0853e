package F6;

/**
 * Enum constants are singletons, so the suspended marker can be compared by identity.
 */
public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final G6.a_2 e = G6.b_2.a(values());
}
