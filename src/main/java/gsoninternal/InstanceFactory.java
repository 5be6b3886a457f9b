/*
 * Supplies the object that a deserialization fills in.
 */
package gsoninternal;

/**
 * Makes a new instance of a type that Gson deserializes.
 */
public interface InstanceFactory {
    Object construct();
}
