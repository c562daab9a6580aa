/*
 * One-argument callbacks that receive a NetworkResult for AccountFragment and pass it to
 * NetworkResultKt.handleResult, together with the fragment's activity and three outcome callbacks.
 * The branch code picks the wiring. Code 0 pairs a progress-bar action with AccountResultHandler
 * codes 0 and 1. Code 1 pairs a no-op loading action with codes 2 and 3. Any other value pairs a
 * progress-bar action with codes 4 and 5. The same trailing argument, 8, is passed in every
 * branch.
 */
package app.ui.account;

import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.network.NetworkResultKt;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NetworkResultHandler extends Lambda implements Function1 {
    public final int branch;
    public final AccountFragment owner;

    public NetworkResultHandler(AccountFragment accountFragment, int branch) {
        super(1);
        this.branch = branch;
        this.owner = accountFragment;
    }

    // Arguments after the activity: loading, error and success callbacks.
    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                NetworkResult networkResult = (NetworkResult) obj;
                // The incoming value must be a non-null NetworkResult; null fails here before any
                // callback is built.
                Intrinsics.checkNotNull(networkResult);
                AccountFragment accountFragment = this.owner;
                FragmentActivity fragmentActivity = accountFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                // Both result callbacks capture this same result object, so whichever one runs
                // reads the error or payload of this emission.
                NetworkResultKt.handleResult(networkResult, fragmentActivity, new AccountDialogHandler(accountFragment, 2), new AccountResultHandler(accountFragment, networkResult, 0), new AccountResultHandler(accountFragment, networkResult, 1), 8);
                return Unit.INSTANCE;
            case 1:
                NetworkResult networkResult2 = (NetworkResult) obj;
                Intrinsics.checkNotNull(networkResult2);
                AccountFragment accountFragment2 = this.owner;
                androidx.fragment.app.FragmentActivity requireActivity = accountFragment2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // A shared NoOpAction value replaces the progress-bar action used by the other
                // branches, which is why AccountResultHandler codes 2 and 3 hide no bar.
                NetworkResultKt.handleResult(networkResult2, requireActivity, NoOpAction.THREE_ACTION, new AccountResultHandler(accountFragment2, networkResult2, 2), new AccountResultHandler(accountFragment2, networkResult2, 3), 8);
                return Unit.INSTANCE;
            default:
                NetworkResult networkResult3 = (NetworkResult) obj;
                Intrinsics.checkNotNull(networkResult3);
                AccountFragment accountFragment3 = this.owner;
                androidx.fragment.app.FragmentActivity requireActivity2 = accountFragment3.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                NetworkResultKt.handleResult(networkResult3, requireActivity2, new AccountDialogHandler(accountFragment3, 5), new AccountResultHandler(accountFragment3, networkResult3, 4), new AccountResultHandler(accountFragment3, networkResult3, 5), 8);
                return Unit.INSTANCE;
        }
    }
}
