package app.ui.handlers;

import com.google.gson.reflect.TypeToken;

/**
 * Empty subclass so Gson can read a generic type argument at runtime.
 */
public final class JsonTypeToken extends TypeToken {
}
