// Stand-in for the Firebase core module's bootstrap, which the app adds to its runtime by name; it holds no Firebase logic.
package firebase.core;

public final class TitaniumFirebaseCoreBootstrap
{
}
