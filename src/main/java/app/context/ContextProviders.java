/*
 * Static entry point that returns the shared provider held by DefaultContextProvider.
 */
package app.context;

public abstract class ContextProviders {
    public static final ContextProvider getInstance() {
        return DefaultContextProvider.getProvider();
    }
}
