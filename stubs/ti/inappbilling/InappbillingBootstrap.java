// Stand-in for the in-app billing module's bootstrap, which the app adds to its runtime by name; it holds no billing logic.
package ti.inappbilling;

public final class InappbillingBootstrap
{
}
