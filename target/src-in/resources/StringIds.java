package resources;

public abstract class StringIds
{
    /**
     * These are compile-time constants that callers inline, so a changed value needs callers to be
     * recompiled.
     */
    public static final int stringIdFirst = 2131951625;
    public static final int stringIdSecond = 2131952151;
    public static final int stringIdThird = 2131952163;
    public static final int stringIdFourth = 2131952164;
}
