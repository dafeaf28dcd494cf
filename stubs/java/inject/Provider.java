// Stands in for the dependency injector's provider: hands out an instance when asked.
package inject;

public interface Provider {
    Object get();
}
