package callback;

/** A callback that takes no argument and gives back an R. */
public interface NoArgCallback<R> {
    R invoke();
}
