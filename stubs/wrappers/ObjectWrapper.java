// Stand-in for Google Play services' IObjectWrapper: an object passed to the map service, here a camera update.
package wrappers;

public final class ObjectWrapper {
    private final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Returns the held object directly from the instance, whereas Play services unwraps through
     * the static ObjectWrapper.unwrap.
     */
    public Object unwrap() {
        return wrapped;
    }
}
