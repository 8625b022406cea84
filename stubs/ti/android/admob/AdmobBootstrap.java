// Stand-in for the AdMob ads module's bootstrap, which the app adds to its runtime by name; it holds no ads logic.
package ti.android.admob;

public final class AdmobBootstrap
{
}
