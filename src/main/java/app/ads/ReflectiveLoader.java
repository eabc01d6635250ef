package app.ads;

/**
 * Loads the app's helper classes by name.
 */
public final class ReflectiveLoader {

    private ReflectiveLoader() {
    }

    public static Class<?> loadClass(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }
}
