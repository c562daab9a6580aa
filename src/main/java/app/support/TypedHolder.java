/*
 * Copies four values from a ToolbarBinding into typed final fields.
 */
package app.support;

import binding.ToolbarBinding;

public final class TypedHolder {
    public final Integer intValue;
    public final Long longValue;
    public final Payload payload;
    public final Boolean boolValue;

    /**
     * Each cast throws ClassCastException if the binding field holds another type, while null
     * passes through.
     */
    public TypedHolder(ToolbarBinding binding) {
        this.intValue = (Integer) binding.integerValue;
        this.longValue = (Long) binding.longValue;
        this.payload = (Payload) binding.payload;
        this.boolValue = (Boolean) binding.booleanValue;
    }
}
