package app.di;

/**
 * Shared base type for the view model component.
 */
public abstract class ViewModelComponentBase
        implements L5.e_2, O5.a {
}
