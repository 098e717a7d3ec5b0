package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;

import com.lanlevio.file.manager.tool.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Discovers the {@link Initializer} classes declared in the application metadata and
 * initializes them together with their dependencies.
 */
public final class AppInitializer {

    // Internal syncing variables.

    public static final Object lock = new Object();
    // The default AppInitializer instance.
    public static volatile AppInitializer instance;
    public final Context appContext;
    // Initializers discovered in the metadata.
    public final HashSet<Class<?>> startupRoots;

    // Created components, by initializer class.
    public final HashMap created;

    /**
     * Keeps the application context rather than the one passed in, so this long-lived singleton
     * never holds an activity or other short-lived context.
     */
    public AppInitializer(Context context) {
        appContext = context.getApplicationContext();
        startupRoots = new HashSet<>();
        created = new HashMap();
    }

    /**
     * Obtain an instance of the {@link AppInitializer}.
     *
     * @param context The context used to initialize {@link Initializer}.
     * @return The {@link AppInitializer} instance.
     */
    public static AppInitializer getInstance(Context context) {
        // Double-checked locking: the volatile field lets this unlocked read see a fully built
        // instance, and the second check under the lock stops two threads from both creating one.
        // Only the first caller's context is used.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * Discovers {@link Initializer} instances declared in application metadata and
     * initializes them.
     *
     * @param metadata The application metadata.
     */
    public final void discoverInitializers(Bundle metadata) {
        // Only metadata entries whose value equals this string are treated as initializers, and
        // the key is the class name. A null bundle does nothing.
        String startup = appContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                // One in-progress set is shared by all roots, so a cycle is caught wherever in the
                // graph it closes.
                HashSet initializing = new HashSet();
                for (String key : metadata.keySet()) {
                    String value = metadata.getString(key, null);
                    if (startup.equals(value)) {
                        // We've got an initializer.
                        Class<?> clazz = Class.forName(key);
                        // Classes that are not Initializers are skipped silently, but an unknown
                        // class name fails the whole discovery with StartupException.
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            startupRoots.add(clazz);
                        }
                    }
                }

                for (Class clazz : startupRoots) {
                    initialize(clazz, initializing);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }

    }

    // Internal logic that takes care of initializing the application and resolving dependencies.
    public final Object initialize(Class component, HashSet initializing) {
        // Read once; the trace section is always ended below.
        boolean tracing = androidx.tracing.Trace.isEnabled();
        try {
            if (tracing) {
                // Tag this initialization call
                Trace.beginSection(component.getSimpleName());
            }

            // Detect cycles..
            if (initializing.contains(component)) {
                // This throw is outside the inner try, so at the top level it escapes as
                // IllegalStateException, while inside a dependency chain the caller's catch wraps
                // it.
                throw new IllegalStateException(
                        String.format("Cannot initialize %s. Cycle detected.", component.getName())
                );
            }

            Object result;
            // Each component is created at most once. containsKey also tells apart a stored null
            // result, which is returned as is.
            if (!this.created.containsKey(component)) {
                // Marked before its dependencies are resolved, so a dependency that leads back
                // here hits the cycle check.
                initializing.add(component);

                try {
                    // Create an instance of the initializer.
                    Initializer initializer = (Initializer) component.getDeclaredConstructor()
                            .newInstance();
                    List<? extends Class<?>> dependencies = initializer.dependencies();
                    // Initialize dependencies.
                    if (!dependencies.isEmpty()) {
                        for (Class<?> clazz : dependencies) {
                            if (!this.created.containsKey(clazz)) {
                                initialize(clazz, initializing);
                            }
                        }
                    }

                    // Initialize the initializer :).
                    result = initializer.create(appContext);

                    initializing.remove(component);
                    // Store it in the map of created components.
                    created.put(component, result);
                } catch (Throwable throwable) {
                    // Any failure is wrapped here, once per level of nesting it passes through.
                    throw new StartupException(throwable);
                }
            } else {
                result = created.get(component);
            }
            return result;
        } finally {
            // Ensures that the trace is ended, when application execution
            // returns from the method.
            Trace.endSection();

        }
    }

}
