// Stand-in for the Google Play services module's bootstrap, which the app adds to its runtime by name; it holds no Play services logic.
package ti.playservices;

public final class PlayServicesBootstrap
{
}
