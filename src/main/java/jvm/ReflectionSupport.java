package jvm;

/** Where property references come from; it must be in place before any is made. */
public final class ReflectionSupport {
    public static final ReflectionSupport factory = new ReflectionSupport();
}
