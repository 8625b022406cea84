package ti.modules.titanium.ui;

public final class Manifest
{
    /**
     * Same value as com.evtania.goaltime.Manifest; keep both in step.
     */
    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.evtania.goaltime.permission.C2D_MESSAGE";
    }
}
