// Stand-in for the Firebase analytics module's bootstrap, which the app adds to its runtime by name; it holds no analytics logic.
package firebase.analytics;

public final class TitaniumFirebaseAnalyticsBootstrap
{
}
