// Stands in for Firebase's component provider: hands out an instance when asked.
package inject;

public interface InstanceProvider {
    Object get();
}
