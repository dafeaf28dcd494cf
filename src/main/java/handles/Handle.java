package handles;

/**
 * A handle kept by app.state.StateHolder. Callers name the type and read nothing from it.
 */
public class Handle {
}
