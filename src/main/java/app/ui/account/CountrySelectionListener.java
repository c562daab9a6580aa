/*
 * Records the country picked in the sign-up spinner into the SignUpFragment. It reads the entry at
 * the selected position from the country list held in the same result that SignUpActions used to
 * build the spinner's adapter.
 */
package app.ui.account;

import android.view.View;
import android.widget.AdapterView;

import com.dorbedex.plus.domain.dto.countryList.CountryListResponse;
import com.dorbedex.plus.domain.dto.countryList.Data;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.ui.fragment.SignUpFragment;

public final class CountrySelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * The result whose data must be a CountryListResponse; it is the same object the spinner's
     * adapter was filled from, so spinner positions line up with list indices.
     */
    public final NetworkResult result;
    public final SignUpFragment fragment;

    public CountrySelectionListener(NetworkResult networkResult, SignUpFragment signUpFragment) {
        this.result = networkResult;
        this.fragment = signUpFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Position i must be within that list's range, and the result's data is cast without a
        // null check.
        Data data = ((CountryListResponse) this.result.data).getData().get(i);
        String valueOf = String.valueOf(data != null ? data.getId() : null);
        SignUpFragment signUpFragment = this.fragment;
        signUpFragment.countryCode = valueOf;
        // countryCode receives the entry's id as text and countryName receives its phone code; a
        // null entry stores null for countryName.
        signUpFragment.countryName = data != null ? data.getPhone_code() : null;
    }

    /**
     * Clearing the selection leaves the previously stored values on the fragment.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
