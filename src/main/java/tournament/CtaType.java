package tournament;

/**
 * Open.cta may be null, so code reading it must handle the case with no CTA.
 */
public enum CtaType {
    JOIN,
    JOIN_DISABLED,
    UPGRADE,
    LEAVE;
    private static final G6.a_2 entries = G6.b_2.a(values());

}
