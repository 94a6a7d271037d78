package json;

/**
 * The name some screens give JsonParser: converts between objects and JSON text with Gson.
 */
public class JsonConverter extends JsonParser {
}
