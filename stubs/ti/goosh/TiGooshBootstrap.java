// Stand-in for the push (ti.goosh) module's bootstrap, which the app adds to its runtime by name; it holds no push logic.
package ti.goosh;

public final class TiGooshBootstrap
{
}
