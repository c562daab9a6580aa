package app.di;

/**
 * Shared base type for the activity-scoped component.
 */
public abstract class AbstractComponent
        implements I5.a, M5.a, M5.f_2, O5.a {
}
