package fees;

/**
 * Marks a callback that the boiler fee screens may hold; it asks for no method of its own.
 */
public interface BoilerFeeListener {
}
