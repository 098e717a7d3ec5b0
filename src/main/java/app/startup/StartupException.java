package app.startup;

/**
 * Thrown when an initializer cannot be found, built or run, or when initializers depend on each
 * other in a cycle.
 */
public final class StartupException extends RuntimeException {

    public StartupException(Throwable cause) {
        super(cause);
    }
}
