/*
 * One-argument callbacks for the support screen that act on a chosen phone number or a network
 * result. Branch 0 opens a chat link built from the number, and branches 1 and 3 pass the number
 * to callNumber. Branch 2 opens an SMS composer. Any other branch hands a NetworkResult to
 * handleResult, with a LambdaDispatcher as the callback. PhoneCallClickListener chooses among
 * branches 0 to 3.
 */
package app.ui.handlers;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.network.NetworkResultKt;
import com.dorbedex.plus.ui.activity.SupportActivity;

import app.support.ViewUtils;

public final class ContactActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int branch;

    public final SupportActivity activity;

    public ContactActionHandler(SupportActivity supportActivity, int i) {
        super(1);
        this.branch = i;
        this.activity = supportActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        SupportActivity supportActivity = this.activity;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.branch;
        switch (i) {
            case 0:
                String it = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                int i2 = SupportActivity.DEFAULT_VALUE;
                supportActivity.getClass();
                // The number is appended as-is, with no encoding, so it must already be in the
                // form the link expects.
                String str = "https://api.whatsapp.com/send?phone=".concat(it);
                try {
                    // lets the checked catch below compile
                    if (false) {
                        throw (PackageManager.NameNotFoundException) null;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(str));
                    supportActivity.startActivity(intent);
                } catch (PackageManager.NameNotFoundException e) {
                    ViewUtils.showToast(supportActivity, "What's App  not installed in your phone");
                    e.printStackTrace();
                }
                return unit;
            case 1:
                String it2 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                SupportActivity.callNumber(supportActivity, it2);
                return unit;
            case 2:
                String it3 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it3, "it");
                int i3 = SupportActivity.DEFAULT_VALUE;
                supportActivity.getClass();
                // The number goes straight after the smsto: scheme, so "12345" gives smsto:12345;
                // the sms_body extra starts the message empty.
                Intent intent2 = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:".concat(it3)));
                intent2.putExtra("sms_body", "");
                supportActivity.startActivity(intent2);
                return unit;
            case 3:
                String it4 = (String) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it4, "it");
                // Behaves exactly like branch 1.
                SupportActivity.callNumber(supportActivity, it4);
                return unit;
            default:
                final NetworkResult result = (NetworkResult) p1;
                // A null result throws here, before handleResult runs.
                kotlin.jvm.internal.Intrinsics.checkNotNull(result);
                // Dispatcher branch 6 gets the same result object that is being handled.
                LambdaDispatcher callback = new LambdaDispatcher(6, result);
                NetworkResultKt.handleResult(result, supportActivity, null, null, callback, 14);
                return unit;
        }
    }
}
