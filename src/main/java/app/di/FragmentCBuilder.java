/*
 * Collects a fragment and builds a fragment component on the app component passed in. fragment()
 * rejects null at once, and build() throws IllegalStateException unless fragment() ran first. The
 * new component receives only appComponent; the fragment is checked but not handed to it.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the fragment component of one activity component.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final AppComponent appComponent;
    public Fragment fragment;

    public FragmentCBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponent(appComponent);
    }
}
