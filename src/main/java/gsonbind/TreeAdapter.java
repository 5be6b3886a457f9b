/*
 * Adapts a tree-based JsonSerializer and JsonDeserializer pair to Gson's streaming TypeAdapter
 * API: a value is turned into a JsonElement tree and written, or a whole tree is parsed and handed
 * to the deserializer. Both fields, and gson, must be set before the first call.
 */
package gsonbind;

import ads.bridge.AdEventBridge;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * A Gson TypeAdapter that runs a JsonSerializer and a JsonDeserializer on JSON trees. They get a bridge as
 * context, which handles nested values through gson, the Gson this adapter is registered in.
 */
public class TreeAdapter extends TypeAdapter<Object> {
    public Gson gson;
    public Type type;
    public JsonSerializer serializer;
    public JsonDeserializer deserializer;
    /**
     * One context object serves every call; it is built with this adapter, so nested values go
     * back through gson.
     */
    public AdEventBridge context = new AdEventBridge(24, this);

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // A null value is written as JSON null and never reaches the serializer.
        if (value == null) {
            out.nullValue();
        } else {
            // The tree is built first and then written by gson; a null gson throws here.
            gson.toJson(serializer.serialize(value, type, context), out);
        }
    }

    @Override
    public Object read(JsonReader in) {
        JsonElement tree = JsonParser.parseReader(in);
        // A JSON null gives null without calling the deserializer.
        return tree.isJsonNull() ? null : deserializer.deserialize(tree, type, context);
    }
}
